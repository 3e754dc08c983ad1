/*
 * Shows one gift notice row (avatar with an optional frame, sender and receiver names, gift image
 * and an "xN" count) and runs its on-screen lifetime with animations. setData fills the views,
 * picks a stay time from the gift count, sets state to 1 and plays the slide-in. When the slide-in
 * ends, message 0 is queued for that stay time. When it fires, state goes to 0 and the row fades
 * out, then the listener gets this row's index. addGifts raises the count on a row already showing
 * and restarts the stay timer once the count pulse ends.
 */
package com.tencent.qcloud.tim.uikit.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import anim.AnimListener;

import log.Logger;

import com.priratra.her.commonsdk.R;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;

import util.DensityUtil;

public class LowItemLayout extends LinearLayout {

    public ImageView avatarFrameView;
    public ImageView avatarImage;
    public TextView giftCountView;
    public TextView senderName;
    /**
     * Set to 1 by setData while a gift is showing and back to 0 when the stay timer fires, which
     * is before the fade-out has even started.
     */
    public int state = 0;
    public View contentView;
    public TextView acceptNameView;
    public ImageView giftImageView;
    /**
     * Read from the gift_index layout attribute (default 0) and handed to animListener once the
     * fade-out ends.
     */
    public int index;
    public CustomMsgGiftData giftData;
    /**
     * Built on first use and then reused for every later fade-out.
     */
    public AnimatorSet fadeOutAnimator;
    /**
     * Built on first use with the width measured at that moment, so later size changes do not
     * alter the slide distance.
     */
    public AnimatorSet slideInAnimator;
    /**
     * Holds "giftId-senderId-acceptId" and is built in setData, so getMyTag needs setData to have
     * run first.
     */
    public StringBuilder tagBuilder;
    public AnimListener animListener;
    // Message 0 is sent when the gift's stay time has elapsed; the item then fades out.
    @SuppressLint("HandlerLeak")
    public final Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Clears any other queued timer message so the fade-out is not started twice.
                delayHandler.removeCallbacksAndMessages(null);
                state = 0;
                post(new Runnable() {
                    @Override
                    public void run() {
                        playFadeOutAnimation();
                    }
                });
            }
        }
    };

    public LowItemLayout(Context context) {
        this(context, null);
    }

    public LowItemLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LowItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes the method returns before initViews, so the child views are never
        // inflated and index stays 0.
        if (attrs == null) {
            return;
        }
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.GiftItemLayout, 0, 0);
        index = attributes.getInteger(R.styleable.GiftItemLayout_gift_index, 0);
        attributes.recycle();
        initViews(context);
    }

    public final void playFadeOutAnimation() {
        if (fadeOutAnimator == null) {
            fadeOutAnimator = new AnimatorSet();
            // The alpha drops to 0.5 over 200 ms, then the second animator, starting at 200 ms,
            // takes it to 0 over 500 ms, so the row is gone after 700 ms.
            ObjectAnimator dimAnim = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.5f);
            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(this, "alpha", 0.5f, 0.0f);
            dimAnim.setDuration(200);
            fadeAnim.setDuration(500);
            fadeOutAnimator.play(dimAnim);
            fadeOutAnimator.play(fadeAnim).after(200);
        }
        // The animator set is reused, so old listeners are removed first; otherwise each fade-out
        // would stack another end callback. Adding the listener after start still works because
        // the end comes later.
        fadeOutAnimator.removeAllListeners();
        fadeOutAnimator.start();
        fadeOutAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animListener != null) {
                    animListener.onDataReceived(index);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Needs a prior setData, since it adds to giftData's count. Example: 95 shown plus 5 sent
     * gives 100, which is at least 99, so the stay becomes 5000 ms. Totals below 10 keep the stay
     * they already had.
     */
    public void addGifts(CustomMsgGiftData data) {
        // Cancels the pending fade-out; playCountAnimation queues a fresh timer when its pulse
        // ends, so each new batch gives the row a full stay again.
        delayHandler.removeMessages(0);
        int real_count = giftData.getTheGiftCount() + data.getTheSendGiftSize();
        giftData.setTheGiftCount(real_count);
        if (real_count >= 999) {
            giftData.setTheGiftStay(6000);
        } else if (real_count >= 99) {
            giftData.setTheGiftStay(5000);
        } else if (real_count >= 10) {
            giftData.setTheGiftStay(4000);
        }
        giftCountView.setText("x" + real_count);
        playCountAnimation(giftCountView);
        playScalePulse(contentView);
    }

    public final void playEnterAnimation() {
        if (slideInAnimator == null) {
            // If this runs before layout, the width is 0 and the cached set never moves the row
            // sideways.
            int width = getMeasuredWidth();
            slideInAnimator = new AnimatorSet();
            ObjectAnimator outSlide = ObjectAnimator.ofFloat(this, "translationX", -1.0f * width, -0.5f * width);
            ObjectAnimator inSlide = ObjectAnimator.ofFloat(this, "translationX", -0.5f * width, 0.0f);
            ObjectAnimator dimAnim = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 0.5f);
            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(this, "alpha", 0.5f, 1.0f);
            outSlide.setDuration(200);
            inSlide.setDuration(500);
            dimAnim.setDuration(200);
            fadeAnim.setDuration(500);
            // The row moves from one width off the left edge to half a width in 200 ms while the
            // alpha rises to 0.5. It then moves to 0 in the next 500 ms while the alpha reaches 1.
            slideInAnimator.play(outSlide).with(dimAnim);
            slideInAnimator.play(inSlide).with(fadeAnim).after(200);
        }
        slideInAnimator.removeAllListeners();
        slideInAnimator.start();
        slideInAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The stay time counts from the end of the entry, not from setData.
                delayHandler.sendEmptyMessageDelayed(0, giftData.getTheGiftStay());
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * The scale goes up by 10% over 100 ms and back down over 400 ms. A separate 500 ms alpha
     * fade-in runs next to it and is not part of the set.
     */
    public final void playCountAnimation(View view) {
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator upScaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f);
        ObjectAnimator upScaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f);
        ObjectAnimator downScaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 1.0f);
        ObjectAnimator downScaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 1.0f);
        upScaleX.setDuration(100);
        upScaleY.setDuration(100);
        downScaleX.setDuration(400);
        downScaleY.setDuration(400);
        animSet.play(upScaleX).with(upScaleY);
        animSet.play(downScaleX).with(downScaleY).after(upScaleX);
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        fadeAnim.setDuration(500);
        animSet.start();
        fadeAnim.start();
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Restarts the full stay from the end of the pulse, using the stay value addGifts
                // may just have raised.
                delayHandler.sendEmptyMessageDelayed(0, giftData.getTheGiftStay());
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Same 100 ms up and 400 ms down scale as the count pulse, but it does not fade and does not
     * start the stay timer.
     */
    public final void playScalePulse(View view) {
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator upScaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f);
        ObjectAnimator upScaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f);
        ObjectAnimator downScaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 1.0f);
        ObjectAnimator downScaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 1.0f);
        upScaleX.setDuration(100);
        upScaleY.setDuration(100);
        downScaleX.setDuration(400);
        downScaleY.setDuration(400);
        animSet.play(upScaleX).with(upScaleY);
        // Starting after 100 ms matches the end of the 100 ms scale-up, so the two halves run back
        // to back.
        animSet.play(downScaleX).with(downScaleY).after(100);
        animSet.start();
    }

    public final void initViews(Context context) {
        inflate(context, R.layout.item_gift_low, this);
        avatarFrameView = (ImageView) findViewById(R.id.ivAvatarFrame);
        avatarImage = (ImageView) findViewById(R.id.iv_user_head);
        contentView = findViewById(R.id.view_content);
        acceptNameView = (TextView) findViewById(R.id.tv_accept);
        senderName = (TextView) findViewById(R.id.tv_sender);
        giftImageView = (ImageView) findViewById(R.id.iv_gift);
        giftCountView = (TextView) findViewById(R.id.tv_num);
    }

    public AnimListener getAnimListener() {
        return animListener;
    }

    public int getIndex() {
        return index;
    }

    public String getMyTag() {
        return tagBuilder.toString();
    }

    public int getState() {
        return state;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending timer so the fade-out is not posted after the view has left the
        // window.
        delayHandler.removeCallbacksAndMessages(null);
    }

    public void setAnimListener(AnimListener listener) {
        animListener = listener;
    }

    @SuppressLint("SetTextI18n")
    public void setData(CustomMsgGiftData data) {
        // giftData is stored before the destroyed check, so addGifts can still update it even if
        // the views were never filled.
        giftData = data;
        Context ctx = avatarImage.getContext();
        // When the host Activity is already destroyed, the method returns before images load, the
        // state changes or the entry animation plays.
        if (ctx instanceof Activity && ((Activity) ctx).isDestroyed()) {
            return;
        }
        tagBuilder = new StringBuilder();
        tagBuilder.append(giftData.getTheGiftId()).append("-").append(giftData.getSenderId()).append("-").append(giftData.getAcceptId());
        GlideUtil.loadRoundImage(data.getHeadUrl(), avatarImage, DensityUtil.dp2px(getContext(), 3.0f));
        GlideUtil.load(giftImageView, data.url);
        acceptNameView.setText(data.getAcceptName());
        senderName.setText(data.from_name);
        // The cast needs the avatar's parent to be a ConstraintLayout, or it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) avatarImage.getLayoutParams();
        // When a frame URL is present, 5 dp margins on every side inset the avatar inside the
        // frame image; without a frame, the margins are reset to 0.
        if (!TextUtils.isEmpty(data.getAvatarFrameUrl())) {
            params.topMargin = DensityUtil.dp2px(getContext(), 5.0f);
            params.bottomMargin = DensityUtil.dp2px(getContext(), 5.0f);
            params.leftMargin = DensityUtil.dp2px(getContext(), 5.0f);
            params.rightMargin = DensityUtil.dp2px(getContext(), 5.0f);
            GlideUtil.loadRoundImage(data.getAvatarFrameUrl(), avatarFrameView, DensityUtil.dp2px(getContext(), 3.0f));
        } else {
            params.topMargin = DensityUtil.dp2px(getContext(), 0.0f);
            params.bottomMargin = DensityUtil.dp2px(getContext(), 0.0f);
            params.leftMargin = DensityUtil.dp2px(getContext(), 0.0f);
            params.rightMargin = DensityUtil.dp2px(getContext(), 0.0f);
        }
        avatarImage.setLayoutParams(params);
        Logger.log("SVGA -> count4 =" + data.getTheGiftCount());
        giftCountView.setText("x" + data.getTheGiftCount());
        // Uses the same stay thresholds as addGifts: 999 or more gives 6000 ms, 99 or more gives
        // 5000 ms, 10 or more gives 4000 ms, and lower counts keep the data's own stay.
        if (data.getTheGiftCount() >= 999) {
            giftData.setTheGiftStay(6000);
        } else if (data.getTheGiftCount() >= 99) {
            giftData.setTheGiftStay(5000);
        } else if (data.getTheGiftCount() >= 10) {
            giftData.setTheGiftStay(4000);
        }
        // Marked as showing before the entry starts, so a caller that reads getState sees the row
        // as busy during the slide-in.
        state = 1;
        playEnterAnimation();
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * The argument is ignored; getMyTag always returns the tag built in setData.
     */
    public void setMyTag(String t) {
        // do nothing
    }

    public void setState(int state) {
        this.state = state;
    }
}
