/*
 * Lists image file paths from the shared MediaStore images table, most recently modified first,
 * each as a SelectMediaEntity holding only its path.
 */
package app.ui.callback;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's photos from MediaStore, newest first.
 */
public final class PhotoQuery {

    public static List<SelectMediaEntity> queryMedia(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        // Only the DATA column is projected, so index 0 below is the file path; with no selection,
        // every image row is returned.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // A null cursor yields an empty list rather than an error.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setPath(cursor.getString(0));
                list.add(entity);
            }
            cursor.close();
        }
        return list;
    }
}
