/*
 * Binds BookBean classifies to selectable cells showing the classify cover, the classify name and
 * an indicator that is selected only for the cell at selectedPosition.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.BookBean;
import flc.ast.databinding.ItemRvSelectClassifyStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelectClassifyAdapter extends BaseDBRVAdapter<BookBean, ItemRvSelectClassifyStyleBinding> {

    /**
     * -1 matches no adapter position, so no cell is selected until the owner sets an index. Only
     * binding reads this field, so the owner must refresh the list after changing it.
     */
    public int selectedPosition = -1;

    public SelectClassifyAdapter() {
        super(R.layout.item_rv_select_classify_style, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemRvSelectClassifyStyleBinding> holder, BookBean item) {
        super.convert(holder, item);
        ItemRvSelectClassifyStyleBinding dataBinding = holder.getDataBinding();

        Glide.with(getContext()).load(item.getClassifyCover()).into(dataBinding.ivCover);
        dataBinding.tvName.setText(item.getClassifyName());
        boolean isSelect = selectedPosition == holder.getAdapterPosition();
        dataBinding.ivSelect.setSelected(isSelect);
    }
}
