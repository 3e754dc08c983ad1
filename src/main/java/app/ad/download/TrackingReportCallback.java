/*
 * Listener for tracking reports that ignores both success and failure, discarding every result.
 */
package app.ad.download;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

public final class TrackingReportCallback implements InnerTrackingManager.InnerTrackingListener {
    @Override
    public final void onFailed(int code, String message) {
    }

    @Override
    public final void onSuccess(String response) {
    }
}
