/*
 * Binds recently read books to rows showing a cover that Glide loads from the book's cover value,
 * the book name and its creation time. It keeps no state, and each bind reads only the BookBean
 * for that row.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.BookBean;
import flc.ast.databinding.ItemRecentReadStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class RecentAdapter extends BaseDBRVAdapter<BookBean, ItemRecentReadStyleBinding> {

    public RecentAdapter() {
        super(R.layout.item_recent_read_style, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemRecentReadStyleBinding> holder, BookBean item) {
        super.convert(holder, item);
        ItemRecentReadStyleBinding dataBinding = holder.getDataBinding();

        Glide.with(getContext()).load(item.getBookCover()).into(dataBinding.ivCover);
        dataBinding.tvName.setText(item.getBookName());
        dataBinding.tvTime.setText(item.getCreateTime());
    }
}
