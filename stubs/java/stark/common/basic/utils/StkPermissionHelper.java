// Stand-in for the stark framework's StkPermissionHelper: asks runtime permissions through utilcodex's PermissionUtils.
package stark.common.basic.utils;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    // stands for the media-read permission(s) of the running SDK level
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static ACallback sManageCallback;
    private final String[] permissions;
    private final boolean manageStorage;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions, boolean manageStorage) {
        this.permissions = permissions;
        this.manageStorage = manageStorage;
    }

    public static StkPermissionHelper permission(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(p)) {
                list.add(p);
            } else if (Build.VERSION.SDK_INT >= 33) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
                list.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return new StkPermissionHelper(list.toArray(new String[0]), false);
    }

    /** All-files access on SDK 30+ (settings page), read/write external storage below. */
    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return new StkPermissionHelper(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, true);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        if (manageStorage && Build.VERSION.SDK_INT >= 30) {
            if (isStorageManager()) {
                callback.onGranted();
                return;
            }
            sManageCallback = callback;
            UtilsTransActivity.start(new ManageDelegate());
            return;
        }
        PermissionUtils.permission(permissions)
                .explain((activity, denied, shouldRequest) -> {
                    if (desc != null) {
                        ToastUtils.showLong(desc);
                    }
                    shouldRequest.start(true);
                })
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        callback.onGranted();
                    }

                    @Override
                    public void onDenied() {
                        callback.onDenied();
                    }
                }).request();
    }

    private static boolean isStorageManager() {
        AppOpsManager ops = (AppOpsManager) Utils.getApp().getSystemService(Context.APP_OPS_SERVICE);
        return ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), Utils.getApp().getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    private static class ManageDelegate extends UtilsTransActivity.TransActivityDelegate {
        @Override
        public void onCreated(UtilsTransActivity activity, Bundle savedInstanceState) {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + Utils.getApp().getPackageName())), 1);
        }

        @Override
        public void onActivityResult(UtilsTransActivity activity, int requestCode, int resultCode, Intent data) {
            activity.finish();
            ACallback c = sManageCallback;
            sManageCallback = null;
            if (isStorageManager()) {
                c.onGranted();
            } else {
                c.onDenied();
            }
        }
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }
}
