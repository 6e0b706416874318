/*
 * After the permission is granted, launches the photo picker for a result using the note book
 * manager's cover request code, so the picked image comes back to that activity under that code.
 */
package app.ui.callback;

import flc.ast.activity.NoteBookManagerActivity;
import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class NoteBookManagerPermissionCallback extends StkPermissionHelper.ACallback {
    public final NoteBookManagerActivity activity;

    public NoteBookManagerPermissionCallback(final NoteBookManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SelectPhotoActivity.startForRet(activity, NoteBookManagerActivity.getSelectClassifyCoverReq(activity));
    }
}
