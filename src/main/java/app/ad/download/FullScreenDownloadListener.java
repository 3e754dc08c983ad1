/*
 * Turns the outcome of a full-screen ad's media download into InnerFullScreenMgr events. When the
 * download's end is reported, startTime is passed along as its start.
 */
package app.ad.download;

import com.tp.adx.sdk.InnerFullScreenMgr;

public final class FullScreenDownloadListener implements DownloadTask2.DownloadTaskCallback {
    public final InnerFullScreenMgr manager;
    public final long startTime;

    public FullScreenDownloadListener(InnerFullScreenMgr manager, long startTime) {
        this.manager = manager;
        this.startTime = startTime;
    }

    @Override
    public final void onFail() {
        // The network end is sent as 2 on failure here and as 1 on success in onSuccess. Download
        // end is sent with 18 for failure and 1 for success.
        manager.g.sendLoadAdNetworkEnd(2);
        if (manager.e != null) {
            AdErrorNotifier.notifyError(1006, "ad media source download fail", manager.e);
        }
        if (manager.g != null) {
            manager.g.sendDownloadAdEnd("5840", 18, startTime);
        }
    }

    @Override
    public final void onSuccess() {
        // manager.j is set first, so it is already true by the time onAdLoaded runs.
        manager.j = true;
        if (manager.e != null) {
            manager.e.onAdLoaded();
        }
        if (manager.g != null) {
            manager.g.sendDownloadAdEnd("5840", 1, startTime);
        }
        AdTrackingHelper.reportLoadSuccess(manager.h);
        manager.g.sendLoadAdNetworkEnd(1);
    }
}
