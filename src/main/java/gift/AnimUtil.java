package gift;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * The animations of the gift banner: sliding in from the side, moving up when it leaves, and the
 * bump of the combo count. The single animators are returned unstarted; playTogether starts its
 * set.
 */
public final class AnimUtil {

    private AnimUtil() {
    }

    /** Moves the view horizontally from one offset to another. */
    public static ObjectAnimator slideIn(View view, float from, float to, int duration, TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from, to);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        return animator;
    }

    /** Moves the view vertically from one offset to another, after startDelay ms. */
    public static ObjectAnimator translate(View view, float from, float to, int duration, int startDelay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, to);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        return animator;
    }

    /** Scales the view up and back, as the combo count changes. */
    public static ObjectAnimator scaleBump(View view) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.7f, 0.8f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.7f, 0.8f, 1f));
        animator.setDuration(400);
        return animator;
    }

    /** Starts the first animator and then the second, and returns the running set. */
    public static AnimatorSet playTogether(ObjectAnimator first, ObjectAnimator second) {
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(first, second);
        set.start();
        return set;
    }
}
