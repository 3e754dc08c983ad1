package app.ad.download;

import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.views.reward.FullScreenActionView;

/**
 * Holds the InnerActivity and adds no methods of its own to FullScreenActionView.ActionOtherClickListener.
 */
public final class RewardActionCallback implements FullScreenActionView.ActionOtherClickListener {
    public final InnerActivity activity;

    public RewardActionCallback(InnerActivity activity) {
        this.activity = activity;
    }
}
