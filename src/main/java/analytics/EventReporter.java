package analytics;

import android.content.Context;

import app.analytics.callback.AnalyticsCallback;
import app.analytics.callback.DelegateRegistry;
import app.analytics.callback.EventBroadcaster;

/** Account events of the login and register flow, sent to the analytics delegates. */
public final class EventReporter {

    private EventReporter() {
    }

    /** A login went through; loginWay is the way the user chose (phone, WeChat, one-key). */
    public static void onLoginSuccess(Context context, String loginWay) {
        for (AnalyticsCallback reporter : DelegateRegistry.getDelegates()) {
            reporter.onLogin(context, loginWay);
        }
    }

    public static void onAvatarUploadSuccess(Context context) {
        EventBroadcaster.reportAction(context, "avatar_upload", "success");
    }

    /** code is the backend's error code. */
    public static void onAvatarUploadFail(Context context, int code) {
        EventBroadcaster.reportAction(context, "avatar_upload", "fail_" + code);
    }
}
