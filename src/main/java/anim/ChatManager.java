package anim;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/** Enter and leave animations of the gift banners. */
public final class ChatManager {

    private ChatManager() {
    }

    /** Slides a banner (or its icon) in from the left edge. */
    public static Animation createAnimation(Context context) {
        TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        in.setDuration(400);
        in.setInterpolator(new DecelerateInterpolator());
        return in;
    }

    /** Moves a finished banner up while it fades out. */
    public static AnimationSet createAnimationSet(Context context) {
        AnimationSet out = new AnimationSet(true);
        out.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f));
        out.addAnimation(new AlphaAnimation(1f, 0f));
        out.setDuration(400);
        out.setFillAfter(true);
        return out;
    }
}
