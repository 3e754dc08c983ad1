// Stand-in for the msepay SDK's support code (Tencent's web checkout SDK, com.tencent.msepay), which no registry here serves: only the members its activities in the tree call.
package app.payment.support;

import android.util.Log;

/** The SDK's log lines, to the Android log under the SDK's tags. */
public final class SdkLogger {
    private SdkLogger() {
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void logMessage(String tag, String... parts) {
        Log.i(tag, String.join("", parts));
    }

    public static void logError(String tag, Throwable error, String message) {
        Log.e(tag, message, error);
    }

    public static void logErrorMessage(String tag, String message) {
        Log.e(tag, message);
    }
}
