/*
 * Keeps a note editor's title or content in the activity in step with what the user types, and
 * toggles the selected state of its image view. One watcher is built per field, and the mode tells
 * which field it feeds. Only afterTextChanged does any work.
 */
package app.ui.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import flc.ast.activity.NoteManagerActivity;

public final class NoteManagerTextWatcher implements TextWatcher {
    public final int mode;
    public final NoteManagerActivity activity;

    // mode 0 watches the note content, anything else the note title
    public NoteManagerTextWatcher(final NoteManagerActivity activity, final int mode) {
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
                final String content = s.toString();
                // The content is stored before the check so that the check sees the new value.
                NoteManagerActivity.setNoteContent(activity, content);
                // The image is selected only when title, classify key and content are all
                // non-empty. For example, typing content while the title is still blank leaves it
                // unselected.
                if (!TextUtils.isEmpty(NoteManagerActivity.getNoteTitle(activity)) && !TextUtils.isEmpty(NoteManagerActivity.getNoteClassifyKey(activity)) && !TextUtils.isEmpty(NoteManagerActivity.getNoteContent(activity))) {
                    activity.mDataBinding.imageView.setSelected(true);
                } else {
                    activity.mDataBinding.imageView.setSelected(false);
                }
                break;
            default:
                // This branch applies the same rule as the content branch; only the stored field
                // differs. Editing either field therefore re-checks all three.
                final String title = s.toString();
                NoteManagerActivity.setNoteTitle(activity, title);
                if (!TextUtils.isEmpty(NoteManagerActivity.getNoteTitle(activity)) && !TextUtils.isEmpty(NoteManagerActivity.getNoteClassifyKey(activity)) && !TextUtils.isEmpty(NoteManagerActivity.getNoteContent(activity))) {
                    activity.mDataBinding.imageView.setSelected(true);
                } else {
                    activity.mDataBinding.imageView.setSelected(false);
                }
                break;
        }
    }
}
