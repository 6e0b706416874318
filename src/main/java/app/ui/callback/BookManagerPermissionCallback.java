/*
 * Once the permission is granted, opens the photo picker for a result with the book manager's
 * photo request code, so the chosen image comes back to that activity.
 */
package app.ui.callback;

import flc.ast.activity.BookManagerActivity;
import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class BookManagerPermissionCallback extends StkPermissionHelper.ACallback {
    public final BookManagerActivity activity;

    public BookManagerPermissionCallback(final BookManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SelectPhotoActivity.startForRet(activity, BookManagerActivity.getSelectPhotoReq(activity));
    }
}
