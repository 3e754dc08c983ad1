/*
 * Adapts EventBus logging onto Android's Log, writing each message under one fixed tag after
 * mapping its java.util.logging level to a Log priority. Messages at Level.OFF are dropped before
 * any mapping.
 */
package app.logging;

import android.util.Log;

import org.greenrobot.eventbus.Logger;

import java.util.logging.Level;

public class AndroidLogger implements Logger {

    public static final boolean androidAvailable;

    static {
        // Probes for android.util.Log by reflection once, at class load; the log methods call Log
        // without consulting this flag.
        boolean t;
        try {
            Class.forName("android.util.Log");
            t = true;
        } catch (ClassNotFoundException e) {
            t = false;
        }
        androidAvailable = t;
    }

    public final String tag;

    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    public static boolean isAndroidAvailable() {
        return androidAvailable;
    }

    @Override
    public void log(Level level, String msg) {
        if (level == Level.OFF) {
            return;
        }
        Log.println(toAndroidPriority(level), tag, msg);
    }

    @Override
    public void log(Level level, String msg, Throwable t) {
        if (level == Level.OFF) {
            return;
        }
        // The stack trace goes after a newline in the same log entry.
        Log.println(toAndroidPriority(level), tag, msg + "\n" + Log.getStackTraceString(t));
    }

    public final int toAndroidPriority(Level level) {
        // Mapping by standard level values: FINER (400) gives VERBOSE, FINE (500) and CONFIG (700)
        // give DEBUG, INFO (800) gives INFO, WARNING (900) gives WARN, and SEVERE (1000) gives
        // ERROR.
        int value = level.intValue();
        if (value < 800) {
            return value < 500 ? Log.VERBOSE : Log.DEBUG;
        } else if (value < 900) {
            return Log.INFO;
        } else if (value < 1000) {
            return Log.WARN;
        }
        return Log.ERROR;
    }
}
