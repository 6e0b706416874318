/*
 * Shows a bottom-anchored, cyclic single-wheel year picker covering 1980 to 2040. initView styles
 * and fills the wheel and moves it to the current year. Confirm turns the selected index back into
 * a year, writes that year into the right-hand text of the PunchRecordActivity's top bar, and
 * calls PunchRecordActivity.selectYear with it. The listener must be a DatePickCallback whose
 * target is that activity.
 */
package flc.ast.dialog;

import callback.YearPickListener;

import flc.ast.R;

import picker.DatePickCallback;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView.DividerType;

import flc.ast.activity.PunchRecordActivity;
import flc.ast.databinding.DialogYearTimeBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class SelYearDialog extends BaseSmartDialog<DialogYearTimeBinding> implements View.OnClickListener {

    public SelYearDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_year_time;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        //设置线条颜色
        mDataBinding.wheelView.setDividerColor(Color.parseColor("#66457096"));
        //设置选中的字体颜色
        mDataBinding.wheelView.setTextColorCenter(Color.parseColor("#0F3C73"));
        //设置最小  2.5F  最大4
        mDataBinding.wheelView.setLineSpacingMultiplier(2.5f);
        //设置样式
        mDataBinding.wheelView.setDividerType(DividerType.WRAP);
        //设置选中的线条颜色
        mDataBinding.wheelView.setDividerColor(Color.parseColor("#4DFF83B3"));
        //设置显示当前item
        mDataBinding.wheelView.setCurrentItem(43);
        //设置显示的item数量
        mDataBinding.wheelView.setItemsVisibleCount(3);
        //设置是否循环
        mDataBinding.wheelView.setCyclic(true);
        mDataBinding.wheelView.setTextSize(16f);
        mDataBinding.wheelView.setTypeface(Typeface.DEFAULT_BOLD);

        List<String> yearList = new ArrayList<>();
        // The loop makes 61 entries, the years 1980 to 2040, so index i always means year 1980 +
        // i.
        for (int i = 0; i < 2041 - 1980; i++) {
            yearList.add(String.valueOf(i + 1980));
        }
        ArrayWheelAdapter yearAdapter = new ArrayWheelAdapter(yearList, 3);
        mDataBinding.wheelView.setAdapter(yearAdapter);

        String currentTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        int nowYear = Integer.parseInt(currentTime.split("-")[0]);
        // This replaces the earlier setCurrentItem(43) with the current year's index, for example
        // 2000 - 1980 = 20.
        mDataBinding.wheelView.setCurrentItem(nowYear - 1980);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            dismiss();
            if (listener != null) {
                int yearPosition = mDataBinding.wheelView.getCurrentItem();
                // This undoes the index mapping: index 20 gives year 2000.
                int year = 1980 + yearPosition;

                // The field is declared as a YearPickListener but is cast to DatePickCallback, and
                // its target is cast to PunchRecordActivity. Any other type throws
                // ClassCastException.
                DatePickCallback callback = (DatePickCallback) listener;
                PunchRecordActivity activity = (PunchRecordActivity) callback.target;
                String text = year + activity.getString(R.string.unit_year);
                activity.mDataBinding.includeTop.rightText.setText(text);
                // The top-bar label is updated before selectYear is called with the same year.
                PunchRecordActivity.selectYear(activity, year);
            }
        }
    }

    /**
     * Null until setListener is called; while null, confirm only closes the dialog.
     */
    private YearPickListener listener;

    public void setListener(YearPickListener listener) {
        this.listener = listener;
    }
}
