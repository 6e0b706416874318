/*
 * After the permission is granted, launches the photo picker for a result using the classify
 * manager's cover request code, so the picked image comes back to that activity under that code.
 */
package app.ui.callback;

import flc.ast.activity.ClassifyManagerActivity;
import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ClassifyManagerPermissionCallback extends StkPermissionHelper.ACallback {

    public final ClassifyManagerActivity activity;

    public ClassifyManagerPermissionCallback(final ClassifyManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SelectPhotoActivity.startForRet(activity, ClassifyManagerActivity.getSelectClassifyCoverReq(activity));
    }
}
