/*
 * Tracks one named event with the given properties on an SDK instance. It does so only when that
 * instance has auto-tracking on and the stored token is empty or matches the instance's token.
 */
package app.tracking.tasks;

import android.text.TextUtils;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import org.json.JSONObject;

public final class TrackEventTask implements AppConfigUtil {
    public final String token;
    public final String eventName;
    public final JSONObject properties;

    public TrackEventTask(String token, JSONObject properties, String eventName) {
        this.token = token;
        this.eventName = eventName;
        this.properties = properties;
    }

    @Override
    public void apply(ThinkingAnalyticsSDK instance) {
        final boolean mIsAutoTrack = instance.isAutoTrackEnabled();
        if (mIsAutoTrack) {
            // An empty or null token reaches every auto-tracking instance. A token such as "abc"
            // reaches only the instance whose getToken() returns "abc".
            if (TextUtils.isEmpty(token) || instance.getToken().equals(token)) {
                instance.track(eventName, properties);
            }
        }
    }
}
