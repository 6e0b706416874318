package opener;

import android.content.Context;

import java.io.File;

/**
 * Same as util.FileOpener, under the name the recent list calls.
 */
public class FileOpener extends util.FileOpener {

    public static void open(Context context, File file) {
        openFile(context, file);
    }
}
