package logging;

import android.util.Log;

/** A debug line in the log. */
public final class DebugLog {

    private DebugLog() {
    }

    public static void print(String message) {
        Log.d("DebugLog", message);
    }
}
