/*
 * Shows up to two gift banners at once (setMaxGift(2)) using the item_gift_low item. onInit binds
 * avatar, gift image, receiver and sender names and an optional avatar frame, and starts the shown
 * count at the message's send size. Entries with the same gift id, sender id and give_user_id are
 * treated as one banner. onUpdate adds to its count, lengthens its stay for large totals, and
 * pulses the number while bouncing the content. A banner slides in from the left with the count
 * hidden until the slide ends, and leaves by fading out.
 */
package com.tencent.qcloud.tim.uikit.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;

import log.Logger;

import com.priratra.her.commonsdk.R;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.gift.RewardLayout;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;

import util.DensityUtil;

public class LowGiftAnimView extends RewardLayout {
    public LowGiftAnimView(Context context) {
        super(context);
    }

    public LowGiftAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LowGiftAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs at the end of each onMeasure, so each measure pass installs a new adapter instance.
     */
    public final void setupGiftAdapter() {
        setGiftAdapter(new RewardLayout.GiftAdapter<CustomMsgGiftData>() {

            @SuppressLint("SetTextI18n")
            @Override
            public View onInit(View view, CustomMsgGiftData data) {
                ImageView userHeadView = view.findViewById(R.id.iv_user_head);
                TextView acceptTextView = view.findViewById(R.id.tv_accept);
                TextView senderTextView = view.findViewById(R.id.tv_sender);
                ImageView giftImageView = view.findViewById(R.id.iv_gift);
                TextView countTextView = view.findViewById(R.id.tv_num);
                ImageView avatarFrameImg = view.findViewById(R.id.ivAvatarFrame);
                // The avatar is drawn with corners rounded by 3 dp, converted to pixels for this
                // context.
                GlideUtil.loadRoundImage(data.getHeadUrl(), userHeadView, DensityUtil.dp2px(getContext(), 3.0f));
                GlideUtil.load(giftImageView, data.url);
                acceptTextView.setText(data.getAcceptName());
                senderTextView.setText(data.from_name);
                // The frame is loaded only for a non-empty URL; otherwise avatarFrameImg is left
                // untouched.
                if(!TextUtils.isEmpty(data.getAvatarFrameUrl())){
                    GlideUtil.loadRoundImage(data.getAvatarFrameUrl(), avatarFrameImg, DensityUtil.dp2px(getContext(), 3.0f));
                }

                // The running count is reset to this message's send size. A banner opened by a
                // message of size 5 therefore starts at x5, whatever count the data carried
                // before.
                data.setTheGiftCount(data.getTheSendGiftSize());
                countTextView.setText("x" + data.getTheSendGiftSize());
                return view;
            }

            @Override
            public boolean isSameGift(CustomMsgGiftData lowGiftData, CustomMsgGiftData lowGift) {
                // Each id is compared with equals on the first argument's value, so a null id on
                // that side throws NullPointerException.
                return lowGiftData.getTheGiftId().equals(lowGift.getTheGiftId())
                        && lowGiftData.getSenderId().equals(lowGift.getSenderId())
                        && lowGiftData.give_user_id.equals(lowGift.give_user_id);
            }

            @Override
            public CustomMsgGiftData copyBean(CustomMsgGiftData lowGiftData) {
                try {
                    // Returns null if cloning fails, after printing the stack trace.
                    return (CustomMsgGiftData) lowGiftData.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }


            @Override
            public void addAnim(View view) {
                TextView tvNum = view.findViewById(R.id.tv_num);
                // The count is hidden before the slide starts, so it does not appear at its final
                // place while the banner is still moving in.
                tvNum.setVisibility(GONE);
                slideInAnim(view).addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        tvNum.setVisibility(GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        // Android also reports the end after a cancel, so the count is shown again
                        // in that case too.
                        tvNum.setVisibility(VISIBLE);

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
            public AnimatorSet endAnim(View view) {

                // Returns the already-started fade from exitAnim.
                return exitAnim(view);
            }

            @Override
            public void onDismiss(CustomMsgGiftData lowGiftData) {

            }

            @Override
            public void onFinish(CustomMsgGiftData data) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public View onUpdate(View view, CustomMsgGiftData data) {
                // Adds this message's send size to the banner's running count. For example, a
                // count of 8 plus a size of 3 gives 11.
                int countNew = data.getTheGiftCount() + data.getTheSendGiftSize();
                TextView countTextView = view.findViewById(R.id.tv_num);
                View layout_content = view.findViewById(R.id.view_content);
                Logger.d("SVGA - count=" + data.getTheGiftCount() + ";num=" + countNew);
                data.setTheGiftCount(countNew);
                // The checks run from the largest threshold down, so each total gets exactly one
                // stay value. A total of 11 gets 4000, and 150 gets 5000. Totals below 10 keep
                // whatever stay the data already had.
                if (countNew >= 999) {
                    data.setTheGiftStay(6000);
                } else if (countNew >= 99) {
                    data.setTheGiftStay(5000);
                } else if (countNew >= 10) {
                    data.setTheGiftStay(4000);
                }

                countTextView.setText("x" + countNew);

                // Each update pulses the number and bounces the whole content container.
                pulse(countTextView);
                bounceView(layout_content);
                return view;
            }

            @Override
            public AnimationSet outAnim() {
                return null;
            }
        });
    }

    /**
     * Scales the view up to 1.1 over 100 ms and back to 1 over the next 400 ms. A separate fade-in
     * from alpha 0 to 1 runs in parallel for the same 500 ms and is started on its own, outside
     * the set.
     */
    public final void pulse(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX_grow = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f);
        ObjectAnimator scaleY_grow = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f);
        ObjectAnimator scaleX_lessen = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 1f);
        ObjectAnimator scaleY_lessen = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 1f);
        scaleX_grow.setDuration(100);
        scaleY_grow.setDuration(100);
        scaleX_lessen.setDuration(400);
        scaleY_lessen.setDuration(400);
        animatorSet.play(scaleX_grow).with(scaleY_grow);
        animatorSet.play(scaleX_lessen).with(scaleY_lessen).after(100);


