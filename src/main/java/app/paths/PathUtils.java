package app.paths;

/** Kinds of media path strings. */
public final class PathUtils {

    private PathUtils() {
    }

    public static boolean isContentUri(String path) {
        return path != null && path.startsWith("content://");
    }

    public static boolean isNetworkUrl(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }
}
