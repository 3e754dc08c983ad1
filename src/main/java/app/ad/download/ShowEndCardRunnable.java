/*
 * Makes view.contentView visible when run, unless view.closed is true. That flag is read at run time,
 * not when the runnable is created.
 */
package app.ad.download;

import android.view.View;

import com.tp.adx.sdk.ui.views.reward.InnerSecondEndCardView;

public final class ShowEndCardRunnable implements Runnable {

    public final InnerSecondEndCardView view;

    public ShowEndCardRunnable(InnerSecondEndCardView secondEndCardView) {
        view = secondEndCardView;
    }

    @Override
    public final void run() {
        if (view.closed) {
            return;
        }
        view.contentView.setVisibility(View.VISIBLE);
    }
}