        ObjectAnimator alphaIn2 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        alphaIn2.setDuration(500);



        animatorSet.start();
        alphaIn2.start();
    }

    //onMeasure后执行 否则可能获取不到控件宽度
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMaxGift(2);
        setItemLayout(R.layout.item_gift_low);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Installing the adapter after super.onMeasure follows the rule in the comment above.
        setupGiftAdapter();
    }

    /**
     * slide into the screen show animation
     *
     * @param view
     * @return
     */
    public final AnimatorSet slideInAnim(View view) {
        // Worked example for a width of 600: translationX runs from -600 to -300 with alpha from 0
        // to 0.5 over 200 ms. Then, from 200 ms, it runs from -300 to 0 with alpha from 0.5 to 1
        // over 500 ms, 700 ms in total. The set is returned already started.
        int measuredWidth = getMeasuredWidth();
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator headerIn = ObjectAnimator.ofFloat(view, "translationX", -1.0f * measuredWidth, -0.5f * measuredWidth);
        ObjectAnimator contentIn = ObjectAnimator.ofFloat(view, "translationX", -0.5f * measuredWidth, 0);
        ObjectAnimator alphaIn1 = ObjectAnimator.ofFloat(view, "alpha", .0f, .5f);
        ObjectAnimator alphaIn2 = ObjectAnimator.ofFloat(view, "alpha", .5f, 1f);
        headerIn.setDuration(200);
        contentIn.setDuration(500);
        alphaIn1.setDuration(200);
        alphaIn2.setDuration(500);
        animatorSet.play(headerIn).with(alphaIn1);
        animatorSet.play(contentIn).with(alphaIn2).after(200);
        animatorSet.start();
        return animatorSet;
    }

    /**
     * Exit the screen show animation
     *
     * @param layout_content
     */
    public final AnimatorSet exitAnim(View layout_content) {
        // Alpha drops from 1 to 0.5 over 200 ms, then from 0.5 to 0 over the next 500 ms, 700 ms
        // in total.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator contentOut1 = ObjectAnimator.ofFloat(layout_content, "alpha", 1f, .5f);
        ObjectAnimator contentOut2 = ObjectAnimator.ofFloat(layout_content, "alpha", .5f, .0f);
        contentOut1.setDuration(200);
        contentOut2.setDuration(500);
        animatorSet.play(contentOut1);
        animatorSet.play(contentOut2).after(200);
        animatorSet.start();
        return animatorSet;
    }

    /**
     * Uses the same 100 ms grow and 400 ms shrink as pulse, with no alpha change, applied to the
     * banner content.
     */
    public final void bounceView(View layout_content) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX_grow = ObjectAnimator.ofFloat(layout_content, "scaleX", 1f, 1.1f);
        ObjectAnimator scaleY_grow = ObjectAnimator.ofFloat(layout_content, "scaleY", 1f, 1.1f);
        ObjectAnimator scaleX_lessen = ObjectAnimator.ofFloat(layout_content, "scaleX", 1.1f, 1f);
        ObjectAnimator scaleY_lessen = ObjectAnimator.ofFloat(layout_content, "scaleY", 1.1f, 1f);
        scaleX_grow.setDuration(100);
        scaleY_grow.setDuration(100);
        scaleX_lessen.setDuration(400);
        scaleY_lessen.setDuration(400);
        animatorSet.play(scaleX_grow).with(scaleY_grow);
        animatorSet.play(scaleX_lessen).with(scaleY_lessen).after(100);
        animatorSet.start();
    }
}
