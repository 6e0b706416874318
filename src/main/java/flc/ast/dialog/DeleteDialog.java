/*
 * Builds a confirm dialog from the delete layout. initView copies the public title and desc fields
 * into the two texts and wires both image buttons to onClick. Every tap dismisses the dialog, and
 * only imageSecond calls the listener's onConfirm.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogDeleteStyleBinding;

import listener.ConfirmListener;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks before deleting. title (when set) and desc are shown; confirm calls the listener's
 * onConfirm, cancel only closes.
 */
public class DeleteDialog extends BaseSmartDialog<DialogDeleteStyleBinding> implements View.OnClickListener {

    /**
     * Read only in initView, so set title and desc before the view is built.
     */
    public String title;
    public String desc;
    private ConfirmListener listener;

    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_style;
    }

    @Override
    public void initView(View view) {
        // When title is null, textFirst keeps the text the layout gives it.
        if (title != null) {
            mDataBinding.textFirst.setText(title);
        }
        mDataBinding.textSecond.setText(desc);
        mDataBinding.imageFirst.setOnClickListener(this);
        mDataBinding.imageSecond.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // The dialog is dismissed first, so onConfirm runs after it has closed.
        if (v == mDataBinding.imageSecond) {
            // setListener must be called before a confirm tap reaches this line.
            listener.onConfirm();
        }
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
