/*
 * Tracking listener whose success and failure callbacks both do nothing, so results are dropped.
 */
package app.ad.download;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

public final class TrackingCallback implements InnerTrackingManager.InnerTrackingListener {
    @Override
    public final void onFailed(int code, String message) {
    }

    @Override
    public final void onSuccess(String response) {
    }
}
