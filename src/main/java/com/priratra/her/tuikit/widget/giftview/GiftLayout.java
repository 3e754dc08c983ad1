/*
 * Shows one gift notification row: it binds a GiftInfo into an inflated item layout, slides the
 * layout in, and steps a combo counter up to a target count with one scale bump per step. About 2
 * seconds after the last bump it tells its listener it is done. Control runs through flyIn, then
 * animateComboBump repeatedly while hitCombo trails targetCombo, then scheduleDismiss, DismissTask
 * and dispatchFinish. setGiftComboCount can raise the target mid-run, and cancelDismiss drops any
 * pending hide so the timer restarts after the last bump. hitCombo, targetCombo, flyingIn,
 * comboAnimating and hideRunnable are the shared state, and release and reset clear it when the
 * view leaves the window.
 */
package com.priratra.her.tuikit.widget.giftview;

import gift.AnimUtil;
import gift.GiftInfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;

import log.Logger;

import java.text.MessageFormat;

/**
 * //礼物item弹窗布局（用于礼物过渡动画、连击动画）
 */
public class GiftLayout extends LinearLayout implements Handler.Callback {
    /**
     * Inflated item layout added as a child in initViews; flyIn slides this inner view rather than
     * the outer layout.
     */
    public View rootView;
    public LinearLayout contentLayout;
    public ImageView giftImage;
    public TextView comboText;
    public ImageView headerImage;
    public TextView nicknameText;
    public TextView infoText;

    /**
     * Carries the delayed DismissTask; release nulls it, so later scheduleDismiss and
     * cancelDismiss calls do nothing to it.
     */
    public Handler delayHandler;
    /**
     * Pending DismissTask, or null when none is posted; scheduleDismiss checks it to avoid posting
     * a second one.
     */
    public Runnable hideRunnable;
    /**
     * No runnable is posted to it in this class; removeAllCallbacks and release only clear its
     * queue.
     */
    public Handler mainHandler;

    /**
     * Combo number currently shown; starts at 1, is taken from the gift's start combo when that is
     * positive, and climbs one step per bump until it reaches targetCombo.
     */
    public int hitCombo = 1;
    /**
     * Highest combo count reported for the bound gift; bindGift sets it and setGiftComboCount only
     * raises it.
     */
    public int targetCombo;
    /**
     * True from flyIn until the dismiss task or reset runs; the queue manager uses it to choose
     * between updating this row and requeuing the gift.
     */
    public boolean flyingIn = false;
    /**
     * Set while a combo bump runs so setGiftComboCount does not start a second one; the running
     * bump picks up a raised target when it ends.
     */
    public boolean comboAnimating = false;
    public GiftInfo gift;
    public GiftAnimListener animListener;

    public interface GiftAnimListener {
        void onGiftDismiss(final GiftLayout view);
    }

    public GiftLayout(Context context) {
        super(context);
        delayHandler = new Handler(this);
        mainHandler = new Handler(this);
        initViews(context);
    }

