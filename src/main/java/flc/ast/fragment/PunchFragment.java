/*
 * Shows a monthly sign-in calendar, a counter of all sign-ins and a button that records today.
 * initData writes the current month label, then setDay builds a 42-cell grid and flags today, then
 * showRecord flags the days that have a stored record, sets mHasSignIn and the button image, and
 * splits the record count into digit views. The label text in ivSelDay is shared state: showRecord
 * reads it back to date every cell, so it must hold the shown month in yyyy年MM月 form before
 * showRecord runs.
 */
package flc.ast.fragment;

import util.ZeroPadder;

import picker.DatePickCallback;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.PunchRecordActivity;
import flc.ast.adapter.CalendarAdapter;
import flc.ast.adapter.WeekAdapter;
import flc.ast.bean.MyCalendarBean;
import flc.ast.databinding.FragmentPunchBinding;
import flc.ast.dialog.SelTimeDialog;
import flc.ast.manager.PunchRecordManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class PunchFragment extends BaseNoModelFragment<FragmentPunchBinding> {
    private WeekAdapter mWeekAdapter;
    private CalendarAdapter mCalendarAdapter;

    /**
     * Pattern of stored records: today is added in this form and showRecord parses records with
     * it, so changing it breaks matching of records already stored; getFirstWeekDay also parses
     * with it, and an unpadded month such as year + ".3.01" still parses.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");

    /**
     * Recomputed on every showRecord call and read by both tap handlers right after one; true only
     * when some record string equals today formatted with the field pattern.
     */
    private boolean mHasSignIn;

    // Entry points for the year/month dialog listener
    public static void callSetDay(PunchFragment fragment, int month, int year) {
        fragment.setDay(month, year);
    }

    public static void callSetShowNowDay(PunchFragment fragment, String yearMonth) {
        fragment.setShowNowDay(yearMonth);
    }

    public static void callShowRecord(PunchFragment fragment) {
        fragment.showRecord();
    }

    /**
     * Returns the offset of the month's first day, Monday 0 through Sunday 6, by formatting its
     * weekday name in the Chinese locale and matching it against the weekday string resources; if
     * no resource matches it falls back to 0, so those strings must equal that locale's short
     * weekday names.
     */
    private int getFirstWeekDay(int month, int year) {
        Date firstDay = null;
        try {
            firstDay = format.parse(year + "." + month + ".01");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String weekDay = new SimpleDateFormat("E", Locale.CHINA).format(firstDay);
        if (weekDay.equals(getString(R.string.week_mon))) {
            return 0;
        } else if (weekDay.equals(getString(R.string.week_tue))) {
            return 1;
        } else if (weekDay.equals(getString(R.string.week_wed))) {
            return 2;
        } else if (weekDay.equals(getString(R.string.week_thu))) {
            return 3;
        } else if (weekDay.equals(getString(R.string.week_fri))) {
            return 4;
        } else if (weekDay.equals(getString(R.string.week_sat))) {
            return 5;
        } else if (weekDay.equals(getString(R.string.week_sun))) {
            return 6;
        }
        return 0; //不会出现
    }

    /**
     * Gregorian month length; for February a year divisible by 400 gives 29, one divisible by 100
     * but not 400 gives 28, and any other year divisible by 4 gives 29.
     */
    private int getMonthDayCount(int month, int year) {
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            return 31;
        }
        if (month == 2) {
            return (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) ? 29 : 28;
        }
        return 30;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_punch;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        //星期
        mDataBinding.rvWeek.setLayoutManager(new GridLayoutManager(mContext, 7));
        mWeekAdapter = new WeekAdapter();
        mDataBinding.rvWeek.setAdapter(mWeekAdapter);
        mWeekAdapter.setOnItemClickListener(this);
        mWeekAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.week_headers)));
        //月
        mDataBinding.rvCalendar.setLayoutManager(new GridLayoutManager(mContext, 7));
        mCalendarAdapter = new CalendarAdapter();
        mDataBinding.rvCalendar.setAdapter(mCalendarAdapter);
        mCalendarAdapter.setOnItemClickListener(this);
        mDataBinding.ivSelDay.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // This label is the prefix showRecord parses with yyyy年MM月dd日 to date each cell, so the
        // two patterns must stay matched.
        String format = TimeUtils.getNowString(new SimpleDateFormat("yyyy年MM月"));
        mDataBinding.ivSelDay.setText(format);
        int year = Integer.parseInt(TimeUtils.getNowString(new SimpleDateFormat("yyyy")));
        int month = Integer.parseInt(TimeUtils.getNowString(new SimpleDateFormat("M")));
        Log.e("test", "initData: " + year);
        // setDay must run first, because showRecord flags the cell beans that setDay creates.
        setDay(month, year);
        showRecord();
    }

    private void setDay(int month, int year) {
        int monthDayCount = getMonthDayCount(month, year);
        // For January this asks for December of the same year, which is 31 days either way, so the
        // year does not matter.
        int lastMonthDayCount = getMonthDayCount(month == 1 ? 12 : month - 1, year);
        int firstWeekDay = getFirstWeekDay(month, year);

        int day;
        int last = 0;
        int next = 0;
        List<MyCalendarBean> list = new ArrayList<>();
        // Six rows of seven; day 1 sits at cell firstWeekDay + 1, so even with firstWeekDay 6 and
        // 31 days the month ends at cell 37, inside the grid.
        for (int i = 0; i < 42; i++) {
            day = i - firstWeekDay;
            // Cells after the first-day offset up to the month length hold this month's days;
            // cells 0 to firstWeekDay fall to the previous-month branch and the rest to the
            // next-month branch, all with the last constructor argument true.
            if (i > firstWeekDay && day <= monthDayCount) {
                list.add(new MyCalendarBean(day + "", i, false, false, false));
            } else if (day <= 0) {
                last++;
                // Labels count up to the previous month's last day: with firstWeekDay 2 and a
                // 31-day previous month, cells 0, 1 and 2 read 29, 30 and 31.
                list.add(new MyCalendarBean((lastMonthDayCount - firstWeekDay - 1 + last) + "", i, false, false, true));
            } else if (day > monthDayCount) {
                next++;
                list.add(new MyCalendarBean(next + "", i, false, false, true));
            }
        }
        // setList swaps in new beans, so earlier today and record flags are gone; today is flagged
        // again below, while records need a later showRecord call.
        mCalendarAdapter.setList(list);
        Log.e("test", "setDay: " + mCalendarAdapter.getData().size());
        setShowNowDay(ZeroPadder.appendAndBuild(new StringBuilder().append(year).append("."), ".", month));
    }

    /**
     * Flags live on the bean objects themselves, so clearing them first keeps marks from an
     * earlier pass from surviving.
     */
    private void showRecord() {
        //先清除
        for (MyCalendarBean myCalendarBean : mCalendarAdapter.getData()) {
            myCalendarBean.setRecord(false);
        }
        //再设置
        String shownMonth = mDataBinding.ivSelDay.getText().toString();
        List<String> collectList = PunchRecordManager.getInstance().getCollectList();
        if (collectList != null && collectList.size() > 0) {
            // Cleared first, so a sign-in from an earlier day no longer counts once the date
            // moves on.
            mHasSignIn = false;
            mDataBinding.ivAdd.setImageResource(R.drawable.ic_punch);
            for (String record : collectList) {
                for (MyCalendarBean myCalendarBean : mCalendarAdapter.getData()) {
                    // A record matches a cell when both parse to the same instant: the cell text
                    // is the label plus its day number plus 日, so day 5 under a label ending 03月
                    // parses as the 5th of March of that year.
                    long recordTime = TimeUtils.string2Millis(record, format);
                    long cellTime = TimeUtils.string2Millis(ZeroPadder.builderOf(shownMonth).append(myCalendarBean.getDate()).append("日").toString(),
                            new SimpleDateFormat("yyyy年MM月dd日"));
                    if (recordTime == cellTime) {
                        myCalendarBean.setRecord(true);
                    }
                }
                // A string comparison, so a record counts as today's only when it was stored in
                // exactly the field pattern.
                if (record.equals(TimeUtils.getNowString(format))) {
                    mHasSignIn = true;
                    mDataBinding.ivAdd.setImageResource(R.drawable.ic_punched);
                }
            }
        } else {
            mHasSignIn = false;
            mDataBinding.ivAdd.setImageResource(R.drawable.ic_punch);
        }
        //天数
        if (!CollectionUtils.isEmpty(PunchRecordManager.getInstance().getCollectList())) {
            // The number of records is split into single digits for four views, so 27 gives tens
            // "2" and ones "7"; a count of more than four digits matches no case and leaves the
            // views as they were.
            String s = String.valueOf(PunchRecordManager.getInstance().getCollectList().size());
            String[] split = s.split("");
            switch (s.length()) {
                case 1:
                    mDataBinding.tvOnes.setText(s);
                    break;
                case 2:
                    mDataBinding.tvTens.setText(split[0]);
                    mDataBinding.tvOnes.setText(split[1]);
                    break;
                case 3:
                    mDataBinding.tvHundreds.setText(split[0]);
                    mDataBinding.tvTens.setText(split[1]);
                    mDataBinding.tvOnes.setText(split[2]);
                    break;
                case 4:
                    mDataBinding.tvThousands.setText(split[0]);
                    mDataBinding.tvHundreds.setText(split[1]);
                    mDataBinding.tvTens.setText(split[2]);
                    mDataBinding.tvOnes.setText(split[3]);
                    break;
            }
        } else {
            mDataBinding.tvOnes.setText("0");
            mDataBinding.tvTens.setText("0");
            mDataBinding.tvHundreds.setText("0");
            mDataBinding.tvThousands.setText("0");
        }
        // Flags changed on existing beans, so the adapter has to be told to rebind.
        mCalendarAdapter.notifyDataSetChanged();
    }

    /**
     * Marks the first cell of the shown month whose prefix plus date equals today in "yyyy.M.d"
     * form, with month and day unpadded.
     */
    private void setShowNowDay(String yearMonth) {
        for (MyCalendarBean datum : mCalendarAdapter.getData()) {
            if (!TextUtils.isEmpty(datum.getDate()) && !datum.isNotCurrentMonth()
                    && ZeroPadder.builderOf(yearMonth).append(datum.getDate()).toString().equals(TimeUtils.getNowString(new SimpleDateFormat("yyyy.M.d")))) {
                datum.setToday(true);
                break;
            }
        }
        mCalendarAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The week header adapter also sends its clicks here, but only calendar cells react.
        if (adapter instanceof CalendarAdapter) {
            // Tapping a day only shows a message based on the sign-in state, re-read for the
            // current day. It never adds a record.
            showRecord();
            if (!mHasSignIn) {
                ToastUtils.showShort(R.string.not_signed_today);
            } else {
                ToastUtils.showShort(R.string.signed_today);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSelDay:
                showSelYearMonthDialog();
                break;
            case R.id.ivRecord:
                startActivity(PunchRecordActivity.class);
                break;
            case R.id.ivAdd:
                // Re-read first, so a page left open past midnight sees the new day.
                showRecord();
                if (!mHasSignIn) {
                    //还没签到时，点击后，添加今天的数据并刷新列表
                    PunchRecordManager.getInstance().add(TimeUtils.getNowString(format));
                    ToastUtils.showShort(R.string.sign_success);
                } else {
                    ToastUtils.showShort(R.string.already_signed);
                }
                showRecord();
                break;
        }
    }

    private void showSelYearMonthDialog() {
        SelTimeDialog selTimeDialog = new SelTimeDialog(mContext);
        selTimeDialog.setListener(new DatePickCallback(this));
        selTimeDialog.show();
    }
}
