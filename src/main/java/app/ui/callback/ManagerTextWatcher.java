/*
 * Watches a name field on one of three manager screens and toggles that screen's confirm or add
 * image as the text changes. The mode chosen at construction picks the screen and decides how the
 * activity is cast, so the two must agree or the cast throws ClassCastException. Only
 * afterTextChanged does any work; the other two callbacks are empty.
 */
package app.ui.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import flc.ast.BaseAc;
import flc.ast.activity.BookManagerActivity;
import flc.ast.activity.ClassifyManagerActivity;
import flc.ast.activity.NoteBookManagerActivity;

public final class ManagerTextWatcher implements TextWatcher {
    public final BaseAc activity;
    public final int mode;

    // mode 0: book manager, 1: classify manager, anything else: note book manager
    public ManagerTextWatcher(final BaseAc activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        switch (mode) {
            case 0:
                // Only the book manager mode stores the text back into the activity, because its
                // button depends on four fields that other inputs also set.
                final String bookName = s.toString();
                final BookManagerActivity bookManagerActivity = (BookManagerActivity) activity;
                BookManagerActivity.setBookName(bookManagerActivity, bookName);
                // The confirm image is selected only when name, cover path, file path and classify
                // are all non-empty. For example, a typed name with no cover chosen leaves it
                // unselected.
                if (!TextUtils.isEmpty(BookManagerActivity.getBookName(bookManagerActivity)) && !TextUtils.isEmpty(BookManagerActivity.getCoverPath(bookManagerActivity)) && !TextUtils.isEmpty(BookManagerActivity.getFilePath(bookManagerActivity)) && !TextUtils.isEmpty(BookManagerActivity.getBookClassify(bookManagerActivity))) {
                    bookManagerActivity.mDataBinding.confirmImage.setSelected(true);
                } else {
                    bookManagerActivity.mDataBinding.confirmImage.setSelected(false);
                }
                break;
            case 1:
                // The classify and note book modes look only at this field's text: any non-empty
                // text selects the add image, and clearing the text deselects it. The text is not
                // stored anywhere here.
                final boolean isEmpty = TextUtils.isEmpty(s.toString());
                final ClassifyManagerActivity classifyManagerActivity = (ClassifyManagerActivity) activity;
                if (!isEmpty) {
                    classifyManagerActivity.mDataBinding.addImage.setSelected(true);
                } else {
                    classifyManagerActivity.mDataBinding.addImage.setSelected(false);
                }
                break;
            default:
                final boolean isEmptyState = TextUtils.isEmpty(s.toString());
                final NoteBookManagerActivity noteBookManagerActivity = (NoteBookManagerActivity) activity;
                if (!isEmptyState) {
                    noteBookManagerActivity.mDataBinding.addImage.setSelected(true);
                } else {
                    noteBookManagerActivity.mDataBinding.addImage.setSelected(false);
                }
                break;
        }
    }
}
