/*
 * Binds each StkResBean to a row showing its thumbnail, which Glide loads from the thumb URL, plus
 * its name and description.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvBookDayStyleBinding;

import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class BookDayAdapter extends BaseDBRVAdapter<StkResBean, ItemRvBookDayStyleBinding> {

    public BookDayAdapter() {
        super(R.layout.item_rv_book_day_style, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemRvBookDayStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvBookDayStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivCover);
        dataBinding.tvName.setText(item.getName());
        dataBinding.tvDesc.setText(item.getDesc());
        // This count does not come from the item. A new Random draws a value from 0 to 59999 on
        // every bind, so the same row shows a different number each time it is scrolled back into
        // view or refreshed.
        String num = "" + new Random().nextInt(60000);
        dataBinding.tvNum.setText(num);
    }
}
