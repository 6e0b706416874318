/*
 * Binds each StkTagResBean to a grid cell that shows its name over one of four bundled cover
 * drawables. The cover is picked by the cell's adapter position, not by the item: position 0 gets
 * tag_cover_1 and position 3 gets tag_cover_4, so covers follow list order rather than the tag.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvBookClassifyStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

public class BookClassifyAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvBookClassifyStyleBinding> {

    public final int[] coverResIds = {R.drawable.tag_cover_1, R.drawable.tag_cover_2, R.drawable.tag_cover_3, R.drawable.tag_cover_4};

    public BookClassifyAdapter() {
        super(R.layout.item_rv_book_classify_style, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemRvBookClassifyStyleBinding> holder, StkTagResBean item) {
        super.convert(holder, item);
        ItemRvBookClassifyStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(item.getName());
        // coverResIds has four entries, so this index is only valid for positions 0 to 3.
        int resId = coverResIds[holder.getAdapterPosition()];
        dataBinding.ivCover.setImageResource(resId);
    }
}
