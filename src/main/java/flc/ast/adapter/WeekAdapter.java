/*
 * Recycler adapter whose rows each show one string: convert casts the item to String, lets the
 * base class bind it, then puts the same text into the row's textView.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvWeekStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class WeekAdapter extends BaseDBRVAdapter {
    public WeekAdapter() {
        super(R.layout.item_rv_week_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, Object item) {
        // Items must be Strings; any other type throws ClassCastException here, before the base
        // binding runs.
        String s = (String) item;
        super.convert(holder, s);
        ItemRvWeekStyleBinding binding = (ItemRvWeekStyleBinding) holder.getDataBinding();
        binding.textView.setText(s);
    }
}
