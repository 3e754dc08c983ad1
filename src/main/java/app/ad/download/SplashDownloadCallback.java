/*
 * Reports a splash ad's media download result to its InnerSplashMgr and event sender. startTime is
 * fixed at construction, so both outcomes report the time against the same start. The listener e
 * is told only when set: it gets an error on failure and onAdLoaded on success.
 */
package app.ad.download;

import com.tp.adx.sdk.InnerSplashMgr;
import com.tp.adx.sdk.event.InnerSendEventMessage;

public final class SplashDownloadCallback implements DownloadTask2.DownloadTaskCallback {
    public final InnerSplashMgr manager;
    public final long startTime;

    public SplashDownloadCallback(InnerSplashMgr manager, long startTime) {
        this.manager = manager;
        this.startTime = startTime;
    }

    @Override
    public final void onFail() {
        InnerSplashMgr mgr = this.manager;
        mgr.o.sendLoadAdNetworkEnd(2);
        if (mgr.e != null) {
            AdErrorNotifier.notifyError(1006, "ad media source download fail", mgr.e);
        }
        InnerSendEventMessage evtMsg = mgr.o;
        if (evtMsg != null) {
            evtMsg.sendDownloadAdEnd("5840", 18, this.startTime);
        }
    }

    @Override
    public final void onSuccess() {
        InnerSplashMgr mgr = this.manager;
        // r is set before the listener hears onAdLoaded, so the manager's state already shows
        // success when the listener runs.
        mgr.r = true;
        if (mgr.e != null) {
            mgr.e.onAdLoaded();
        }
        InnerSendEventMessage evtMsg = mgr.o;
        if (evtMsg != null) {
            evtMsg.sendDownloadAdEnd("5840", 1, this.startTime);
        }
        AdTrackingHelper.reportLoadSuccess(mgr.p);
        mgr.o.sendLoadAdNetworkEnd(1);
    }
}
