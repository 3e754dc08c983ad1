/*
 * Compresses a list of image URIs one after another on a new background thread and reports each
 * source path with its result path through a StringPairCallback. For each image it decides whether
 * compression is worth doing, decodes a subsampled bitmap, applies EXIF rotation, scales the long
 * side down to 1920 and writes a JPEG into a cache folder. It keeps the original path when the
 * output is not at least 5% smaller. A failure on one image reports null for that image and moves
 * on to the next.
 */
package app.image2;

import app.imageutil.FileNameGenerator;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;

import app.compress.ImageCompressorContract;
import app.paths.PathUtils;

import picker.callbacks.StringPairCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

public class ImageCompressor implements ImageCompressorContract {

    /**
     * Size limit in kilobytes for local files: files at or below it are passed through untouched,
     * and zero or less compresses every file. Content URIs ignore this limit.
     */
    public int minSizeKb = 100;
    /**
     * JPEG quality passed to Bitmap.compress, on its 0 to 100 scale.
     */
    public int quality = 90;

    public ImageCompressor() {

    }

    public ImageCompressor(int minSizeKb) {
        this.minSizeKb = minSizeKb;
    }

    private static final int MAX_LONG_SIDE = 1920;
    private static final long MAX_PIXELS = 12_000_000L;

    /**
     * Callbacks run on the worker thread in list order. An exception inside the try turns that
     * item's result into null without stopping the loop.
     */
    private void compressAll(ArrayList<Uri> urlList,
                             Context context,
                             StringPairCallback callback) {

        for (Uri uri : urlList) {
            String sourcePath = getRealPath(uri);
            try {
                // An image that is skipped reports its own source path as the result, so callers
                // get a path for every item that did not fail.
                String resultPath = shouldCompress(context, uri, sourcePath)
                        ? compressImage(context, uri, sourcePath)
                        : sourcePath;

                if (callback != null)
                    callback.accept(sourcePath, resultPath);
            } catch (Exception e) {
                if (callback != null)
                    callback.accept(sourcePath, null);
            }
        }
    }

    // ==========================
    // 核心压缩
    // ==========================
    public final String compressImage(Context context, Uri uri, String path)
            throws Exception {

        // The size is read before decoding so the output can be compared with it at the end. A
        // size of zero means unknown and disables that comparison.
        long originSize = getFileSize(context, uri, path);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only dimensions and allocates no pixels. The stream is then closed
        // and reopened, because decoding has already consumed it.
        options.inJustDecodeBounds = true;

        InputStream is = openStream(context, uri, path);
        BitmapFactory.decodeStream(is, null, options);
        closeQuietly(is);

        int width = options.outWidth;
        int height = options.outHeight;

        // Non-positive bounds mean the decoder could not read the header, so the method fails
        // before allocating anything.
        if (width <= 0 || height <= 0) {
            throw new IllegalStateException("Bitmap bounds decode failed");
        }

        // ===== 采样率 =====
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inSampleSize = calculateSampleSize(width, height);

        is = openStream(context, uri, path);
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
        closeQuietly(is);

        if (bitmap == null) {
            throw new IllegalStateException("Bitmap decode failed");
        }

        // ===== EXIF 旋转 =====
        int rotation = readExifRotation(context, uri, path);
        // The old bitmap is recycled only when createBitmap returned a different object, because
        // recycling the one being kept would break the later steps.
        if (rotation > 0) {
            Bitmap rotated = rotateBitmap(bitmap, rotation);
            if (rotated != bitmap) {
                bitmap.recycle();
                bitmap = rotated;
            }
        }

        // ===== 二次精确缩放 =====
        Bitmap resized = scaleBitmap(bitmap);
        // The same identity check applies here, since scaleBitmap returns its input unchanged when
        // no scaling is needed.
        if (resized != bitmap) {
            bitmap.recycle();
            bitmap = resized;
        }

        File cacheFile = createCacheFile(context);

        FileOutputStream fos = new FileOutputStream(cacheFile);
        try {
            bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    quality,
                    fos
            );
            fos.flush();
        } finally {
            // Recycling and closing sit in finally so that the pixels and the file handle are
            // released even if compress or flush throws.
            bitmap.recycle();
            fos.close();
        }

        long compressedSize = cacheFile.length();

        // For example, with a 1,000,000 byte original the cutoff is 950,000 bytes: a 960,000 byte
        // output is deleted and the original path is returned, while a 900,000 byte output is
        // kept.
        if (originSize > 0 && compressedSize >= originSize * 0.95f) {
            cacheFile.delete();
            return path;
        }

