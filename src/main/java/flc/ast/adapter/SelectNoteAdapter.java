/*
 * Binds note books to selectable cells for SelectNoteClassifyActivity, showing cover, name and an
 * indicator that is selected only for the cell at selectedPosition.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.NoteBean;
import flc.ast.databinding.ItemRvSelectNoteClassifyStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelectNoteAdapter extends BaseDBRVAdapter<NoteBean, ItemRvSelectNoteClassifyStyleBinding> {

    /**
     * Starts at -1, so nothing is selected. The activity writes it before setList for a
     * preselection, and on each tap followed by notifyDataSetChanged.
     */
    public int selectedPosition = -1;

    public SelectNoteAdapter() {
        super(R.layout.item_rv_select_note_classify_style, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemRvSelectNoteClassifyStyleBinding> holder, NoteBean item) {
        super.convert(holder, item);
        ItemRvSelectNoteClassifyStyleBinding dataBinding = holder.getDataBinding();

        Glide.with(getContext()).load(item.getNoteCover()).into(dataBinding.ivCover);
        dataBinding.tvName.setText(item.getNoteName());
        boolean isSelect = selectedPosition == holder.getAdapterPosition();
        dataBinding.ivSelect.setSelected(isSelect);
    }
}
