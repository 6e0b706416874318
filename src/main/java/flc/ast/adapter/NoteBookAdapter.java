/*
 * Binds note books to cells that show a cover with background and frame, or, for the cell at
 * selectedPosition, a selected layout in their place. selectedPosition is public and starts at 0,
 * so the first note book shows as selected at first. The owner must refresh the list after
 * changing it.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.NoteBean;
import flc.ast.databinding.ItemRvNoteBookStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class NoteBookAdapter extends BaseDBRVAdapter<NoteBean, ItemRvNoteBookStyleBinding> {

    public int selectedPosition;

    public NoteBookAdapter() {
        super(R.layout.item_rv_note_book_style, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemRvNoteBookStyleBinding> holder, NoteBean item) {
        super.convert(holder, item);
        ItemRvNoteBookStyleBinding dataBinding = holder.getDataBinding();

        // The selected cell hides background, cover and frame with INVISIBLE rather than GONE, so
        // the cell keeps its size. Its cover image is not loaded.
        if (selectedPosition == holder.getAdapterPosition()) {
            dataBinding.noteBg.setVisibility(View.INVISIBLE);
            dataBinding.ivCover.setVisibility(View.INVISIBLE);
            dataBinding.selectedLayout.setVisibility(View.VISIBLE);
            dataBinding.noteFrame.setVisibility(View.INVISIBLE);
        } else {
            dataBinding.selectedLayout.setVisibility(View.GONE);
            dataBinding.noteBg.setVisibility(View.VISIBLE);
            dataBinding.ivCover.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getNoteCover()).into(dataBinding.ivCover);
            dataBinding.noteFrame.setVisibility(View.VISIBLE);
        }
        // The name is set in both cases.
        dataBinding.tvName.setText(item.getNoteName());
    }
}
