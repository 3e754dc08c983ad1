/* Stand-in for the measurement SDK's internal tracker interface (Google Analytics for Firebase, not served here),
 * which app.analytics.bridge.ForwardingTracker wraps and implements: the members it forwards. */
package tracking;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface Tracker {
    String getSessionId();

    List<Bundle> queryEvents(String projectKey, String host);

    String getChannel();

    String getDeviceModel();

    long getCurrentTime();

    Map<String, Object> loadConfig(String eventId, String options, boolean createReport);

    int getCount(String eventId);

    String getAppKey();

    void logEvent(String eventName, String eventAction, Bundle params);

    void addListener(TrackingListener listener);

    void setUserId(String userId);

    void clearTag(String tagName);

    void setUserProperties(Bundle properties);

    void trackEvent(String category, String action, Bundle params);

    void removeListener(TrackingListener listener);
}
