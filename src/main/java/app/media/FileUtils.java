package app.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.OutputStream;

/** Local file helpers: existence, names, deletion, and saving pictures to the gallery. */
public final class FileUtils {

    private FileUtils() {
    }

    public static boolean isPathExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean delete(String path) {
        return !TextUtils.isEmpty(path) && new File(path).delete();
    }

    public static String getFileName(String path) {
        return AudioPathResolver.getFileName(path);
    }

    /** The extension of a url or path, without the dot ("" when there is none). */
    public static String getExtensionFromUrl(String url) {
        return AudioPathResolver.getPath(url);
    }

    /**
     * Downloads the picture at url (blocking: call off the main thread) and saves it to the
     * gallery. Returns false when the download or the save failed.
     */
    public static boolean downloadImage(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Bitmap bitmap = Glide.with(context).asBitmap().load(url).submit().get();
            return saveBitmapToGallery(context, bitmap);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Saves the bitmap as a JPEG in the shared Pictures collection, so it shows in the gallery.
     * Returns false when the system refused the insert or the write failed.
     */
    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (Exception e) {
            e.printStackTrace();
            resolver.delete(uri, null, null);
            return false;
        }
    }
}
