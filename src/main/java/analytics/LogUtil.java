package analytics;

import android.content.Context;

import app.analytics.callback.EventBroadcaster;

/** Analytics shortcuts used by navigation and the floating cards; forwards to {@link EventBroadcaster}. */
public final class LogUtil {

    private LogUtil() {
    }

    /** Reports whether the named feature or jump went ahead (true) or was refused (false). */
    public static void setConsent(Context context, String key, boolean value) {
        EventBroadcaster.setConsent(context, key, value);
    }

    /** Pushes the events queued so far to the analytics backends. */
    public static void preload(Context context) {
        EventBroadcaster.flush();
    }
}
