/*
 * Forwards download start and success to AdTrackingHelper with the activity's bidInfo and
 * trackingParams.
 */
package app.ad.download;

import com.tp.adx.sdk.ui.InnerActivity;

public final class NativeActivityCallback implements DownloadRegistry.Callback {
    public final InnerActivity activity;

    public NativeActivityCallback(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        InnerActivity act = this.activity;
        AdTrackingHelper.trackStart(act.bidInfo, act.trackingParams);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSuccess() {
        InnerActivity act = this.activity;
        AdTrackingHelper.trackSuccess(act.bidInfo, act.trackingParams);
    }
}
