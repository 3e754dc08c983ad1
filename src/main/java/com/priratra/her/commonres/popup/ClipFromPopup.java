/*
 * Shows an animated popup with two avatars that slide toward each other while a centre icon pops
 * in. An optional panel rises from below to show a smaller avatar and a hint. bind loads the
 * images and texts from a ClipData2, so call it before showing if the panel should slide in,
 * because playAnimations reads the bound data. Every show restarts the animations and a 3-second
 * auto-dismiss timer. Taps do nothing until the icon's scale animation has ended, which is tracked
 * by isAnimationFinished.
 */
package com.priratra.her.commonres.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.priratra.her.commonres.R;

import util.DensityUtil;

import razerdp.basepopup.BasePopupWindow;

public class ClipFromPopup extends BasePopupWindow {
    public ImageView fromHeadView;
    public ImageView toHeadView;
    public ImageView clipView;
    public ImageView backgroundImage;
    public ConstraintLayout clipPopBg;
    public ImageView clipHeadView;
    public TextView clipTitleView;
    public TextView clipHintView;
    public TextView clipTitleHintView;
    public TextView backButton;
    public View rootLayout;
    /**
     * Set to false when playAnimations starts and to true when the 500 ms scale set ends; both
     * click handlers check it.
     */
    public boolean isAnimationFinished;
    public ClipData2 cohabitationText;
    public ClipListener clipListener;
    /**
     * Holds the timer posted on the last show, so the next show can cancel it before posting a new
     * one.
     */
    private Runnable autoDismiss;

    public ClipFromPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_clip_from));
        rootLayout = findViewById(R.id.cl_root);
        backgroundImage = findViewById(R.id.iv_bg);
        fromHeadView = findViewById(R.id.iv_from_head);
        toHeadView = findViewById(R.id.iv_to_head);
        clipView = findViewById(R.id.clip_view);
        clipPopBg = findViewById(R.id.clip_pop_bg);
        clipHeadView = findViewById(R.id.clip_pop_head);
        clipTitleView = findViewById(R.id.tv_clip_title);
        backButton = findViewById(R.id.tv_clip_to);
        clipHintView = findViewById(R.id.tv_clip_hint);
        clipTitleHintView = findViewById(R.id.tv_clip_title_hint);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, this tap does nothing at all, not even dismiss; the
                // listener runs before the popup closes.
                if (clipListener != null && isAnimationFinished) {
                    clipListener.onClipTo();
                    dismiss();
                }
            }
        });
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAnimationFinished) {
                    dismiss();
                }
            }
        });
        setOnPopupWindowShowListener(new OnPopupWindowShowListener() {
            @Override
            public void onShowing() {
                playAnimations();
                // Cancelling the earlier timer means a popup shown again soon after a previous
                // show still gets the full 3000 ms instead of closing early.
                rootLayout.removeCallbacks(autoDismiss);
                rootLayout.postDelayed(autoDismiss = new Runnable() {
                    @Override
                    public void run() {
                        // The check covers a popup that was already dismissed by a tap before the
                        // 3000 ms ran out.
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                }, 3000);
            }
        });
    }

    /**
     * Both avatars show the placeholder while loading and the same drawable on failure; each is
     * center-cropped and then given rounded corners of 18 dp converted to pixels. showClipHead is
     * an unboxed Boolean, so it must be non-null here and in playAnimations, or unboxing throws a
     * NullPointerException.
     */
    public void bind(ClipData2 cohabitationText) {
        this.cohabitationText = cohabitationText;
        Glide.with(fromHeadView.getContext())
                .load(cohabitationText.fromHeadUrl)
                .error(R.drawable.ic_default_conner)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_default_conner)
                        .transform(new CenterCrop(),
                                new RoundedCorners(DensityUtil.dpToPx(getContext(), 18f))))
                .into(fromHeadView);

        Glide.with(toHeadView.getContext())
                .load(cohabitationText.toHeadUrl)
                .error(R.drawable.ic_default_conner)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_default_conner)
                        .transform(new CenterCrop(),
                                new RoundedCorners(DensityUtil.dpToPx(getContext(), 18f))))
                .into(toHeadView);
        clipTitleView.setText(cohabitationText.title);
        clipTitleHintView.setText(cohabitationText.titleHint);
        clipPopBg.setVisibility(cohabitationText.showClipHead ? View.VISIBLE : View.GONE);
        if (cohabitationText.showClipHead) {
            // The small panel avatar loads toHeadUrl again, with a 9 dp corner radius to suit its
            // smaller size.
            Glide.with(clipHeadView.getContext())
                    .load(cohabitationText.toHeadUrl)
                    .error(R.drawable.ic_default_conner)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_default_conner)
                            .transform(new CenterCrop(),
                                    new RoundedCorners(DensityUtil.dpToPx(getContext(), 9f))))
                    .into(clipHeadView);
            clipHintView.setText(cohabitationText.hint);
        }
    }

    /**
     * Plain data for bind: two image URLs, three texts and the flag that turns the bottom panel
     * on.
     */
    public static class ClipData2 {
        public String fromHeadUrl;
        public String toHeadUrl;
        public String title;
        public String titleHint;
        public String hint;
        public Boolean showClipHead;
    }

    public interface ClipListener {
        void onClipTo();
    }

    public void setClipListener(ClipListener clipListener) {
        this.clipListener = clipListener;
    }

    /**
     * All the animators start together. The avatars run for 800 ms, the icon for 500 ms and the
     * panel for 700 ms, so the icon, which sets isAnimationFinished, ends first. Each avatar's
     * keyframes overshoot past its resting place before settling at 0. For example, the left
     * avatar goes from -300 px to +60 dp in pixels and then back to 0.
     */
    public final void playAnimations() {
        // 左边头像从左滑入
        ObjectAnimator fromHeadAnimator = ObjectAnimator.ofFloat(fromHeadView, "translationX",
                -300f, DensityUtil.dpToPx(getContext(), 60f), 0);
        fromHeadAnimator.setDuration(800);
        fromHeadAnimator.setInterpolator(new LinearInterpolator());
        fromHeadAnimator.start();

        // 右边头像从右滑入
        ObjectAnimator toHeadAnimator = ObjectAnimator.ofFloat(toHeadView, "translationX",
                300f, -DensityUtil.dpToPx(getContext(), 60f), 0);
        toHeadAnimator.setDuration(800);
        toHeadAnimator.setInterpolator(new LinearInterpolator());
        toHeadAnimator.start();

        // 图标放大动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(clipView, "scaleX", 0f, 1.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(clipView, "scaleY", 0f, 1.5f, 1f);
        AnimatorSet scaleSet = new AnimatorSet();
        // Reset before starting so that taps during a repeated show are ignored until this new
        // scale run ends.
        isAnimationFinished = false;
        scaleSet.playTogether(scaleX, scaleY);
        scaleSet.setDuration(500);
        scaleSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimationFinished = true;
            }
        });
        scaleSet.start();

        // 背景色块从下向上滑动
        if (cohabitationText != null && cohabitationText.showClipHead) {
            // Starts the panel 500 px below its resting place and moves it up to 0. It is skipped
            // when nothing is bound, because cohabitationText is then null.
            ObjectAnimator slideUp = ObjectAnimator.ofFloat(clipPopBg, "translationY", 500f, 0f);
            slideUp.setDuration(700);
            slideUp.setInterpolator(new LinearInterpolator());
            slideUp.start();
        }

    }
}
