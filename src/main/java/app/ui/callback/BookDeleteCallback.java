/*
 * Deletes one book from the collection when a confirmation dialog is accepted, then shows a
 * success toast and reloads the classify list.
 */
package app.ui.callback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.ClassifyListActivity;
import flc.ast.manager.BookCollectManager;

import app.ui.dialog.DialogCancelListener;
import app.ui.dialog.EditDialogListener;

public final class BookDeleteCallback implements EditDialogListener, DialogCancelListener {

    public final ClassifyListActivity activity;
    public final int position;

    public BookDeleteCallback(final ClassifyListActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // The book is looked up by the position captured at construction, so that position must
        // still match the adapter's current list. It is read before the reload replaces that list.
        BookCollectManager.getInstance().del(ClassifyListActivity.getClassifyListAdapter(activity).getItem(position));
        ToastUtils.showShort(R.string.delete_success);
        ClassifyListActivity.reloadBookList(activity);
    }
}
