package imageurl;

import android.text.TextUtils;

/**
 * Turns the image paths the server returns into loadable URLs. Absolute http(s) URLs and local
 * paths pass through unchanged; a relative path is placed under the image CDN. Sized and
 * thumbnail variants ask the storage's image service to resize on the fly.
 */
public final class ImageUrlHelper {

    public static final String IMAGE_HOST = "https://cdn.app.example/";
    public static final int THUMB_WIDTH = 200;

    private ImageUrlHelper() {
    }

    public static String toFullUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")
                || url.startsWith("/") || url.startsWith("file:") || url.startsWith("content:")) {
            return url;
        }
        return IMAGE_HOST + url;
    }

    public static String formatUrl(String url) {
        return toFullUrl(url);
    }

    public static String buildUrl(String url) {
        return toFullUrl(url);
    }

    public static String getFullUrl(String url) {
        return toFullUrl(url);
    }

    public static String getFullImageUrl(String url) {
        return toFullUrl(url);
    }

    public static String resolveUrl(String url) {
        return toFullUrl(url);
    }

    public static String getImageUrl(String url) {
        return toFullUrl(url);
    }

    public static String toAvatarUrl(String url) {
        return toFullUrl(url);
    }

    /** The image scaled to fit width x height (either may be 0 to keep the aspect ratio). */
    public static String getSizedUrl(String url, int width, int height) {
        String full = toFullUrl(url);
        if (TextUtils.isEmpty(full) || !full.startsWith("http") || width <= 0 && height <= 0) {
            return full;
        }
        StringBuilder sb = new StringBuilder(full).append(full.contains("?") ? '&' : '?')
                .append("x-oss-process=image/resize");
        if (width > 0) {
            sb.append(",w_").append(width);
        }
        if (height > 0) {
            sb.append(",h_").append(height);
        }
        return sb.toString();
    }

    public static String getImageUrl(String url, int width, int height) {
        return getSizedUrl(url, width, height);
    }

    public static String getThumbUrl(String url) {
        return getSizedUrl(url, THUMB_WIDTH, 0);
    }
}
