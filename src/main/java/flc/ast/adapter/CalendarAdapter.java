/*
 * Draws one day cell of a month calendar from a MyCalendarBean. The background marks recorded days
 * and today, the date colour sets apart days outside the current month, and cells with a blank
 * date are hidden. SignRecordAdapter uses this adapter inside each month row.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.MyCalendarBean;
import flc.ast.databinding.ItemCalendarBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CalendarAdapter extends BaseDBRVAdapter<MyCalendarBean, ItemCalendarBinding> {

    public CalendarAdapter() {
        super(R.layout.item_calendar, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemCalendarBinding> holder, MyCalendarBean item) {
        super.convert(holder, item);
        ItemCalendarBinding dataBinding = holder.getDataBinding();

        // There are four cases: recorded today, recorded on another day, today unrecorded, and a
        // plain day. The plain day clears the background with resource 0.
        if (item.isRecord()) {
            if (item.isToday()) {
                dataBinding.viewDayBg.setBackgroundResource(R.drawable.bg_day_today_signed);
            } else {
                dataBinding.viewDayBg.setBackgroundResource(R.drawable.bg_day_signed);
            }
        } else {
            if (item.isToday()) {
                dataBinding.viewDayBg.setBackgroundResource(R.drawable.bg_day_today);
            } else {
                dataBinding.viewDayBg.setBackgroundResource(0);
            }
        }

        dataBinding.tvDate.setTextColor(Color.parseColor(item.isNotCurrentMonth() ? "#A6ADA8" : "#233038"));

        // This runs after the record check and overrides it: a recorded day from the neighbouring
        // month shows no background, only the first text colour.
        if (item.isNotCurrentMonth()) {
            dataBinding.viewDayBg.setBackgroundResource(0);
        }

        // An empty date marks a blank cell; both its background and its text are hidden, and shown
        // again when a recycled cell gets a date.
        if (TextUtils.isEmpty(item.getDate())) {
            dataBinding.viewDayBg.setVisibility(View.GONE);
            dataBinding.tvDate.setVisibility(View.GONE);
        } else {
            dataBinding.viewDayBg.setVisibility(View.VISIBLE);
            dataBinding.tvDate.setVisibility(View.VISIBLE);
        }

        // The text is set for blank cells too, so a recycled view does not keep its previous date.
        dataBinding.tvDate.setText(item.getDate());
    }
}
