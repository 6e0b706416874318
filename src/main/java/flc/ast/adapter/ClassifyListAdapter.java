/*
 * Binds BookBean items to a book grid whose first cell is an add entry rather than a book.
 * Position 0 never shows its bean's name or cover, so the list needs a placeholder at index 0: a
 * list of three beans shows the add entry and two books.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.BookBean;
import flc.ast.databinding.ItemRvBookStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ClassifyListAdapter extends BaseDBRVAdapter<BookBean, ItemRvBookStyleBinding> {

    public ClassifyListAdapter() {
        super(R.layout.item_rv_book_style, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemRvBookStyleBinding> holder, BookBean item) {
        super.convert(holder, item);
        ItemRvBookStyleBinding dataBinding = holder.getDataBinding();

        // the first item shows the add entry instead of a book
        if (holder.getAdapterPosition() != 0) {
            dataBinding.bookLayout.setVisibility(View.VISIBLE);
            dataBinding.addLayout.setVisibility(View.GONE);
            dataBinding.tvName.setText(item.getBookName());
            Glide.with(getContext()).load(item.getBookCover()).into(dataBinding.ivCover);
        } else {
            dataBinding.bookLayout.setVisibility(View.GONE);
            dataBinding.addLayout.setVisibility(View.VISIBLE);
        }
    }
}
