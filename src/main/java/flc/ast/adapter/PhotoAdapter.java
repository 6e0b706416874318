/*
 * Binds picked media entities to photo cells: Glide loads each entity's path into the image, and
 * the selection indicator mirrors the entity's checked flag. The adapter keeps no selection state
 * of its own. SelectPhotoActivity changes the checked flags on the items and then redraws.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.databinding.ItemRvPhotoStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PhotoAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvPhotoStyleBinding> {

    public PhotoAdapter() {
        super(R.layout.item_rv_photo_style, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemRvPhotoStyleBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        ItemRvPhotoStyleBinding dataBinding = holder.getDataBinding();

        Glide.with(getContext()).load(item.getPath()).into(dataBinding.ivPhoto);
        dataBinding.ivSelect.setSelected(item.isChecked());
    }
}
