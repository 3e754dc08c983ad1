/*
 * Builds a tracking request from a url and its parameters and hands it to InnerTrackingManager
 * when run. The reply goes to a TrackingReportCallback that ignores it.
 */
package app.ad.download;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

import java.util.HashMap;
import java.util.Map;

public final class TrackingReportRunnable implements Runnable {
    public final String url;
    public final Map params;

    public TrackingReportRunnable(String url, HashMap paramsMap) {
        this.url = url;
        this.params = paramsMap;
    }

    @Override
    public final void run() {
        InnerTrackingManager.getInstance().innerTracking(
                AdTrackingHelper.buildRequest(this.url, this.params),
                new TrackingReportCallback());
    }
}
