// Stand-in for the TradPlus SDK (com.tradplus), which no registry here serves: only the members this app calls. Every ad request ends in no fill.
package com.tradplus.ads.base;

import android.app.Activity;
import java.lang.ref.WeakReference;

public class GlobalTradPlus {
    private static final GlobalTradPlus INSTANCE = new GlobalTradPlus();
    private WeakReference<Activity> activity = new WeakReference<>(null);

    public static GlobalTradPlus getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /** The activity set last, or null. */
    public Activity getActivity() {
        return activity.get();
    }
}
