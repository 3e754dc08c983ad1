/*
 * When run, builds one tracking request from the url and parameter map and sends it through
 * InnerTrackingManager. It attaches a TrackingCallback that ignores both outcomes.
 */
package app.ad.download;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

import java.util.HashMap;
import java.util.Map;

public final class TrackingRunnable implements Runnable {
    public final String url;
    public final Map params;

    public TrackingRunnable(String url, HashMap paramsMap) {
        this.url = url;
        this.params = paramsMap;
    }

    @Override
    public final void run() {
        InnerTrackingManager.getInstance().innerTracking(
                AdTrackingHelper.buildRequest(this.url, this.params),
                new TrackingCallback());
    }
}
