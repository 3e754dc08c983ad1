/*
 * Copies content URIs into app cache files, grabs video frames and durations, reads image bounds
 * and resolves file or content URIs to filesystem paths. getRealVideoPath sends content URIs on
 * Android 10 and later through getFilePathFromURI, which copies the data with copyFile and
 * copyStream. The getImageFromVideo overloads take the frame at time 0 and pass the bitmap to
 * saveImageToGallery, which writes a millisecond-named JPEG under the cache directory. Most
 * failures are printed and turned into null, "" or 0. Frame extraction rethrows retriever release
 * errors as RuntimeException.
 */
package com.priratra.her.commonsdk.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import log.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * @Description: 图片 媒体文件操作相关
 */

public class SDKImageUtils {

    /**
     * Errors are printed and swallowed, so the caller cannot tell a failed copy from a successful
     * one. A null stream from the resolver leaves outputFile untouched.
     */
    public static void copyFile(Context context, Uri uri, File outputFile) {

        try {

            final InputStream outStm = context.getContentResolver().openInputStream(uri);
            if (outStm == null) {
                return;
            }
            OutputStream out;
            try {
                out = new FileOutputStream(outputFile);
            } catch (IOException e) {
                // The input is closed here before rethrowing because copyStream, which would
                // otherwise close it, is never reached.
                outStm.close();
                throw e;
            }
            copyStream(outStm, out);
            outStm.close();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies in 2048-byte chunks and returns the total byte count. For example, a 5000-byte input
     * takes reads of 2048, 2048 and 904 bytes and returns 5000. The finally block closes both
     * wrapped streams, ignoring close errors, so the caller's streams are closed when this
     * returns.
     */
    public static int copyStream(InputStream input, OutputStream output)
            throws Exception, IOException {

        final int buffer_size = 2048;
        byte[] bytes = new byte[buffer_size];
        BufferedInputStream mInput = new BufferedInputStream(input, buffer_size);
        BufferedOutputStream mOutput = new BufferedOutputStream(output, buffer_size);
        int count = 0;
        int n = 0;
        try {
            while ((n = mInput.read(bytes, 0, buffer_size)) != -1) {
                mOutput.write(bytes, 0, n);
                count += n;
            }
            mOutput.flush();
        } finally {
            try {
                mOutput.close();
            } catch (IOException e) {
            }
            try {
                mInput.close();
            } catch (IOException e) {
            }
        }
        return count;

    }

    /**
     * Returns the text after the last slash of the URI path, so "/external/video/12" gives "12". A
     * path with no slash yields null.
     */
    public static String getFileName(Uri uri) {
        String result = null;

        if (uri == null) {
            return null;
        }

        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            result = path.substring(cut + 1);
        }
        return result;
    }

    /**
     * Canonical paths resolve ".." and symbolic links. The trailing separator stops a sibling such
     * as "cache2" from counting as inside "cache". Any IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    //先把"content://"通过文件流的方式复制到私有缓存目录下,再返回该文件的路径
    public static String getFilePathFromURI(Context context, Uri uri, String defaultName) {

        // The target is <cache dir>/cache/<name>. The name is defaultName, or the URI's last path
        // segment when defaultName is empty. If both are empty, no copy is made and null is
        // returned.
        File privateCacheDir = context.getCacheDir();

        String fileName = getFileName(uri);
        if (TextUtils.isEmpty(defaultName)) {
            defaultName = fileName;
        }

        if (!TextUtils.isEmpty(defaultName)) {
            File cacheDir = new File(privateCacheDir + File.separator + "cache");
            if (!cacheDir.exists()) {
                cacheDir.mkdir();
            }
            File outputFile = new File(cacheDir.getAbsolutePath() + File.separator + defaultName);
            // Rejects names such as "../x" that would resolve outside the cache subfolder.
            if (!isInsideDir(cacheDir, outputFile)) {
                return null;
            }

            copyFile(context, uri, outputFile);
            // copyFile reports no failure, so this path is returned whether or not the copy wrote
            // anything.
            return outputFile.getAbsolutePath();
        }

        return null;
    }

    /**
     * 截取视频的第一帧作为缩略图
     *
     * @param context   : 关键字 this
     * @param videoPath : 视频路径
     * @param width     : 未使用
     * @param height    ：未使用
     * @return ：返回值 缩略图路径
     */
    public static String getImageFromVideo(Context context, String videoPath, int width, int height) {
        // width and height are not read, so the result is the same as the two-argument overload. A
        // missing file returns "".
        File file = new File(videoPath);
        if (!file.exists()) {
            return "";
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        retriever.setDataSource(file.getPath());
        // The frame is requested at time 0 microseconds. A null bitmap makes saveImageToGallery
        // return "".
        Bitmap bitmap = retriever.getFrameAtTime(0);
        try {
            retriever.release();
        } catch (IOException e) {
            // A release failure is rethrown unchecked, so no thumbnail is saved in that case.
            throw (new RuntimeException(e));
        }

        return saveImageToGallery(context, bitmap);
    }

    /**
     * 只读取图像的宽高，不解码像素数据
     *
     * @param imagePath 图像的路径
     * @return [宽, 高]
     */
    public static int[] getImageWidthHeight(String imagePath) {

        BitmapFactory.Options options = new BitmapFactory.Options();

        // 设置为true只获取图像的大小信息
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
        // outHeight in options.
        BitmapFactory.decodeFile(imagePath, options);

        int[] widthAndHeight = new int[2];
        widthAndHeight[0] = options.outWidth;//获取的图片的宽
        widthAndHeight[1] = options.outHeight;//获取的图片的高

        return widthAndHeight;
    }

    /**
     * Returns the duration metadata in milliseconds. A missing file gives 0. A missing or
     * unparsable duration makes parseInt throw, which the outer catch also turns into 0.
     */
    public static int getLocalVideoDuration(String videoPath) {
        try {
            File file = new File(videoPath);
            if (!file.exists()) {
                return 0;
            }
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(file.getPath());
                String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

                return Integer.parseInt(duration);
            } finally {
                try {
                    mmr.release();
                } catch (IOException e) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Routes by scheme. "file" looks the decoded path up in the images table. "content" either
     * copies the data into the cache or reads the DATA column. Any other scheme is logged and
     * uristring is returned unchanged.
     */
    public static String getRealVideoPath(Context context, String uristring, String videoPath) {
        Uri uri = Uri.parse(uristring);

        if ("file".equals(uri.getScheme())) {
            String str = uri.getEncodedPath();
            if (str != null) {
                str = Uri.decode(str);
                // The query matches image rows whose DATA column equals the decoded path. With no
                // matching row, str keeps the decoded path, and that path is returned.
                Cursor cursor = context.getContentResolver().query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID,
                                MediaStore.Images.ImageColumns.DATA},
                        "(" + MediaStore.Images.ImageColumns.DATA + "=?)",
                        new String[]{str}, null);

                if (cursor == null) {
                    return null;
                }

                cursor.moveToFirst();
                // If several rows match, the last row's DATA value wins. The _ID value read in the
                // loop is discarded.
                while (!cursor.isAfterLast()) {
                    int columnIndex = cursor
                            .getColumnIndex(MediaStore.Images.ImageColumns._ID);
                    cursor.getInt(columnIndex);
                    columnIndex = cursor
                            .getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // set _data value
                    str = cursor.getString(columnIndex);
                    cursor.moveToNext();
                }
                cursor.close();
            }

            if (str != null) {
                return str;
            } else {
                return null;
            }
        } else if ("content".equals(uri.getScheme())) {

            // From Android 10 on, the content is copied into the cache, and videoPath serves as
            // the cached file's name. If videoPath is empty, the URI's last path segment is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return getFilePathFromURI(context, uri, videoPath);
            }

            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(
                    uri, filePathColumn, null, null, null);
            if (cursor == null) {
                return null;
            }
            String path = null;
            // An empty cursor leaves path null, which is returned.
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                path = cursor.getString(column_index);
            }
            cursor.close();

            return path;
        }
        Logger.log("Uri Scheme:" + uri.getScheme());
        return uristring;
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 into a subfolder of the cache directory, named by
     * the current milliseconds, as in "<millis>.jpg". It returns the absolute path on success. A
     * null bitmap or a write error returns "".
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap) {

        if (bitmap == null) {
            return "";
        }

        String basePath = context.getCacheDir().getAbsolutePath();
        File appDir = new File(basePath, "yiqi");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();

            // The finally block closes the stream after this value is computed. On success the
            // bitmap is not recycled, so the caller can still use it.
            return file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 保存失败时回收 bitmap
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }

        return "";
    }

    /**
     * Behaves like the four-argument overload without the unused size parameters.
     */
    public static String getImageFromVideo(Context context, String videoPath) {
        File file = new File(videoPath);
        if (!file.exists()) {
            return "";
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        retriever.setDataSource(file.getPath());
        Bitmap bitmap = retriever.getFrameAtTime(0);
        try {
            retriever.release();
        } catch (IOException e) {
            throw (new RuntimeException(e));
        }

        return saveImageToGallery(context, bitmap);
    }

    /**
     * Reads the video through the content resolver. If setDataSource throws, the retriever is
     * released before the same exception is rethrown.
     */
    public static String getImageFromVideo(Context context, Uri videoUri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, videoUri);
        } catch (RuntimeException e) {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
            throw e;
        }

        Bitmap bitmap = retriever.getFrameAtTime(0);
        try {
            retriever.release();
        } catch (IOException e) {
            throw (new RuntimeException(e));
        }

        return saveImageToGallery(context, bitmap);
    }
}
