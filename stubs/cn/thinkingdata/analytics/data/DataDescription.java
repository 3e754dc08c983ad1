// Stand-in for ThinkingData analytics (cn.thinkingdata), which no registry here serves: only the members this app calls. It records nothing.
package cn.thinkingdata.analytics.data;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;
import cn.thinkingdata.analytics.utils.TDTime;
import cn.thinkingdata.analytics.utils.DataType;
import org.json.JSONObject;

public class DataDescription {
    /** An event record, as the SDK would queue it. */
    public final ThinkingAnalyticsSDK sdk;
    public final String eventName;
    public final JSONObject properties;
    /** Event type (2 = debug). */
    public int isTrackDebugType;
    /** Saved only, not posted. */
    public boolean mIsSaveOnly;

    public DataDescription(ThinkingAnalyticsSDK sdk, DataType type, JSONObject properties, TDTime time, String eventName, String distinctId,
                      boolean enableUuid) {
        this.sdk = sdk;
        this.properties = properties;
        this.eventName = eventName;
    }
}
