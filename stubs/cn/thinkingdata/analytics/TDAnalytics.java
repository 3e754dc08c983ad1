// Stand-in for ThinkingData analytics (cn.thinkingdata), which no registry here serves: only the members this app calls. It records nothing.
package cn.thinkingdata.analytics;

import java.util.UUID;

public class TDAnalytics {
    private static String distinctId;

    /** A random id for this install's user, made on first use and kept for the process. */
    public static synchronized String getDistinctId() {
        if (distinctId == null) {
            distinctId = UUID.randomUUID().toString();
        }
        return distinctId;
    }
}
