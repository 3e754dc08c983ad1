/*
 * Builds a data record from an event's type, properties, time, name, distinct ID and UUID flag,
 * then passes it to the SDK's internal track path. The record is created inside run, so it is
 * built on whichever thread runs the task.
 */
package app.tracking.tasks;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;
import cn.thinkingdata.analytics.data.DataDescription;
import cn.thinkingdata.analytics.utils.TDTime;
import cn.thinkingdata.analytics.utils.DataType;

import org.json.JSONObject;

public final class TrackInternalTask implements Runnable {
    public final ThinkingAnalyticsSDK sdk;
    public final DataType type;
    public final JSONObject properties;
    public final TDTime time;
    public final String eventName;
    public final String distinctId;
    public final boolean enableUuid;

    public TrackInternalTask(ThinkingAnalyticsSDK sdk, DataType type, JSONObject properties, TDTime time, String eventName, String distinctId, boolean enableUuid) {
        this.sdk = sdk;
        this.type = type;
        this.properties = properties;
        this.time = time;
        this.eventName = eventName;
        this.distinctId = distinctId;
        this.enableUuid = enableUuid;
    }

    @Override
    public void run() {
        // The record receives all seven fields in constructor order, and the task keeps no other
        // state.
        DataDescription record = new DataDescription(sdk, type, properties, time, eventName, distinctId, enableUuid);
        sdk.trackInternal(record);
    }
}
