package notify;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Turns a media location into a Uri for image loading: content:// and web addresses are parsed
 * as they are, anything else is taken as a local file path.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static Uri toUri(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (path.startsWith("content://") || path.startsWith("file://") || path.startsWith("http://") || path.startsWith("https://")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }
}
