/*
 * Shows a bottom-anchored menu with three text options for one book. The second option only closes
 * the menu. The first and third options close it, then use the stored listener's activity and
 * position to open a delete dialog or the book editor. setListener must be called with a
 * BookDeleteCallback before a click, or those two options do nothing past closing.
 */
package flc.ast.dialog;

import app.ui.callback.BookDeleteCallback;

import app.ui.dialog.EditDialogListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.activity.BookManagerActivity;
import flc.ast.activity.ClassifyListActivity;
import flc.ast.databinding.DialogEditStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class EditDialog extends BaseSmartDialog<DialogEditStyleBinding> implements View.OnClickListener {

    public EditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.textSecond.setOnClickListener(this);
        mDataBinding.textFirst.setOnClickListener(this);
        mDataBinding.textThird.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The second option is a plain cancel: it closes the menu and touches no data.
        if (id == R.id.textSecond) {
            dismiss();
        } else if (id == R.id.textFirst) {
            dismiss();
            if (listener != null) {
                // The stored EditDialogListener must be a BookDeleteCallback, or this cast
                // throws ClassCastException.
                BookDeleteCallback editListener = (BookDeleteCallback) listener;
                ClassifyListActivity.openDeleteDialog(editListener.activity, editListener.position);
            }
        } else if (id == R.id.textThird) {
            dismiss();
            if (listener != null) {
                //编辑
                BookDeleteCallback editListener = (BookDeleteCallback) listener;
                ClassifyListActivity activity = editListener.activity;
                // The book is taken from the activity's list adapter at the stored position, so
                // that position must still point at the same item when the option is clicked.
                BookManagerActivity.start(activity.mContext, ClassifyListActivity.getClassifyListAdapter(activity).getItem(editListener.position));
            }
        }
    }

    /**
     * Null until setListener is called; while null, the first and third options only dismiss the
     * menu.
     */
    private EditDialogListener listener;

    public void setListener(EditDialogListener listener) {
        this.listener = listener;
    }
}
