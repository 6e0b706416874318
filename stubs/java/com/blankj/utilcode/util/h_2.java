// Stand-in for an obfuscated utilcode class: uri to file. utilcodex's UriUtils.uri2File names its cache
// copy by the current millisecond, so covers copied in one millisecond would share a file; this one names it after the uri.
package com.blankj.utilcode.util;

import android.net.Uri;

import java.io.File;

public class h_2 {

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
}
