/*
 * Binds a grid of cover choices whose items are drawable resource ids loaded with Glide, with one
 * slot that can show a user-supplied image instead. The owner sets the three public fields, and
 * they only take effect on the next bind, so the owner must refresh the list after changing them.
 * Both positions start at 0, so until they are changed the first cell is both the custom slot and
 * the selected cell.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvClassifyCoverStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ClassifyCoverAdapter extends BaseDBRVAdapter<Integer, ItemRvClassifyCoverStyleBinding> {

    /**
     * Image path that Glide loads for the custom slot. Null or empty means the slot shows its own
     * drawable instead.
     */
    public String customCoverPath;
    public int selectedPosition;
    public int customCoverPosition;

    public ClassifyCoverAdapter() {
        super(R.layout.item_rv_classify_cover_style, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemRvClassifyCoverStyleBinding> holder, Integer item) {
        super.convert(holder, item);
        ItemRvClassifyCoverStyleBinding dataBinding = holder.getDataBinding();

        // In the custom slot with no path, the selection indicator is hidden and the cell acts as
        // a plain drawable. For example, customCoverPosition 0 with no path shows item 0 with no
        // indicator.
        if (customCoverPosition == holder.getAdapterPosition()) {
            if (!TextUtils.isEmpty(customCoverPath)) {
                dataBinding.ivSelect.setVisibility(View.VISIBLE);
                boolean isSelect = selectedPosition == holder.getAdapterPosition();
                dataBinding.ivSelect.setSelected(isSelect);
                Glide.with(getContext()).load(customCoverPath).into(dataBinding.ivCover);
            } else {
                dataBinding.ivSelect.setVisibility(View.GONE);
                Glide.with(getContext()).load(item).into(dataBinding.ivCover);
            }
        } else {
            dataBinding.ivSelect.setVisibility(View.VISIBLE);
            boolean isSelect = selectedPosition == holder.getAdapterPosition();
            dataBinding.ivSelect.setSelected(isSelect);
            Glide.with(getContext()).load(item).into(dataBinding.ivCover);
        }
    }
}
