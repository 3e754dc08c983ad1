/*
 * Plays a single raise card. The card curves in from the left while turning upright, holds at the
 * centre, then curves away and removes itself from its parent. showRaise fills in the images, then
 * after layout builds three animations that run as a chain: entry, a hold that keeps translationX
 * unchanged for animDuration, and exit. When a card's entry ends, it cuts short the hold of the
 * card just before it, so a newer raise pushes the older one out early. Detaching the view removes
 * all listeners and cancels any running animation.
 */
package com.priratra.uikit.chat.layout.auction;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.live.R;

import util.DensityUtil;

import app.util2.DensityUtil2;

public class AuctionAnimView extends ConstraintLayout {

    public ObjectAnimator translationAnim;
    public AnimatorSet exitSet;
    public AnimatorSet enterSet;


    /**
     * Hold time in milliseconds for translationAnim. cancelTranslation sets it to 0 when the hold
     * has not started yet, so that card leaves as soon as its entry ends.
     */
    public int animDuration = 2000;

    public ImageView raiseNumImage;
    public ImageView riseAvatarImage;

    public AuctionAnimView(@NonNull Context context) {
        this(context, null);
    }

    public AuctionAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuctionAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AuctionAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        View.inflate(context, R.layout.live_auction_raise_card, this);
        raiseNumImage = findViewById(R.id.ivRaiseNum);
        riseAvatarImage = findViewById(R.id.ivRiseAvatar);

