package app.imageutil;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.image2.ImageCompressor;

import java.io.File;

/**
 * Compresses one image file (as ImageCompressor does) and keeps the result in cacheFolder when
 * one is given. Returns the result path, or the original path when it cannot be compressed.
 */
public final class ImageCompressTask {

    private ImageCompressTask() {
    }

    public static String compressFile(Context context, String originalPath, String cacheFolder) {
        if (TextUtils.isEmpty(originalPath) || !new File(originalPath).isFile()) {
            return originalPath;
        }
        try {
            String result = new ImageCompressor().compressImage(context, Uri.fromFile(new File(originalPath)), originalPath);
            if (TextUtils.isEmpty(cacheFolder) || result == null || result.equals(originalPath)) {
                return result;
            }
            File dir = new File(cacheFolder);
            dir.mkdirs();
            File target = new File(dir, new File(result).getName());
            return new File(result).renameTo(target) ? target.getAbsolutePath() : result;
        } catch (Exception e) {
            e.printStackTrace();
            return originalPath;
        }
    }
}
