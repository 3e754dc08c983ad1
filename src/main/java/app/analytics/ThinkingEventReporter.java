package app.analytics;

import android.content.Context;

import app.analytics.callback.AnalyticsCallback;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import org.json.JSONObject;

/** Sends the app's named events with their properties to ThinkingData. */
public class ThinkingEventReporter implements AnalyticsCallback {

    private final ThinkingAnalyticsSDK sdk = new ThinkingAnalyticsSDK();

    @Override
    public void onConfigLoaded(Context context, boolean isCached, String data) {
    }

    /** The SDK sends from its own queue. */
    @Override
    public void onFlush() {
    }

    @Override
    public void onJsonEvent(Context context, String type, JSONObject data) {
        sdk.track(type, data);
    }
}
