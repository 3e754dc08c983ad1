// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.sdk.common;

import android.os.Handler;
import android.os.Looper;

public class InnerTaskManager {
    private static final InnerTaskManager INSTANCE = new InnerTaskManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static InnerTaskManager getInstance() {
        return INSTANCE;
    }

    public Handler getThreadHandler() {
        return mainHandler;
    }

    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
