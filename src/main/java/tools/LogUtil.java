package tools;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import app.context.AppContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Camera files: a bitmap saved as JPEG in a folder of the app's files, and the file path a Uri stands for. */
public final class LogUtil {

    private LogUtil() {
    }

    /** The saved file's path, or "" when it could not be written. */
    public static String saveBitmap(String dir, Bitmap bitmap) {
        File folder = new File(AppContextHolder.getApplication().getExternalFilesDir(null), dir);
        folder.mkdirs();
        File file = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    /** A file Uri's path; for a content Uri the path the media store holds for it (null if none). */
    public static String getPathFromUri(Uri uri) {
        if (!"content".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] column = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = AppContextHolder.getApplication().getContentResolver().query(uri, column, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
