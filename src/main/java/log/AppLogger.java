package log;

/** One-argument logging for the room and camera code; writes through {@link Logger}. */
public final class AppLogger {

    private static final String TAG = "AppLogger";

    private AppLogger() {
    }

    public static void log(String message) {
        Logger.logWithTag(TAG, message);
    }

    public static void i(String message) {
        Logger.i(TAG, message);
    }
}
