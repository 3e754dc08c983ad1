// Stand-in for ThinkingData analytics (cn.thinkingdata), which no registry here serves: only the members this app calls. It records nothing.
package cn.thinkingdata.analytics;

import cn.thinkingdata.analytics.data.DataDescription;
import cn.thinkingdata.analytics.data.DataHandle;
import cn.thinkingdata.analytics.persistence.CommonStorageManager;
import org.json.JSONObject;

public class ThinkingAnalyticsSDK {
    public TDConfig mConfig = new TDConfig();
    /** The sending handlers; null, since nothing is sent. */
    public DataHandle mMessages;
    public CommonStorageManager mStorageManager = new CommonStorageManager();
    private String token;
    private boolean autoTrackEnabled;

    public String getToken() {
        return token;
    }

    public boolean isAutoTrackEnabled() {
        return autoTrackEnabled;
    }

    /** Records nothing. */
    public void track(String eventName, JSONObject properties) {
    }

    /** Records nothing. */
    public void trackInternal(DataDescription record) {
    }
}
