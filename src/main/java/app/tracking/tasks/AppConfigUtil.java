package app.tracking.tasks;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

/** A call replayed on an SDK instance. */
public interface AppConfigUtil {
    void apply(ThinkingAnalyticsSDK instance);
}
