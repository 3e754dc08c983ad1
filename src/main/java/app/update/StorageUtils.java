/*
 * Reports whether external storage is mounted, and returns the external cache path or null when it
 * is not mounted.
 */
package app.update;

import android.content.Context;
import android.os.Environment;

import java.io.File;

@Deprecated
public class StorageUtils {

    public static boolean isExternalStorageMounted() {
        //判断是否挂载了sdcard
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    public static String getExternalCachePath(Context context) {
        if (isExternalStorageMounted()) {
            File cacheDir = context.getExternalCacheDir();
            // Reached only after the mounted-state check passes.
            return cacheDir.getAbsolutePath();
        }
        return null;
    }

}
