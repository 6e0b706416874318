// Stand-in for the novel reader's MediaStoreHelper: finds book files on external storage off the main thread.
package com.stark.novelreader.book.utils.media;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MediaStoreHelper {
    private static final String[] BOOK_EXTS = {".txt", ".epub", ".pdf", ".mobi", ".azw3", ".umd"};

    public interface MediaResultCallback {
        void onResultCallback(List docs);
    }

    /** Walks the external storage directory; the List of book Files arrives on the main thread. */
    public static void getAllBookFile(Activity activity, MediaResultCallback callback) {
        Single.fromCallable(() -> {
                    List<File> files = new ArrayList<>();
                    walk(Environment.getExternalStorageDirectory(), files);
                    return files;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onResultCallback);
    }

    private static void walk(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File f : children) {
            if (f.isDirectory()) {
                walk(f, out);
            } else {
                String name = f.getName().toLowerCase();
                for (String ext : BOOK_EXTS) {
                    if (name.endsWith(ext)) {
                        out.add(f);
                        break;
                    }
                }
            }
        }
    }
}
