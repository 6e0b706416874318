/*
 * Shows a bottom-anchored year-and-month picker built from two cyclic wheels. Both wheels are
 * styled and filled in initView, then moved to today's year and month. On confirm, the wheel
 * indexes are turned back into a year and a month. These values are pushed into the PunchFragment
 * held by the listener: the label text first, then the stored day values, then a record refresh.
 * The listener must be a DatePickCallback whose target is a PunchFragment, or confirm throws
 * ClassCastException.
 */
package flc.ast.dialog;

import flc.ast.R;

import util.ZeroPadder;

import picker.DatePickCallback;

import callback.TimePickListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView.DividerType;

import flc.ast.databinding.DialogTimeBinding;
import flc.ast.fragment.PunchFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class SelTimeDialog extends BaseSmartDialog<DialogTimeBinding> implements View.OnClickListener {

    public SelTimeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_time;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        //设置线条颜色
        mDataBinding.wheelYear.setDividerColor(Color.parseColor("#66457096"));
        //设置选中的字体颜色
        mDataBinding.wheelYear.setTextColorCenter(Color.parseColor("#0F3C73"));
        //设置最小  2.5F  最大4
        mDataBinding.wheelYear.setLineSpacingMultiplier(2.5f);
        //设置样式
        mDataBinding.wheelYear.setDividerType(DividerType.WRAP);
        //设置选中的线条颜色
        mDataBinding.wheelYear.setDividerColor(Color.parseColor("#4DFF83B3"));
        //设置显示当前item
        mDataBinding.wheelYear.setCurrentItem(43);
        //设置显示的item数量
        mDataBinding.wheelYear.setItemsVisibleCount(3);
        //设置是否循环
        mDataBinding.wheelYear.setCyclic(true);
        mDataBinding.wheelYear.setTextSize(16f);
        mDataBinding.wheelYear.setTypeface(Typeface.DEFAULT_BOLD);

        //设置线条颜色
        mDataBinding.wheelMonth.setDividerColor(Color.parseColor("#66457096"));
        //设置选中的字体颜色
        mDataBinding.wheelMonth.setTextColorCenter(Color.parseColor("#0F3C73"));
        //设置最小  2.5F  最大4
        mDataBinding.wheelMonth.setLineSpacingMultiplier(2.5f);
        //设置样式
        mDataBinding.wheelMonth.setDividerType(DividerType.WRAP);
        //设置选中的线条颜色
        mDataBinding.wheelMonth.setDividerColor(Color.parseColor("#4DFF83B3"));
        //设置显示当前item
        mDataBinding.wheelMonth.setCurrentItem(0);
        //设置显示的item数量
        mDataBinding.wheelMonth.setItemsVisibleCount(3);
        //设置是否循环
        mDataBinding.wheelMonth.setCyclic(true);
        mDataBinding.wheelMonth.setTextSize(16f);
        mDataBinding.wheelMonth.setTypeface(Typeface.DEFAULT_BOLD);

        //1980年-2041
        List<String> yearList = new ArrayList<>();
        // The loop runs 2041 - 1980 = 61 times, giving the years 1980 to 2040, so a wheel index i
        // always stands for year 1980 + i.
        for (int i = 0; i < 2041 - 1980; i++) {
            yearList.add(String.valueOf(i + 1980));
        }

        List<String> monthList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Months 1 to 9 go through ZeroPadder.pad, while 10 to 12 are added as plain numbers.
            // Index i always stands for month i + 1.
            monthList.add(String.valueOf(i + 1 < 10 ? ZeroPadder.pad(i + 1, "0") : i + 1));
        }

        ArrayWheelAdapter yearAdapter = new ArrayWheelAdapter(yearList, 3);
        mDataBinding.wheelYear.setAdapter(yearAdapter);
        ArrayWheelAdapter monthAdapter = new ArrayWheelAdapter(monthList, 3);
        mDataBinding.wheelMonth.setAdapter(monthAdapter);

        // The "yyyy-MM-dd" pattern puts the year in split part 0 and the month in part 1.
        String currentTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        int nowYear = Integer.parseInt(currentTime.split("-")[0]);
        int nowMonth = Integer.parseInt(currentTime.split("-")[1]);
        // This replaces the earlier setCurrentItem(43) with today's year. For example, year 2000
        // gives index 20, and month 3 gives index 2, because the wheel indexes start at 0.
        mDataBinding.wheelYear.setCurrentItem(nowYear - 1980);
        mDataBinding.wheelMonth.setCurrentItem(nowMonth - 1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            dismiss();
            if (listener != null) {
                int yearPosition = mDataBinding.wheelYear.getCurrentItem();
                // This reverses the index mapping from initView: index 20 gives 1980 + 20 = 2000,
                // and month index 2 gives month 3.
                int year = 1980 + yearPosition;

                int monthPosition = mDataBinding.wheelMonth.getCurrentItem();
                int month = monthPosition + 1;

                // The field is declared as a TimePickListener but must really be a
                // DatePickCallback whose target is a PunchFragment. Otherwise one of these two
                // casts throws ClassCastException.
                DatePickCallback callback = (DatePickCallback) listener;
                PunchFragment fragment = (PunchFragment) callback.target;
                // The label pads months under 10 the same way the month wheel does. The value sent
                // to callSetShowNowDay uses the plain month, so month 3 becomes "2000.3.".
                String text = year + fragment.getString(R.string.unit_year)
                        + (month < 10 ? ZeroPadder.pad(month, "0") : month)
                        + fragment.getString(R.string.unit_month);
                fragment.mDataBinding.ivSelDay.setText(text);
                PunchFragment.callSetDay(fragment, month, year);
                PunchFragment.callSetShowNowDay(fragment, year + "." + month + ".");
                // The record refresh is called last, after the new month and year have been handed
                // to the fragment.
                PunchFragment.callShowRecord(fragment);
            }
        }
    }

    /**
     * Null until setListener is called; while null, confirm only closes the dialog.
     */
    private TimePickListener listener;

    public void setListener(TimePickListener listener) {
        this.listener = listener;
    }
}
