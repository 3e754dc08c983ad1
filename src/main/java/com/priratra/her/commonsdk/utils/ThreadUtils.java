package com.priratra.her.commonsdk.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread, now or after a delay. Callers reach it both statically and
 * through INSTANCE.
 */
public final class ThreadUtils {

    public static final ThreadUtils INSTANCE = new ThreadUtils();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    /** Runs at once when already on the main thread, otherwise posts it. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runOnUiThread(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        MAIN.removeCallbacks(runnable);
    }
}
