/*
 * Forwards a button click on the full-screen action view to the callback. It passes the view's
 * interact url, the interact type from bidCn, and the source "button".
 */
package app.ad.download;

import android.view.View;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.ui.InnerActivityCallback;
import com.tp.adx.sdk.ui.views.reward.FullScreenActionView;

public final class ActionClickListener implements View.OnClickListener {

    public final FullScreenActionView actionView;
    public final com.tp.adx.sdk.ui.JumpCallbacks.JumpListener callback;
    public final TPPayloadInfo.SeatBid.BidCn bidCn;

    /**
     * bidCn is fixed at construction, so the interact type comes from that bid, while the url is
     * read from the view at click time.
     */
    public ActionClickListener(FullScreenActionView fullScreenActionView, InnerActivityCallback callback, TPPayloadInfo.SeatBid.BidCn bidCn) {
        actionView = fullScreenActionView;
        this.callback = callback;
        this.bidCn = bidCn;
    }

    @Override
    public final void onClick(View v) {
        // With a null callback the click is ignored, and bidCn is never dereferenced.
        if (callback != null) {
            callback.a(actionView.getUrlByInteractType(), bidCn.getInteract_type(), "button");
        }
    }
}
