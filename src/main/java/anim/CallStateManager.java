package anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

/** Combo-count pulse of a gift banner: the count text swells and springs back. */
public class CallStateManager {

    public void animateCount(View countView) {
        ScaleAnimation pulse = new ScaleAnimation(1.6f, 1f, 1.6f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(300);
        pulse.setInterpolator(new OvershootInterpolator());
        countView.startAnimation(pulse);
    }
}
