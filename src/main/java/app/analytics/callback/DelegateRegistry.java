/*
 * Holds the fixed, ordered list of analytics reporters, a UmengEventReporter then a
 * ThinkingEventReporter, that broadcast calls are sent to.
 */
package app.analytics.callback;

import app.analytics.ThinkingEventReporter;
import app.analytics.UmengEventReporter;

public class DelegateRegistry {
    public static final AnalyticsCallback[] delegates = new AnalyticsCallback[]{
            new UmengEventReporter(),
            new ThinkingEventReporter()
    };

    public static AnalyticsCallback[] getDelegates() {
        return delegates;
    }
}
