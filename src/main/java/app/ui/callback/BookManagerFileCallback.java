/*
 * Once the file permission is granted, opens the local novel file picker for a result. It passes
 * the book manager's file-selection request code so the result is routed back to that activity.
 */
package app.ui.callback;

import flc.ast.activity.BookManagerActivity;
import flc.ast.activity.LocalNovelFileActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class BookManagerFileCallback extends StkPermissionHelper.ACallback {

    public final BookManagerActivity activity;

    public BookManagerFileCallback(final BookManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        LocalNovelFileActivity.startForRet(activity, BookManagerActivity.getSelectFileReq(activity));
    }
}
