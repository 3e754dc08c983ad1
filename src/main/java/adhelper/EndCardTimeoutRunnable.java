package adhelper;

import com.tp.adx.sdk.ui.views.reward.InnerSecondEndCardView;

/** Ends the end card's whole-card click 3 s after the card shows. */
public final class EndCardTimeoutRunnable implements Runnable {
    public final InnerSecondEndCardView endCard;

    public EndCardTimeoutRunnable(InnerSecondEndCardView endCard) {
        this.endCard = endCard;
    }

    @Override
    public void run() {
        synchronized (endCard) {
            endCard.pendingTasks.remove(this);
        }
        endCard.fullClickView.setOnClickListener(null);
        endCard.fullClickView.setClickable(false);
    }
}
