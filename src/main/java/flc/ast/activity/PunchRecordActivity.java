/*
 * Shows a year of punch-in records as monthly calendars. setDay shows a loading dialog and runs
 * PunchRecordLoadCallback through RxUtil; this happens at start and whenever a year is chosen in
 * SelYearDialog, through DatePickCallback and selectYear. That callback builds the month grids
 * with getDayList and fills the shared SignRecordAdapter. Each grid is built by getDay from the
 * month length, the weekday of the first day, today's date and the punch dates stored in
 * PunchRecordManager.
 */
package flc.ast.activity;

import picker.DatePickCallback;

import app.ui.callback.PunchRecordLoadCallback;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SignRecordAdapter;
import flc.ast.bean.MyCalendarBean;
import flc.ast.databinding.ActivityPunchRecordBinding;
import flc.ast.dialog.SelYearDialog;
import flc.ast.manager.PunchRecordManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class PunchRecordActivity extends BaseAc<ActivityPunchRecordBinding> {

    private SignRecordAdapter mRecordAdapter;

    /**
     * A shared "yyyy.MM.dd" parser used for the first day of a month and for stored punch records.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");

    // Accessors used by the record load callback and the year dialog listener
    public static SignRecordAdapter getRecordAdapter(PunchRecordActivity activity) {
        return activity.mRecordAdapter;
    }

    public static List getDayList(PunchRecordActivity activity, int month, int year) {
        return activity.getDay(month, year);
    }

    public static void selectYear(PunchRecordActivity activity, int year) {
        activity.setDay(year);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_punch_record;
    }

    @Override
    public void initData() {
        // The current year seeds the first load, and the title-bar text shows it followed by the
        // year suffix character.
        int year = Integer.parseInt(TimeUtils.getNowString(new SimpleDateFormat("yyyy")));
        mDataBinding.includeTop.rightText.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy年")));
        setDay(year);
    }

    @Override
    public void initView() {
        mDataBinding.includeTop.ivTitleBack.setOnClickListener(this);
        mDataBinding.includeTop.tvTitle.setText(R.string.sign_record);
        mDataBinding.includeTop.rightText.setVisibility(View.VISIBLE);
        mDataBinding.includeTop.rightText.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecordAdapter = new SignRecordAdapter();
        mDataBinding.recyclerView.setAdapter(mRecordAdapter);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivTitleBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.rightText:
                showSelYearDialog();
                break;
        }
    }

    private void showSelYearDialog() {
        SelYearDialog dialog = new SelYearDialog(mContext);
        dialog.setListener(new DatePickCallback(this));
        dialog.show();
    }

    private void setDay(int year) {
        showDialog(getString(R.string.loading));
        RxUtil.create(new PunchRecordLoadCallback(this, year));
    }

    // Builds a 6 x 7 calendar grid for the month and marks today and punched days
    private List<MyCalendarBean> getDay(int month, int year) {
        int dayNum = getDayNum(month, year);
        int weekNum = getWeekNum(month, year);
        List<MyCalendarBean> list = new ArrayList<>();
        for (int position = 0; position < 42; position++) {
            // Cells after the offset hold day numbers. For a month starting on Wednesday, weekNum
            // is 2, so position 3 gets "1" and a 31-day month fills positions 3 to 33. All other
            // positions become blank cells with the last flag set to true.
            if (position > weekNum && position <= dayNum + weekNum) {
                list.add(new MyCalendarBean("" + (position - weekNum), position, false, false, false));
            } else {
                list.add(new MyCalendarBean("", position, false, false, true));
            }
        }
        List<String> collectList = PunchRecordManager.getInstance().getCollectList();
        for (MyCalendarBean bean : list) {
            if (!TextUtils.isEmpty(bean.getDate())
                    && (year + "." + month + "." + bean.getDate()).equals(TimeUtils.getNowString(new SimpleDateFormat("yyyy.M.d")))) {
                bean.setToday(true);
            }
            if (collectList != null && collectList.size() > 0) {
                for (String record : collectList) {
                    // Both sides are parsed to milliseconds, so "…3.5" and "…03.05" compare equal,
                    // because numeric fields in SimpleDateFormat accept fewer digits than the
                    // pattern shows. Blank cells yield a string ending in "." that does not parse
                    // as a date.
                    if (TimeUtils.string2Millis(record, format)
                            == TimeUtils.string2Millis(year + "." + month + "." + bean.getDate(), new SimpleDateFormat("yyyy.MM.dd"))) {
                        bean.setRecord(true);
                        // One match is enough to mark the day, so the scan stops there.
                        break;
                    }
                }
            }
        }
        return list;
    }

    private int getDayNum(int month, int year) {
        // Months outside the 31-day set have 30 days, except February.
        if (month != 1 && month != 3 && month != 5 && month != 7 && month != 8 && month != 10 && month != 12) {
            if (month == 2) {
                // Gregorian leap rule: a year divisible by 4 but not by 100, or divisible by 400,
                // is a leap year. For example, 1900 gets 28 days and 2000 gets 29.
                if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                    return 29;
                }
                return 28;
            }
            return 30;
        }
        return 31;
    }

    // Offset of the month's first day within the week row
    private int getWeekNum(int month, int year) {
        // The day part is fixed to "01". The month may be unpadded, which the yyyy.MM.dd parser
        // still accepts.
        String dateStr = year + "." + month + ".01";
        Date date;
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        // The weekday name is produced for the Chinese locale, so each week_* string resource must
        // equal what the "E" pattern gives there for the comparisons to match. Monday returns 0,
        // and so does any name that matches none of them; Sunday returns 6.
        String week = new SimpleDateFormat("E", Locale.CHINA).format(date);
        if (!week.equals(getString(R.string.week_mon))) {
            if (week.equals(getString(R.string.week_tue))) {
                return 1;
            }
            if (week.equals(getString(R.string.week_wed))) {
                return 2;
            }
            if (week.equals(getString(R.string.week_thu))) {
                return 3;
            }
            if (week.equals(getString(R.string.week_fri))) {
                return 4;
            }
            if (week.equals(getString(R.string.week_sat))) {
                return 5;
            }
            if (week.equals(getString(R.string.week_sun))) {
                return 6;
            }
        }
        return 0;
    }
}
