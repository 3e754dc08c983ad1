package logger;

import android.content.Context;
import android.util.Log;

/** MMKV's library loader: loads the named native library and logs it. */
public final class MmkvLogger {

    private MmkvLogger() {
    }

    public static void log(Context context, String libName) {
        Log.i("MmkvLogger", "load " + libName);
        System.loadLibrary(libName);
    }
}
