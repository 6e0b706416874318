// Stand-in for an obfuscated utilcode class: empty-list test, uri to file, finishing an activity class, byte-size text (hands on to utilcodex).
package com.blankj.utilcode.util;

import android.app.Activity;
import android.net.Uri;

import java.io.File;
import java.util.Collection;

public class h_2 {

    public static boolean J(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }

    /** The uri's file; a uri without one (e.g. android.resource) is copied once to a cache file named after it. */
    public static File T(Uri uri) {
        File file = UriUtils.uri2FileNoCacheCopy(uri);
        if (file != null) {
            return file;
        }
        file = new File(Utils.getApp().getCacheDir(), "uri_" + Integer.toHexString(uri.toString().hashCode()));
        try {
            if (!file.exists() && !FileIOUtils.writeFileFromIS(file, Utils.getApp().getContentResolver().openInputStream(uri))) {
                return null;
            }
        } catch (java.io.FileNotFoundException e) {
            return null;
        }
        return file;
    }

    public static void n(Class<? extends Activity> clazz) {
        ActivityUtils.finishActivity(clazz);
    }

    public static String d(long byteSize) {
        return ConvertUtils.byte2FitMemorySize(byteSize);
    }
}
