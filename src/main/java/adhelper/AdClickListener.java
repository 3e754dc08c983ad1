package adhelper;

import android.view.View;

import com.tp.adx.sdk.ui.InnerActivity;

/** A tap on the "ad" label of the full-screen ad: reported as a tap on a part that does not click through. */
public final class AdClickListener implements View.OnClickListener {
    public final InnerActivity activity;

    public AdClickListener(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.eventMessage.sendUnClickable(activity.touchDownX, activity.touchDownY, activity.playStage, "ad");
    }
}