    public GiftLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        delayHandler = new Handler(this);
        mainHandler = new Handler(this);
        initViews(context);
    }

    public GiftLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        delayHandler = new Handler(this);
        mainHandler = new Handler(this);
        initViews(context);
    }

    public boolean isFlyingIn() {
        return flyingIn;
    }

    /**
     * Returns false so no message is consumed here; the handlers are used for posted runnables.
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        return false;
    }

    /**
     * Posts the 2000 ms hide only if none is pending, so calling it after each bump does not stack
     * timers; after release it does nothing.
     */
    public synchronized void scheduleDismiss() {
        if (delayHandler != null) {
            if (hideRunnable == null) {
                hideRunnable = new DismissTask();
                delayHandler.postDelayed(hideRunnable, 2000);
            }
        }
    }

    public synchronized void cancelDismiss() {
        //它能够取消所有执行的message
        removeAllCallbacks();
        //移除指定的Runnable对象任务 并将其置空
        if (hideRunnable != null) {
            if (delayHandler != null) {
                delayHandler.removeCallbacks(hideRunnable);
            }
            // Nulling it lets the next scheduleDismiss post a fresh timer, which restarts the 2 s
            // wait.
            hideRunnable = null;
        }
    }

    /**
     * Matches only when the bound gift has non-empty room, user and gift ids and all three equal
     * the arguments; with no bound gift nothing matches. For example, a gift bound with user u1,
     * gift g1, room r1 matches (u1, g1, r1) but not (u1, g1, r2).
     */
    public boolean matchesGift(String userId, String giftId, String roomId) {
        if (gift == null) {
            return false;
        }
        return !TextUtils.isEmpty(gift.getRoomId()) && !TextUtils.isEmpty(gift.getUserId()) &&
                !TextUtils.isEmpty(gift.getGiftId()) && TextUtils.equals(userId, gift.getUserId())
                && TextUtils.equals(giftId, gift.getGiftId())
                && TextUtils.equals(roomId, gift.getRoomId());
    }

    public void flyIn() {
        Logger.d("----------Gift 礼物飞入动画");
        // Set before the animation so a combo that arrives during the slide updates this row
        // instead of being requeued.
        flyingIn = true;
        //需要在进行动画前进行view要移动距离的计算
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, 0));
        // Measuring with unspecified specs gives a width before layout has run; it is negated and
        // passed to AnimUtil.slideIn as the slide distance.
        int width = getMeasuredWidth();
        ObjectAnimator animator = AnimUtil.slideIn(rootView, -width, 0, 300, new AccelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The view becomes visible only when the slide begins.
                setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (comboText != null) {
                    if (hitCombo > 0) {
                        comboText.setText(MessageFormat.format("", hitCombo));
                    }
                }
                // The first bump starts the combo chain, which ends by scheduling the dismiss.
                animateComboBump();
            }
        });
        animator.start();
    }

    public void removeAllCallbacks() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Returns false and changes nothing for a null gift. Otherwise hitCombo is taken from the
     * start combo only when that is positive, so a start combo of 0 keeps the current value, and
     * targetCombo becomes the gift's combo count.
     */
    public boolean bindGift(GiftInfo gift) {
        if (gift == null) {
            return false;
        }
        this.gift = gift;
        if (gift.getStartCombo() > 0) {
            hitCombo = this.gift.getStartCombo();
        }
        targetCombo = gift.getComboCount();
        GlideUtil.loadCenterImage(giftImage, gift.getGiftImageUrl());
        // Falls back to the user id when the nickname is empty.
        nicknameText.setText(TextUtils.isEmpty(gift.getNickname()) ? gift.getUserId() : gift.getNickname());
        SpannableStringBuilder style = new SpannableStringBuilder("");
        style.setSpan(new ForegroundColorSpan(Color.parseColor("")), 0, 2,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.append(gift.getInfoText());
        style.setSpan(new ForegroundColorSpan(Color.parseColor("")), 2, style.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        infoText.setText(style);
        GlideUtil.loadCircleImage(gift.getHeaderUrl(), headerImage);
        return true;
    }

    /**
     * Nulls both handlers and the listener, so later dismiss scheduling and finish callbacks do
     * nothing; the bound gift is kept, which lets the manager still match this row after removal.
     */
    public void release() {
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
            delayHandler = null;
        }
        animListener = null;
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        reset();
    }

    /**
     * Stops any pending hide first, then hands this row to the listener, which in the queue
     * manager plays the exit animation and removes the row.
     */
    public final synchronized void dispatchFinish() {
        cancelDismiss();
        if (animListener != null) {
            animListener.onGiftDismiss(this);
        }
    }

    /**
     * Builds two translations of this layout, joins them with AnimUtil.playTogether and returns
     * the set; the first one hides the layout when it ends, and the caller adds its own end
     * listener.
     */
    public AnimatorSet playExitAnimation() {
        ObjectAnimator lightAnim = AnimUtil.translate(this, 0, -200, 300, 0);
        lightAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.INVISIBLE);
            }
        });
        ObjectAnimator giftAnim = AnimUtil.translate(this, 200, 0, 0, 0);
        return AnimUtil.playTogether(lightAnim, giftAnim);
    }

    /**
     * Clears the counters and the pending-hide reference but not the bound gift or the handler
     * queues; release clears the queues before calling this.
     */
    public void reset() {
        hideRunnable = null;
        targetCombo = 0;
        hitCombo = 0;
        flyingIn = false;
    }

    public GiftInfo getGift() {
        return gift;
    }

    public int getHitCombo() {
        return hitCombo;
    }

    /**
     * Detaching, including when the manager removes the row from its container, releases the
     * handlers and the listener.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }


    public void setGiftAnimListener(GiftAnimListener animListener) {
        this.animListener = animListener;
    }

    /**
     * Only a larger count is taken. If no bump is running and the shown combo trails, it steps
     * once and starts a bump; otherwise the running bump continues toward the new target when it
     * ends. Example: hitCombo 3, targetCombo 3 and count 5 give targetCombo 5 and hitCombo 4 now,
     * then 5 after that bump ends, then a scheduled dismiss.
     */
    public void setGiftComboCount(int count) {
        if (count > targetCombo) {
            targetCombo = count;
            if (!comboAnimating && hitCombo < targetCombo) {
                hitCombo++;
                comboText.setText(MessageFormat.format("", hitCombo));
                animateComboBump();
                // Drops the pending hide so the 2 s wait restarts after the final bump.
                cancelDismiss();
            }
        }
    }

    /**
     * Called from every constructor; the layout is inflated with no parent and then added as this
     * view's child.
     */
    public final void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_combo_gift, null);
        contentLayout = rootView.findViewById(R.id.item_gift_content);
        giftImage = rootView.findViewById(R.id.item_gift_iv_gift);
        comboText = rootView.findViewById(R.id.item_gift_tv_combo_num);
        headerImage = rootView.findViewById(R.id.item_gift_iv_header);
        nicknameText = rootView.findViewById(R.id.item_gift_tv_nickname);
        infoText = rootView.findViewById(R.id.item_gift_tv_info);
        addView(rootView);
    }

    /**
     * Each bump ends either by stepping hitCombo and bumping again or, once hitCombo reaches
     * targetCombo, by scheduling the dismiss, so the counter climbs one step per animation.
     */
    public void animateComboBump() {
        ObjectAnimator animator = AnimUtil.scaleBump(comboText);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                comboAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                comboAnimating = false;
                if (hitCombo < targetCombo) {
                    hitCombo++;
                    comboText.setText(MessageFormat.format("", hitCombo));
                    animateComboBump();
                    cancelDismiss();
                } else {
                    scheduleDismiss();
                }
            }
        });

        animator.start();
    }

    //用于2s后进行自动消失
    public class DismissTask implements Runnable {

        public DismissTask() {

        }

        @Override
        public void run() {
            // Clearing flyingIn makes the manager requeue later gifts from the same sender instead
            // of updating this row.
            hitCombo = 0;
            flyingIn = false;
            dispatchFinish();
        }
    }
}
