package notify;

import android.util.Log;

/**
 * Info-level logging of media download progress.
 */
public final class LogHelper {

    private LogHelper() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
