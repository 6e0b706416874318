/*
 * Draws one month of sign-in history per row: a month label, a seven-column week header that
 * WeekAdapter fills from the week_headers string array, and a seven-column day grid that
 * CalendarAdapter fills from the item's day list. For dates to line up under the headers, the day
 * list must run in weekday order, one entry per column. Blank entries with empty dates, which
 * CalendarAdapter hides, fill the columns before the first day.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.MyCalendarBean;
import flc.ast.bean.MySignInRecordBean;
import flc.ast.databinding.ItemCalendarBinding;
import flc.ast.databinding.ItemSignInRecordBinding;

import java.util.Arrays;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SignRecordAdapter extends BaseDBRVAdapter<MySignInRecordBean, ItemSignInRecordBinding> {

    public SignRecordAdapter() {
        super(R.layout.item_sign_in_record, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemSignInRecordBinding> holder, MySignInRecordBean item) {
        super.convert(holder, item);
        ItemSignInRecordBinding dataBinding = holder.getDataBinding();

        dataBinding.tvMonth.setText(item.getMonth());

        // A new layout manager and adapter are built on every bind, so a recycled row never keeps
        // the previous month's days.
        GridLayoutManager daysLayoutManager = new GridLayoutManager(getContext(), 7);
        RecyclerView rvDay = dataBinding.rvDay;
        rvDay.setLayoutManager(daysLayoutManager);
        BaseQuickAdapter<MyCalendarBean, BaseDataBindingHolder<ItemCalendarBinding>> daysAdapter = new CalendarAdapter();
        rvDay.setAdapter(daysAdapter);
        daysAdapter.setList(item.getListDay());

        GridLayoutManager weekLayoutManager = new GridLayoutManager(getContext(), 7);
        RecyclerView rvWeek = dataBinding.rvWeek;
        rvWeek.setLayoutManager(weekLayoutManager);
        BaseQuickAdapter weekAdapter = new WeekAdapter();
        rvWeek.setAdapter(weekAdapter);
        // The header list is read from resources on each bind and does not depend on the item.
        weekAdapter.setList(Arrays.asList(getContext().getResources().getStringArray(R.array.week_headers)));
    }
}
