/*
 * Picks per-device photo and video directories when the class loads, creates them, and saves JPEG
 * bitmaps and copied videos under timestamped names. Both save methods prefer the DCIM FaceUnity
 * folder if it exists and otherwise use the device-specific directory. They then make the name
 * unique, send a media-scan broadcast on success and return the absolute path. Null input or an
 * IOException returns null.
 */
package camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 图片与视频文件存储
 */
public class MediaStorage {

    /**
     * Set once by the static block below; it equals CAMERA_DIR except on Flyme devices.
     */
    public static String VIDEO_PATH;
    public static String CAMERA_DIR;

    private static final String FACE_UNITY = "FaceUnity";


    /**
     * 公共目录
     */
    public static final String dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();


    private static final String flymeOS = "Flyme";
    private static final String flymeFlag = "Meizu";


    /**
     * Declared above the static block because static initializers run in textual order, so this
     * path is already set when the block passes it to ensureDir.
     */
    public static final String faceUnityDir = dcimDir + File.separator + FACE_UNITY + File.separator;


    static {
        final String displayName = Build.DISPLAY;
        // 魅族 Flyme：照片与视频分目录存放
        if (Build.FINGERPRINT.contains(flymeOS)
                || Pattern.compile(flymeOS, Pattern.CASE_INSENSITIVE).matcher(displayName).find()
                || Build.MANUFACTURER.contains(flymeFlag)
                || Build.MANUFACTURER.contains("MeiZu")) {
            CAMERA_DIR = dcimDir + File.separator + "Camera" + File.separator;
            VIDEO_PATH = dcimDir + File.separator + "Video" + File.separator;
        } else if (Build.FINGERPRINT.contains("vivo")
                || Pattern.compile("vivo", Pattern.CASE_INSENSITIVE).matcher(displayName).find()
                || Build.MANUFACTURER.contains("vivo")
                || Build.MANUFACTURER.contains("Vivo")) {
            // vivo：照片与视频都存放在外部存储根目录的“相机”目录
            CAMERA_DIR = Environment.getExternalStoragePublicDirectory("") + File.separator + "相机" + File.separator;
            VIDEO_PATH = CAMERA_DIR;
        } else {
            // 其他机型：照片与视频都存放在 DCIM/Camera
            CAMERA_DIR = dcimDir + File.separator + "Camera" + File.separator;
            VIDEO_PATH = CAMERA_DIR;
        }
        // Results of mkdirs are ignored here; saveVideo and saveBitmap check faceUnityDir again
        // and fall back when it is missing.
        ensureDir(CAMERA_DIR);
        ensureDir(VIDEO_PATH);
        ensureDir(faceUnityDir);
    }

    /**
     * Creates the directory and any missing parents; does nothing if the path already exists, even
     * as a file.
     */
    public static void ensureDir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static String saveVideo(Context context, File videoFile) {
        if (videoFile == null) {
            return null;
        }
        File dir = new File(faceUnityDir);
        File saveFile;
        // Existence is checked again on every save, so if the FaceUnity folder is removed while
        // running, later videos go to VIDEO_PATH.
        if (dir.exists()) {
            saveFile = new File(faceUnityDir, newVideoName());
        } else {
            saveFile = new File(VIDEO_PATH, newVideoName());
        }
        // Names have one-second resolution, so a second save within the same second gets a
        // numbered suffix instead of the same name.
        saveFile = uniqueFile(saveFile);
        BufferedOutputStream bos = null;
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(new FileInputStream(videoFile));
            bos = new BufferedOutputStream(new FileOutputStream(saveFile));
            // Copies in 10 KB chunks (10240 bytes); read returns -1 only at end of stream, which
            // ends the loop.
            byte[] buf = new byte[10 * 1024];
            int len;
            while ((len = bis.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The broadcast asks the media scanner to index the new file so gallery apps can list it.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saveFile)));
        return saveFile.getAbsolutePath();
    }

    /**
     * Appends _1, _2 and so on before the extension until a free name is found. With clip.mp4 and
     * clip_1.mp4 taken, clip.mp4 becomes clip_2.mp4. A name without a dot gets the suffix at its
     * end.
     */
    private static File uniqueFile(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot < 0 ? name : name.substring(0, dot);
        String ext = dot < 0 ? "" : name.substring(dot);
        File candidate = file;
        for (int i = 1; candidate.exists(); i++) {
            candidate = new File(file.getParentFile(), base + "_" + i + ext);
        }
        return candidate;
    }

    public static String newImageName() {
        return timestampName() + ".jpg";
    }

    public static String newVideoName() {
        return timestampName() + ".mp4";
    }

    public static String saveBitmap(Context context, Bitmap bitmap) {

        if (bitmap == null) {
            return null;
        }

        File dir = new File(faceUnityDir);
        File saveFile;
        if (dir.exists()) {
            saveFile = new File(faceUnityDir, newImageName());
        } else {
            saveFile = new File(CAMERA_DIR, newImageName());
        }
        saveFile = uniqueFile(saveFile);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(saveFile);
            // JPEG at quality 100, the maximum; the IOException caught below can come from opening
            // or flushing the stream.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saveFile)));
        return saveFile.getAbsolutePath();
    }

    /**
     * Produces yyyyMMdd-HHmmss, 15 characters of local time with one-second resolution. Locale.US
     * keeps the digits ASCII, and a new formatter on each call means no formatter state is shared
     * between threads.
     */
    public static String timestampName() {
        Calendar c = new GregorianCalendar();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US);
        return df.format(c.getTime());
    }
}
