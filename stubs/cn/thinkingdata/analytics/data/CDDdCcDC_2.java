// Stand-in for ThinkingData analytics (cn.thinkingdata), which no registry here serves: only the members this app calls. It records nothing.
// The obfuscated names are the SDK's own, as the app's app/tracking/tasks call them.
package cn.thinkingdata.analytics.data;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;
import cn.thinkingdata.analytics.utils.dDcCdDC_2;
import cn.thinkingdata.analytics.utils.u;
import org.json.JSONObject;

public class CDDdCcDC_2 {
    /** An event record, as the SDK would queue it. */
    public final ThinkingAnalyticsSDK sdk;
    public final String eventName;
    public final JSONObject properties;
    /** Event type (2 = debug). */
    public int CDDdCcDC;
    /** Already sent. */
    public boolean cdCdcC;

    public CDDdCcDC_2(ThinkingAnalyticsSDK sdk, u sender, JSONObject properties, dDcCdDC_2 meta, String eventName, String distinctId,
                      boolean enableUuid) {
        this.sdk = sdk;
        this.properties = properties;
        this.eventName = eventName;
    }
}
