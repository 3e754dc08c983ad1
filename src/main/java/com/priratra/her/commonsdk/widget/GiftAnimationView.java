/*
 * Plays a gift animation over a whole Activity. show() builds the view with that Activity, appends
 * it to the content FrameLayout and loads the gift image through GlideUtil. The constructor starts
 * the animation at once: the view rises from the bottom of the screen to the middle, pauses, and
 * leaves through the top while alpha goes 0.5, 1, 1, 0.5 over 3 seconds. When the animation ends,
 * the view removes itself from container unless the Activity is finishing. Building it with a
 * context that is not an Activity throws.
 */
package com.priratra.her.commonsdk.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.R;
import com.priratra.her.commonsdk.utils.GlideUtil;

import app.util2.DensityUtil2;

/**
 * 礼物相关动画
 * {@link #show(Activity, String)}
 */
public class GiftAnimationView extends FrameLayout {



    public FrameLayout container;
    public ImageView giftImage;
    public Activity activity;
    public String giftUrl;

    /**
     * When true, the whole content container is also set to GONE once this view has removed
     * itself.
     */
    public boolean hideWhenDone = false;


    public GiftAnimationView(@NonNull Context context) {
        this(context, null);
    }

    public GiftAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!(context instanceof Activity))
            throw new RuntimeException("不能在xml中添加");

        View.inflate(context, R.layout.fragment_gift_anim, this);
        giftImage = findViewById(R.id.iv_gift);
        // The animation starts before show assigns container and activity, but the end listener
        // reads them about 3 seconds later, after show has set them.
        playFloatAnimation(this);
    }




    public final void playFloatAnimation(View view) {
        //重新测量view
        view.measure(0, 0);
        int viewHeight = view.getMeasuredHeight();
        int viewWith = view.getMeasuredWidth();

        DensityUtil2.getScreenWidth(view.getContext());
        int screenHeight = DensityUtil2.getScreenHeight(view.getContext());

        // Keyframes are evenly spaced across the duration, with integer division for the middle
        // values; for a screen 2000 px high and a view 400 px high, y goes 2000, 800, 800, -400,
        // each step taking a third of the 3 seconds.
        ObjectAnimator o1 = ObjectAnimator.ofFloat(view, "y",
                screenHeight, (screenHeight - viewHeight) / 2, (screenHeight - viewHeight) / 2, 0 - viewHeight);
        ObjectAnimator o3 = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1f, 1f, 0.5f);

        final AnimatorSet set = new AnimatorSet();
        // AnimatorSet.setDuration applies to each child, and the children play together,
        // so the move and the fade both take 3 s.
        set.setDuration(3000);
        set.playTogether(o1, o3);

        set.start();

        // The listener is added after start(), but the end callback still arrives because the set
        // runs for 3 seconds after this.
        set.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Nothing is removed while the Activity is finishing or when show has not set
                // activity.
                if (activity != null && !activity.isFinishing()) {
                    container.removeView(GiftAnimationView.this);
                    if (hideWhenDone) {
                        container.setVisibility(GONE);
                    }
                }
            }
        });
    }



    public static void show(Activity activity, String url) {
        if (activity.isFinishing()) {
            return;
        }
        GiftAnimationView effectView = new GiftAnimationView(activity);
        FrameLayout container = activity.findViewById(android.R.id.content);
        effectView.container = container;

        effectView.activity = activity;
        effectView.giftUrl = url;
        // Index -1 appends the view as the last child, so it draws above the Activity's existing
        // content.
        container.addView(effectView, -1);
        GlideUtil.load(effectView.giftImage, effectView.giftUrl, 0);
    }
}
