/*
 * Binds notes to rows showing the book title and the creation time.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.NoteBean;
import flc.ast.databinding.ItemRvNoteListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Declared with the raw BaseDBRVAdapter type, so items arrive in convert as Object.
 */
public class NoteListAdapter extends BaseDBRVAdapter {

    public NoteListAdapter() {
        super(R.layout.item_rv_note_list_style, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder holder, Object obj) {
        // Every item given to this adapter must be a NoteBean, or this cast throws
        // ClassCastException.
        NoteBean item = (NoteBean) obj;
        super.convert(holder, item);
        ItemRvNoteListStyleBinding dataBinding = (ItemRvNoteListStyleBinding) holder.getDataBinding();

        dataBinding.tvTitle.setText(item.getBookTitle());
        dataBinding.tvTime.setText(item.getCreateTime());
    }
}