        setVisibility(View.INVISIBLE);
    }

    public void showRaise(int raiseNum, String avatar) {
        // Only a raiseNum of exactly 1 picks the single-step image; any other value, including 0
        // or a negative, picks the ten-step image.
        if (raiseNum == 1) {
            // 加1
            raiseNumImage.setImageResource(R.drawable.ic_live_auction_raise_one);
        } else {
            // 加10
            raiseNumImage.setImageResource(R.drawable.ic_live_auction_raise_ten);
        }
        if (!TextUtils.isEmpty(avatar)) {
            GlideUtil.loadRoundImage(avatar, riseAvatarImage, DensityUtil2.dpToPx(getContext(), 12.0F));
        }

        int screenWidth = DensityUtil.getScreenWidth(getContext());
        int screenHeight = DensityUtil.getScreenHeight(getContext());

        // The value from getScreenHeight is passed as the parameter named screenWidth, and the
        // value from getScreenWidth as screenHeight. Posting delays the path maths until after the
        // pending layout pass, when the card's measured size is known.
        post(() -> animateAlongPath(screenHeight, screenWidth));

    }

    private void animateAlongPath(int screenWidth, int screenHeight) {
        int selfWidth = getMeasuredWidth();
        int selfHeight = getMeasuredHeight();

        // 首先，将view横放直接飞入到纵轴线上
        int yLine = (screenWidth + screenHeight - selfWidth) / 2;
        int yControl = (screenWidth - selfHeight) / 2;
        int xEnd = (screenHeight - selfWidth) / 2;

        Path enterPath = new Path();
        // 1. 首先移动到左下角
        enterPath.moveTo(-selfHeight, yLine);
        // 2. 使用二阶贝兹曲线飞入
        enterPath.quadTo(-selfHeight, yControl, xEnd, yControl);

        int xLine = screenHeight + selfHeight / 2 - selfWidth / 2;

        // 退出路径
        Path exitPath = new Path();
        exitPath.moveTo(xEnd, yControl);
        exitPath.quadTo(xLine, yControl, xLine, yLine);

        // All three animations are built before the entry starts, because the end of the entry
        // starts the hold and the end of the hold starts the exit.
        buildEnterAnim(enterPath);
        buildTranslation(xEnd);
        buildExitAnim(exitPath);
        startEnterSet();

    }

    public final void buildEnterAnim(Path path) {
        // The path's x and y drive translationX and translationY together. At the same time the
        // rotation goes from -90 to 0, so over the 500 ms the card arrives sideways and ends
        // upright.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", "translationY", path);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "rotation", -90, 0);

        enterSet = new AnimatorSet();
        enterSet.setDuration(500L);
        enterSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The card stays invisible from construction until this point, so it is not seen
                // at its untranslated position before the first frame.
                setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                View parent = (View) getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup parentLayout = (ViewGroup) parent;
                    int selfIndex = parentLayout.indexOfChild(AuctionAnimView.this);
                    // Index 0 means there is no older card. The cast assumes the previous child is
                    // an AuctionAnimView; any other view in that slot throws ClassCastException.
                    if (selfIndex > 0) {
                        AuctionAnimView auctionAnimView = (AuctionAnimView) parentLayout.getChildAt(selfIndex - 1);
                        auctionAnimView.cancelTranslation();
                    }
                }
                onEnterEnd(AuctionAnimView.this);
            }
        });

        enterSet.playTogether(animator, objectAnimator);
    }

    public static void onEnterEnd(AuctionAnimView auctionAnimView) {
        auctionAnimView.startTranslation();
    }

    /**
     * If the hold is running, cancelling it fires onAnimationCancel, which starts the exit at
     * once. If the hold has not started yet because that card is still entering, its duration
     * becomes 0, so the hold ends as soon as it starts. After releaseAnims has run, nothing
     * happens.
     */
    public void cancelTranslation() {
        if (null != translationAnim) {
            if (translationAnim.isRunning()) {
                translationAnim.cancel();
            } else {
                animDuration = 0;
            }
        }
    }

    public final void startTranslation() {
        if (null != translationAnim) {
            translationAnim.setDuration(animDuration);
            translationAnim.start();
        }
    }

    public final void buildTranslation(int start) {
        int translationX = start;
        // The start and end values are equal, so this animator moves nothing; it only waits
        // animDuration with the card kept at xEnd.
        translationAnim = ObjectAnimator.ofFloat(this, "translationX", translationX, translationX);

        translationAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                onTranslationEnd(AuctionAnimView.this);
            }

            // A cancel leads to the same exit as a normal end, so an older card cut short by a
            // newer one still leaves along its exit path.
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                onTranslationEnd(AuctionAnimView.this);
            }
        });
    }

    public static void onTranslationEnd(AuctionAnimView auctionAnimView) {
        auctionAnimView.startExitSet();
    }

    public final void buildExitAnim(Path path) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", "translationY", path);
        // Mirrors the entry: over the same 500 ms the card turns from upright to sideways while it
        // follows the exit path.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "rotation", 0, 90);

        exitSet = new AnimatorSet();
        exitSet.setDuration(500L);
        exitSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                onExitEnd(AuctionAnimView.this);
            }
        });

        exitSet.playTogether(animator, objectAnimator);
    }

    public static void onExitEnd(AuctionAnimView auctionAnimView) {
        auctionAnimView.removeSelf();
    }

    public final void startExitSet() {
        if (null != exitSet) {
            exitSet.start();
        }
    }

    @Override
    public void detachAllViewsFromParent() {
        super.detachAllViewsFromParent();
        releaseAnims();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseAnims();
    }

    private void releaseAnims() {
        // 取消各类动画
        if (null != enterSet) {
            enterSet.removeAllListeners();
            if (enterSet.isRunning()) {
                enterSet.cancel();
            }
        }
        enterSet = null;
        if (null != translationAnim) {
            translationAnim.removeAllListeners();
            if (translationAnim.isRunning()) {
                translationAnim.cancel();
            }
        }
        translationAnim = null;
        if (null != exitSet) {
            exitSet.removeAllListeners();
            if (exitSet.isRunning()) {
                exitSet.cancel();
            }
        }
        exitSet = null;
    }

    public final void removeSelf() {
        // A card that has no parent is left as it is.
        View parent = (View) getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(AuctionAnimView.this);
        }
    }


    public final void startEnterSet() {
        if (null != enterSet) {
            enterSet.start();
        }
    }

}
