package log;

/** Short logging calls of the SVGA and pay code; writes through {@link Logger}. */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(String message, Object... args) {
        Logger.d(message, args);
    }

    public static void i(String message, Object... args) {
        Logger.i(message, args);
    }

    public static void w(String message, Object... args) {
        Logger.w(message, args);
    }

    public static void e(String message, Object... args) {
        Logger.e(message, args);
    }
}
