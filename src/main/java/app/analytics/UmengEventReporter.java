package app.analytics;

import android.content.Context;

import app.analytics.callback.AnalyticsCallback;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Sends the app's analytics to Umeng: sessions, sign-in and named events with properties. */
public class UmengEventReporter implements AnalyticsCallback {

    @Override
    public void onConfigLoaded(Context context, boolean isCached, String data) {
    }

    /** Umeng uploads on its own schedule. */
    @Override
    public void onFlush() {
    }

    @Override
    public void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    @Override
    public void onUserIdSet(String userId) {
        MobclickAgent.onProfileSignIn(userId);
    }

    @Override
    public void onLogout(Context context, String reason) {
        MobclickAgent.onProfileSignOff();
    }

    @Override
    public void onCrashReport(Context context, Throwable error, String tag, String message) {
        MobclickAgent.reportError(context, error);
    }

    @Override
    public void onJsonEvent(Context context, String type, JSONObject data) {
        Map<String, Object> properties = new HashMap<>();
        if (data != null) {
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                properties.put(key, data.opt(key));
            }
        }
        MobclickAgent.onEventObject(context, type, properties);
    }
}