        return cacheFile.getAbsolutePath();
    }

    /**
     * 计算采样率
     */
    public final int calculateSampleSize(int width, int height) {
        // Doubles the sample while the long side stays at or above 3840, then raises it to the
        // square root of pixels over 12,000,000, rounded up. For 8000x6000 the loop gives 4 (8000,
        // then 4000, then 2000) and the pixel rule gives 2, so the result is 4. For 4000x4000 both
        // rules give 2.
        int maxSide = Math.max(width, height);
        long pixels = (long) width * height;

        int sample = 1;

        while (maxSide / sample >= MAX_LONG_SIDE * 2) {
            sample *= 2;
        }

        // 再按像素数量兜底
        sample = Math.max(sample, (int) Math.ceil(Math.sqrt((double) pixels / MAX_PIXELS)));

        return Math.max(1, sample);
    }


    public final Bitmap scaleBitmap(Bitmap bitmap) {

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        int maxSide = Math.max(w, h);

        if (maxSide <= MAX_LONG_SIDE) {
            return bitmap;
        }

        // The ratio keeps the aspect: 3000x2000 gives 0.64 and becomes 1920x1280. Smaller bitmaps
        // are returned as they are.
        float ratio = MAX_LONG_SIDE / (float) maxSide;

        int newWidth = Math.round(w * ratio);
        int newHeight = Math.round(h * ratio);

        return Bitmap.createScaledBitmap(
                bitmap,
                newWidth,
                newHeight,
                true
        );
    }

    public final File createCacheFile(Context context) {

        // External cache storage can be unavailable, and in that case app-internal cache storage
        // is used instead.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }

        File dir = new File(cacheDir, "image_compress_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        String fileName =
                FileNameGenerator.generateFileName("CMP_") +
                        ".jpg";

        return new File(dir, fileName);
    }

    // ==========================
    // 工具方法
    // ==========================

    public final boolean shouldCompress(Context context,
                                        Uri uri,
                                        String path) {

        // The checks run in order: an empty path, a network URL or a GIF is never compressed, and
        // a content URI always is. For local files with minSizeKb 100 the cutoff is 102,400 bytes:
        // a file of exactly that size is skipped. A size of zero or less, as for a missing file,
        // still counts as needing compression.
        if (TextUtils.isEmpty(path)) return false;

        if (PathUtils.isNetworkUrl(path)) return false;

        if (isGif(context, uri, path)) return false;

        if (PathUtils.isContentUri(path)) return true;

        long size = getFileSize(context, uri, path);

        return minSizeKb <= 0
                || size <= 0
                || size > (long) minSizeKb << 10;
    }

    public final boolean isGif(Context context,
                               Uri uri,
                               String path) {

        // A file counts as a GIF if the resolver reports image/gif or the path ends in .gif,
        // ignoring case for both checks.
        String type =
                context.getContentResolver().getType(uri);

        return "image/gif".equalsIgnoreCase(type)
                || (path != null
                && path.toLowerCase().endsWith(".gif"));
    }

    public final String getRealPath(Uri uri) {


        // Content URIs keep their full string so that later PathUtils checks still recognise them.
        // Other URIs are reduced to their path part for file access.
        return PathUtils.isContentUri(uri.toString())
                ? uri.toString()
                : uri.getPath();
    }

    public final InputStream openStream(Context context,
                                        Uri uri,
                                        String path) throws Exception {

        return PathUtils.isContentUri(path)
                ? context.getContentResolver()
                .openInputStream(uri)
                : new FileInputStream(path);
    }


    public final long getFileSize(Context context,
                                  Uri uri,
                                  String path) {

        // Content URIs are measured through an asset descriptor, and any failure or missing
        // descriptor yields 0. Local paths use File.length, which is 0 for a file that does not
        // exist.
        if (PathUtils.isContentUri(path)) {
            try {
                AssetFileDescriptor afd =
                        context.getContentResolver()
                                .openAssetFileDescriptor(uri, "r");

                if (afd == null) return 0;

                long size = afd.getLength();
                afd.close();
                return size;
            } catch (Exception ignored) {
                return 0;
            }
        }

        return new File(path).length();
    }

    public final int readExifRotation(Context context,
                                      Uri uri,
                                      String path) {

        InputStream is = null;
        try {

            ExifInterface exif;

            // Content URIs are read through a stream. Local files let ExifInterface open the path
            // itself.
            if (PathUtils.isContentUri(path)) {
                is = openStream(context, uri, path);
                exif = new ExifInterface(is);
            } else {
                exif = new ExifInterface(path);
            }

            int orientation =
                    exif.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL
                    );

            // Only the three pure rotations map to degrees. Flipped or normal orientations, a
            // missing tag and any read failure all end up returning 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }

        } catch (Exception ignored) {

        } finally {
            closeQuietly(is);
        }

        return 0;
    }

    public final Bitmap rotateBitmap(Bitmap bitmap, int degrees) {

        Matrix matrix = new Matrix();
        // With filtering on, a 90 or 270 degree turn also swaps the bitmap's width and height.
        matrix.postRotate(degrees);

        return Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.getWidth(),
                bitmap.getHeight(),
                matrix,
                true
        );
    }


    public final void closeQuietly(InputStream is) {
        try {
            if (is != null) is.close();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void compress(Context context, ArrayList<Uri> urlList, final StringPairCallback callback) {
        // A null or empty list returns at once and the callback is never called. Otherwise the
        // call returns immediately and results arrive later on the new thread.
        if (urlList == null || urlList.isEmpty()) {
            return;
        }

        new Thread(() -> compressAll(urlList, context, callback)).start();

    }
}
