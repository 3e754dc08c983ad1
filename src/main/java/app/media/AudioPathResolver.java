package app.media;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

/**
 * Names for files: the upload folder and extension sent with an upload request, and the local
 * cache file for a downloaded animation.
 */
public final class AudioPathResolver {

    private AudioPathResolver() {
    }

    /** The last segment of a path or url, without query. */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        int query = path.indexOf('?');
        String clean = query >= 0 ? path.substring(0, query) : path;
        return clean.substring(clean.lastIndexOf('/') + 1);
    }

    public static String resolve(String path) {
        return getFileName(path);
    }

    /** The extension of a path, lower case and without the dot ("" when there is none). */
    public static String getPath(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static String resolveBucket(String path) {
        return getPath(path);
    }

    /** The upload folder for a file by its kind: image, audio, video or file. */
    public static String getDirectory(String name) {
        switch (getPath(name)) {
            case "jpg": case "jpeg": case "png": case "gif": case "webp": case "bmp": case "heic":
                return "image";
            case "mp3": case "aac": case "m4a": case "amr": case "wav": case "ogg":
                return "audio";
            case "mp4": case "mov": case "3gp": case "avi": case "mkv": case "webm":
                return "video";
            default:
                return "file";
        }
    }

    public static String resolvePath(String name) {
        return getDirectory(name);
    }

    /** The object key an audio file is uploaded under: "audio/" and its file name. */
    public static String audioKey(String path) {
        return "audio/" + getFileName(path);
    }

    /** The object key an image is uploaded under: "image/" and its file name. */
    public static String imageKey(String path) {
        return "image/" + getFileName(path);
    }

    /** The folder part of an object key ("" when the key has none). */
    public static String keyDirectory(String key) {
        int slash = key == null ? -1 : key.lastIndexOf('/');
        return slash < 0 ? "" : key.substring(0, slash);
    }

    public static String fileName(String path) {
        return getFileName(path);
    }

    /** The cache file a downloaded resource is kept in: one per url, under the given folder. */
    private static String cacheFile(Context context, String folder, String url) {
        File dir = new File(context.getCacheDir(), folder);
        dir.mkdirs();
        String key = url == null ? "" : url;
        String id = UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString();
        String ext = getPath(key);
        return new File(dir, ext.isEmpty() ? id : id + "." + ext).getAbsolutePath();
    }

    public static String resolvePath(Context context, String url) {
        return cacheFile(context, "download", url);
    }

    public static String resolveLocalPath(Context context, String url) {
        return resolvePath(context, url);
    }

    public static String resolve(Context context, String name) {
        return cacheFile(context, "svga", name);
    }

    public static String resolveSvgaPath(Context context, String url) {
        return cacheFile(context, "svga", url);
    }

    public static String resolveAirdropPath(Context context, String url) {
        return cacheFile(context, "airdrop", url);
    }
}
