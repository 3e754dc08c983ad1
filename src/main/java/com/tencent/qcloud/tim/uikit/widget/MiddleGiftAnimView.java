/*
 * Shows gift banners, one slot at a time, and animates them. onMeasure sets the inherited layout
 * to one slot and the item_gift_middle layout, then installs an adapter. The adapter fills a
 * banner from a CustomMsgGiftData, merges repeat sends into a running count and chooses the
 * animations. Its setup callback grows the banner in and then starts looping aperture-rotation and
 * star-pulse animations, which stop once their views are hidden or detached. A count update pulses
 * the count text and the aperture, and dismissal shrinks and fades the banner out.
 */
package com.tencent.qcloud.tim.uikit.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;

import log.Logger;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.gift.RewardLayout;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;

import util.DensityUtil;

public class MiddleGiftAnimView extends RewardLayout {


    public MiddleGiftAnimView(Context context) {
        super(context);
    }

    public MiddleGiftAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MiddleGiftAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The slot count and item layout are set before super.onMeasure runs, and the adapter is
        // built after it, on every measure pass.
        setMaxGift(1);
        setItemLayout(R.layout.item_gift_middle);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setupGiftAdapter();
    }

    /**
     * 缩小消失
     */
    public final AnimatorSet playShrinkFadeOut(final View v) {
        // The set is started here and also returned, so the caller can attach listeners. Its end
        // callback comes after 700 ms, so listeners added after start still receive it.
        AnimatorSet aniset = new AnimatorSet();
        ObjectAnimator animScaleXIn = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 0.5f);
        ObjectAnimator animScaleYIn = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 0.5f);
        ObjectAnimator animScaleXOut = ObjectAnimator.ofFloat(v, "scaleX", 0.5f, 0.0f);
        ObjectAnimator animScaleYOut = ObjectAnimator.ofFloat(v, "scaleY", 0.5f, 0.0f);

        ObjectAnimator alpha1 = ObjectAnimator.ofFloat(v, "alpha", 1.0f, 0.5f);
        ObjectAnimator alphaF = ObjectAnimator.ofFloat(v, "alpha", 0.5f, 0.0f);

        alpha1.setDuration(200);
        alphaF.setDuration(500);

        animScaleXIn.setDuration(200);
        animScaleYIn.setDuration(200);
        animScaleXOut.setDuration(500);
        animScaleYOut.setDuration(500);

        aniset.play(animScaleXIn).with(animScaleYIn).with(alpha1);
        // after(200) holds the second group back for the length of the first. Scale and alpha
        // therefore go 1.0 to 0.5 in 200 ms, then 0.5 to 0 in 500 ms, leaving the view invisible
        // at 700 ms.
        aniset.play(animScaleXOut).with(animScaleYOut).with(alphaF).after(200);

        aniset.start();

        return aniset;
    }

    /**
     * 放大淡入
     */
    public final AnimatorSet playGrowFadeIn(final View v) {
        // This mirrors playShrinkFadeOut. Scale and alpha go 0 to 0.5 in 200 ms, then 0.5 to 1.0
        // over 500 ms, so the view is fully shown 700 ms after start.
        AnimatorSet aniset = new AnimatorSet();
        ObjectAnimator animScaleXIn = ObjectAnimator.ofFloat(v, "scaleX", 0.0f, 0.5f);
        ObjectAnimator animScaleYIn = ObjectAnimator.ofFloat(v, "scaleY", 0.0f, 0.5f);
        ObjectAnimator animScaleXOut = ObjectAnimator.ofFloat(v, "scaleX", 0.5f, 1.0f);
        ObjectAnimator animScaleYOut = ObjectAnimator.ofFloat(v, "scaleY", 0.5f, 1.0f);

        ObjectAnimator alpha1 = ObjectAnimator.ofFloat(v, "alpha", 0.0f, 0.5f);
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(v, "alpha", 0.5f, 1.0f);

        animScaleXIn.setDuration(200);
        animScaleYIn.setDuration(200);
        animScaleXOut.setDuration(500);
        animScaleYOut.setDuration(500);
        alpha1.setDuration(200);
        alpha2.setDuration(500);

        aniset.play(animScaleXIn).with(animScaleYIn).with(alpha1);
        // The second group waits out the 200 ms first group, so the view reaches half size and
        // half opacity before growing to full.
        aniset.play(animScaleXOut).with(animScaleYOut).with(alpha2).after(200);
        aniset.start();

        return aniset;
    }


    /**
     * 缩放一次
     */
    public final void playPulse(View v) {
        // One pulse with nothing returned: the view scales up to 1.1 on both axes in 100 ms, then
        // back to 1.0 over 400 ms, 500 ms in all. Alpha is untouched.
        AnimatorSet d = new AnimatorSet();
        ObjectAnimator r1 = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.1f);
        ObjectAnimator r2 = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.1f);
        ObjectAnimator r3 = ObjectAnimator.ofFloat(v, "scaleX", 1.1f, 1.0f);
        ObjectAnimator r4 = ObjectAnimator.ofFloat(v, "scaleY", 1.1f, 1.0f);

        r1.setDuration(100);
        r2.setDuration(100);
        r3.setDuration(400);
        r4.setDuration(400);

        d.play(r1).with(r2);
        d.play(r3).with(r4).after(100);
        d.start();

    }

    /**
     * 缩放并淡入
     */
    public final void playPulseFadeIn(View v) {
        AnimatorSet d = new AnimatorSet();
        ObjectAnimator r1 = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.1f);
        ObjectAnimator r2 = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.1f);
        ObjectAnimator r3 = ObjectAnimator.ofFloat(v, "scaleX", 1.1f, 1.0f);
        ObjectAnimator r4 = ObjectAnimator.ofFloat(v, "scaleY", 1.1f, 1.0f);

        r1.setDuration(100);
        r2.setDuration(100);
        r3.setDuration(400);
        r4.setDuration(400);

        // r1 and r2 scale up in 100 ms, then r3 and r4 scale back from the 100 ms mark.
        d.play(r1).with(r2);
        d.play(r3).with(r4).after(100);
        // The alpha fade runs outside the set and is started right after it. It has the same 500
        // ms length, so the fade and the pulse end together.
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(v, "alpha", 0.0f, 1.0f);
        anim3.setDuration(500);

        d.start();
        anim3.start();
    }

    /**
     * 光环旋转和星星缩放的循环动画，控件可见时重复播放
     */
    public final void playApertureAndStar(final ImageView aperture ,final ImageView star) {
        // Each call starts two fresh loops. A loop stops when its view is not VISIBLE or not
        // attached at the end of a cycle, so hiding the view can leave up to one more cycle running.
        final AnimatorSet apertureSet = new AnimatorSet();
        ObjectAnimator r1 = ObjectAnimator.ofFloat(aperture, "rotation", 0, 270);
        ObjectAnimator r3 = ObjectAnimator.ofFloat(aperture, "rotation", 270, 360);

        r1.setDuration(2000);
        r3.setDuration(2000);

        // after(r3) makes r3 run first, 270 to 360, and then r1, 0 to 270. Since 360 and 0 are the
        // same angle, each 4000 ms cycle is one continuous full turn.
        apertureSet.play(r1).after(r3);

        apertureSet.start();
        // AnimatorSet has no repeat count, so looping is done by restarting the set when it ends,
        // and each cycle rechecks the view's state. The listener is added after start, and it
        // still fires because the end comes 4000 ms later.
        apertureSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) { }

            @Override
            public void onAnimationEnd(Animator animator) {
                // getWindowToken() is null once the view is detached, so a removed banner stops
                // looping even if it is still VISIBLE.
                if (aperture.getVisibility() == View.VISIBLE && aperture.getWindowToken() != null) {
                    apertureSet.start();
                } else {
                    apertureSet.cancel();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) { }

            @Override
            public void onAnimationRepeat(Animator animator) { }
        });


        // In the star pulse, scale goes 1.0 to 0.7 and alpha 1.0 to 0.4 over 400 ms, then both
        // return to 1.0 over 600 ms. That gives a 1000 ms cycle, restarted by the listener below
        // under the same rule as the aperture.
        final AnimatorSet starSet = new AnimatorSet();
        ObjectAnimator animScaleXIn = ObjectAnimator.ofFloat(star, "scaleX", 1.0f, 0.7f);
        ObjectAnimator animScaleYIn = ObjectAnimator.ofFloat(star, "scaleY", 1.0f, 0.7f);
        ObjectAnimator animScaleXOut = ObjectAnimator.ofFloat(star, "scaleX", 0.7f, 1.0f);
        ObjectAnimator animScaleYOut = ObjectAnimator.ofFloat(star, "scaleY", 0.7f, 1.0f);

        ObjectAnimator alpha1 = ObjectAnimator.ofFloat(star, "alpha", 1.0f, 0.4f);
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(star, "alpha", 0.4f, 1.0f);

        animScaleXIn.setDuration(400);
        animScaleYIn.setDuration(400);
        animScaleXOut.setDuration(600);
        animScaleYOut.setDuration(600);

        alpha1.setDuration(400);
        alpha2.setDuration(600);

        starSet.play(animScaleXIn).with(animScaleYIn).with(alpha1);
        starSet.play(animScaleXOut).with(animScaleYOut).with(alpha2).after(400);
        starSet.start();
        starSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) { }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (star.getVisibility() == View.VISIBLE && star.getWindowToken() != null) {
                    starSet.start();
                } else {
                    starSet.cancel();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) { }

            @Override
            public void onAnimationRepeat(Animator animator) { }
        });
    }

    /**
     * The callbacks look up ids from item_gift_middle such as tv_num, iv_aperture and iv_star. If
     * the layout loses one of these, findViewById returns null and the call on it throws.
     */
    public final void setupGiftAdapter() {
        //设置礼物适配器
        setGiftAdapter(new GiftAdapter<CustomMsgGiftData>() {

            @Override
            public View bindView(View view, CustomMsgGiftData item) {
                TextView gift_name = view.findViewById(R.id.tv_gift_name);
                TextView send_name = view.findViewById(R.id.tv_sender);
                ImageView iv_sender = view.findViewById(R.id.iv_sender);
                ImageView iv_accept = view.findViewById(R.id.iv_accept);
                TextView accept_name = view.findViewById(R.id.tv_accept);
                ImageView iv_frame = view.findViewById(R.id.ivAvatarFrame);
                ImageView iv_gift = view.findViewById(R.id.iv_gift);
                TextView tv_gift_count = view.findViewById(R.id.tv_num);
                // TextUtils.isEmpty covers both null and empty, and in either case iv_frame is
                // left as it was.
                if (!TextUtils.isEmpty(item.getAvatarFrameUrl())) {
                    GlideUtil.loadRoundImage(item.getAvatarFrameUrl(),iv_frame, DensityUtil.dp2px(getContext(), 2.0f));
                }
                GlideUtil.loadRoundImage(item.getHeadUrl(),iv_sender, DensityUtil.dp2px(getContext(), 2.0f));
                GlideUtil.loadRoundImage(item.getAcceptHead(),iv_accept, DensityUtil.dp2px(getContext(), 2.0f));
                GlideUtil.load(iv_gift,item.url);
                gift_name.setText(item.giftName);
                accept_name.setText(item.getAcceptName());
                send_name.setText(item.getSenderName());

                // Binding resets the running count to this send's size, so a new banner starts at
                // that size; a send of 5 shows x5.
                item.setTheGiftCount(item.getTheSendGiftSize());

                tv_gift_count.setText("x" + item.getTheSendGiftSize());

                return view;
            }

            @Override
            public CustomMsgGiftData copyGift(CustomMsgGiftData item) {
                // On CloneNotSupportedException the stack trace is printed and null is returned
                // instead of a copy.
                try {
                    CustomMsgGiftData gift = (CustomMsgGiftData) item.clone();
                    return gift;
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            public boolean isSameGift(CustomMsgGiftData a, CustomMsgGiftData b) {
                // Two gifts merge only when gift id, sender id and give_user_id all match. equals
                // is called on a's fields, so those must be non-null.
                return a.getTheGiftId().equals(b.getTheGiftId()) && a.getSenderId().equals(b.getSenderId())
                        && a.give_user_id.equals(b.give_user_id);
            }


            @Override
            public AnimatorSet getDismissAnimator(View view) {
                return playShrinkFadeOut(view);
            }

            @Override
            public void onGiftRemoved(CustomMsgGiftData item) {

            }

            @Override
            public View updateView(View view, CustomMsgGiftData new_item) {


                ImageView aperture = view.findViewById(R.id.iv_aperture);
                TextView gift_count = view.findViewById(R.id.tv_num);

                Logger.log("SVGA - count=" + new_item.getTheGiftCount() + ";size=" + new_item.getTheSendGiftSize());

                // The running count grows by this send's size: with count 95 and a send of 5, the
                // count becomes 100.
                new_item.setTheGiftCount(new_item.getTheGiftCount() + new_item.getTheSendGiftSize());

                int count = new_item.getTheGiftCount();

                // Stay time steps up with the total. A total of 100 fails the 999 check and passes
                // the 99 check, so it gets 7000. A total below 10 keeps whatever stay the item
                // already had.
                if (count >= 999) {
                    new_item.setTheGiftStay(8000);
                } else if (count >= 99) {
                    new_item.setTheGiftStay(7000);
                } else if (count >= 10) {
                    new_item.setTheGiftStay(6000);
                }

                gift_count.setText("x" + new_item.getTheGiftCount());

                // The count text fades in with a pulse and the aperture pulses once, so each merge
                // shows without replaying the banner's entry.
                playPulseFadeIn(gift_count);

                playPulse(aperture);

                return view;
            }

            @Override
            public void onGiftReset(CustomMsgGiftData item) {

            }

            @Override
            public void setupItemAnimation(final View view) {
                final ImageView aperture = view.findViewById(R.id.iv_aperture);
                final ImageView star = view.findViewById(R.id.iv_star);

                // The loops start when the 700 ms grow-in ends. A cancelled set also reports its
                // end, so a cancelled grow-in starts them too.
                playGrowFadeIn(view).addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        playApertureAndStar(aperture,star);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

            }

            @Override
            public AnimationSet createAnimationSet() {
                // No view Animation set is supplied here; this adapter's animations are the
                // AnimatorSets built by the methods above.
                return null;
            }
        });
    }
}
