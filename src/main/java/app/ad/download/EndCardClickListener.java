/*
 * Forwards a button click on the second end card to the listener. It passes the card's interact
 * url, the interact type from endCardView.bidInfo, and the source "button".
 */
package app.ad.download;

import android.view.View;

import com.tp.adx.sdk.ui.InnerActivityCallback;
import com.tp.adx.sdk.ui.views.reward.InnerSecondEndCardView;

public final class EndCardClickListener implements View.OnClickListener {

    public final InnerSecondEndCardView endCardView;
    public final com.tp.adx.sdk.ui.JumpCallbacks.JumpListener listener;

    /**
     * The InnerActivity callback is stored under the JumpListener type, which is all that onClick
     * needs.
     */
    public EndCardClickListener(InnerSecondEndCardView endCardView, InnerActivityCallback callback) {
        this.endCardView = endCardView;
        listener = callback;
    }

    @Override
    public final void onClick(View v) {
        // A null listener makes the click a no-op.
        if (listener != null) {
            listener.a(endCardView.getUrlByInteractType(), endCardView.bidInfo.getInteract_type(), "button");
        }
    }
}
