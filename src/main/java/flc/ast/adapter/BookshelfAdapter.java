/*
 * Binds each BookBean to an item_rv_classify_style cell, showing its classify cover and name.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.BookBean;
import flc.ast.databinding.ItemRvClassifyStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * The bookshelf's classifies: cover and name.
 */
public class BookshelfAdapter extends BaseDBRVAdapter<BookBean, ItemRvClassifyStyleBinding> {

    public BookshelfAdapter() {
        super(R.layout.item_rv_classify_style, 0);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRvClassifyStyleBinding> holder, BookBean item) {
        super.convert(holder, item);
        ItemRvClassifyStyleBinding dataBinding = holder.getDataBinding();
        // Glide loads the image asynchronously, and because the load targets the view, a recycled
        // cell's earlier load is replaced by this one.
        Glide.with(getContext()).load(item.getClassifyCover()).into(dataBinding.ivCover);
        dataBinding.tvName.setText(item.getClassifyName());
    }
}
