/*
 * Forwards download start and success to AdTrackingHelper with the manager's fields n and r.
 */
package app.ad.download;

import com.tp.adx.sdk.InnerNativeMgr;

public final class NativeMgrCallback implements DownloadRegistry.Callback {
    public final InnerNativeMgr manager;

    public NativeMgrCallback(InnerNativeMgr manager) {
        this.manager = manager;
    }

    @Override
    public final void onStart() {
        InnerNativeMgr mgr = this.manager;
        AdTrackingHelper.trackStart(mgr.n, mgr.r);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSuccess() {
        InnerNativeMgr mgr = this.manager;
        AdTrackingHelper.trackSuccess(mgr.n, mgr.r);
    }
}
