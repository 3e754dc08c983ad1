/*
 * Displays one gift banner in a LinearLayout. setData fills the sender, receiver and gift views
 * from a CustomMsgGiftData, sets state to 1 and plays a two-stage grow-and-fade-in. When that
 * entrance ends, a delayed handler message is scheduled for the gift's stay time, and two endless
 * loops start: a rotation on the aperture image and a shrink-and-dim pulse on the star image.
 * addGift raises the count and drops the pending message, and the message is scheduled again when
 * the count's pop animation ends. When the message fires, state drops to 0, which stops the loops
 * at their next cycle end, and the exit animation reports index to the AnimListener.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import anim.AnimListener;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;

import util.DensityUtil;

public class MiddleItemLayout extends LinearLayout {


    public TextView    giftName,//礼物名称
            senderName,//发送者名称
            acceptName,//接受者名称
            numText;//礼物数量

    public ImageView avatarFrame,//头像框
            aperture,//光圈
            giftImage,//礼物图标
            senderImage,//发送者图像
            acceptImage,//接受者图像
            starImage;//星芒

    public ConstraintLayout topLayout;//头像 户名 赠送视频主播

    /**
     * Set by setData to the gift id, sender id and accept id joined by hyphens, e.g. ids 12, 34
     * and 56 give "12-34-56".
     */
    public String myTag;

    public AnimListener animListener;

    /**
     * Read from the gift_index attribute in the constructor and handed back through
     * AnimListener.onAnimEnd when the exit animation ends.
     */
    public int index;

    public CustomMsgGiftData giftData;


    //消息处理
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Message 0 means the stay time is over. Clearing every pending message here means
                // that when both the enter and the pop animation scheduled a message 0, only the
                // first one to arrive starts the exit.
                handler.removeCallbacksAndMessages(null);
                // State goes to 0 before the exit starts, so the spin and pulse loops stop
                // restarting at the end of their current cycle.
                state = 0;
                post(new Runnable() {
                    @Override
                    public void run() {
                        playExitAnimation();
                    }
                });

            }
        }
    };


    /**
     * Set to 1 by setData and back to 0 by the exit message; both loop listeners restart only
     * while it is 1.
     */
    public int state = 0;//0 未显示 ,1 正在显示

    /**
     * Hold the loops currently running; each loop listener compares its own set to the field and
     * stops once the field holds another set or null.
     */
    private AnimatorSet spinSet, pulseSet;


    public MiddleItemLayout(Context context) {
        this(context, null);
    }

    public MiddleItemLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiddleItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        // With no attributes the constructor returns before initViews, so index stays 0 and all
        // view fields stay null.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.priratra.her.commonsdk.R.styleable.GiftItemLayout, 0, 0);
        // gift_index defaults to 0 when the XML does not set it; recycle hands the TypedArray back
        // once the value is read.
        index = typedArray.getInteger(com.priratra.her.commonsdk.R.styleable.GiftItemLayout_gift_index, 0);
        typedArray.recycle();

        initViews(context);

    }

    //启动入场动画
    public final void playEnterAnimation() {
        // 创建一个属性动画集合
        AnimatorSet animatorSet = new AnimatorSet();


        // 创建缩放动画
        ObjectAnimator scaleXAnimation1 = ObjectAnimator.ofFloat(this, "scaleX", 0f, 0.5f);
        ObjectAnimator scaleYAnimation1 = ObjectAnimator.ofFloat(this, "scaleY", 0f, 0.5f);

        ObjectAnimator scaleXAnimation2 = ObjectAnimator.ofFloat(this, "scaleX", 0.5f, 1f);
        ObjectAnimator scaleYAnimation2 = ObjectAnimator.ofFloat(this, "scaleY", 0.5f, 1f);

        ObjectAnimator alphaAnimation1 = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 0.5f);
        ObjectAnimator alphaAnimation2 = ObjectAnimator.ofFloat(this, "alpha", 0.5f, 1f);

        // 设置动画持续时间
        scaleXAnimation1.setDuration(200);
        scaleYAnimation1.setDuration(200);

        scaleXAnimation2.setDuration(500);
        scaleYAnimation2.setDuration(500);

        alphaAnimation1.setDuration(200);
        alphaAnimation2.setDuration(500);
        // 将缩放动画添加到集合中


        animatorSet.play(scaleXAnimation1).with(scaleYAnimation1).with(alphaAnimation1);
        // after(200) adds a 200 ms delay, so the 0.5 to 1 stage starts exactly when the 0 to 0.5
        // stage ends and the whole entrance lasts 700 ms.
        animatorSet.play(scaleXAnimation2).with(scaleYAnimation2).with(alphaAnimation2).after(200);


        // 启动动画
        animatorSet.start();

        // 添加动画监听器
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // The banner stays for getTheGiftStay milliseconds, e.g. 6000 ms for a count of 10
                // to 98, before message 0 starts the exit.
                handler.sendEmptyMessageDelayed(0, giftData.getTheGiftStay());

                startSpinAndPulse(aperture, starImage);

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

    }


    //旋转和扩散动画
    public final void startSpinAndPulse(ImageView tv, ImageView riv) {

        // Cancelling first keeps at most one spin and one pulse loop alive when this runs again,
        // as it does after every entrance.
        cancelLoops();
        // 旋转动画
        AnimatorSet spinRotationAnimatorSet = new AnimatorSet();
        spinSet = spinRotationAnimatorSet;
        ObjectAnimator spinRotationAnimator1 = ObjectAnimator.ofFloat(tv, "rotation", 0f, 270f);
        ObjectAnimator spinRotationAnimator2 = ObjectAnimator.ofFloat(tv, "rotation", 270f, 360f);

        // play(1).after(2) runs the 270 to 360 degree step first and the 0 to 270 step second, so
        // one cycle turns the aperture a full circle in 4000 ms and ends at 270, where the next
        // cycle starts without a jump.
        spinRotationAnimator1.setDuration(2000);
        spinRotationAnimator2.setDuration(2000);

        // 使用 AnimatorSet 将两个 ObjectAnimator 添加到同一个动画集中
        spinRotationAnimatorSet.play(spinRotationAnimator1).after(spinRotationAnimator2);


        spinRotationAnimatorSet.start();
        spinRotationAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // 可见时循环播放
                if (tv.getVisibility() == VISIBLE && state == 1 && spinSet == spinRotationAnimatorSet) {
                    // The identity check stops this set once cancelLoops or a newer call has
                    // replaced spinSet, even while the banner is still showing.
                    spinRotationAnimatorSet.start();
                } else {
                    spinRotationAnimatorSet.cancel();
                }

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // 扩散动画
        AnimatorSet pulseAnimatorSet = new AnimatorSet();
        pulseSet = pulseAnimatorSet;

        // One pulse cycle takes 2000 ms: the star shrinks to 0.7 scale and fades to 0.4 alpha over
        // 1000 ms, then the after(1000) delay starts its return to 1 over the next 1000 ms.
        ObjectAnimator pulseScaleXOut = ObjectAnimator.ofFloat(riv, "scaleX", 1f, 0.7f);
        ObjectAnimator pulseScaleYOut = ObjectAnimator.ofFloat(riv, "scaleY", 1f, 0.7f);

        ObjectAnimator pulseScaleXIn = ObjectAnimator.ofFloat(riv, "scaleX", 0.7f, 1f);
        ObjectAnimator pulseScaleYIn = ObjectAnimator.ofFloat(riv, "scaleY", 0.7f, 1f);

        ObjectAnimator pulseAlphaAnimationOut = ObjectAnimator.ofFloat(riv, "alpha", 1f, 0.4f);
        ObjectAnimator pulseAlphaAnimationIn = ObjectAnimator.ofFloat(riv, "alpha", 0.4f, 1f);

        pulseScaleXOut.setDuration(1000);
        pulseScaleYOut.setDuration(1000);

        pulseScaleXIn.setDuration(1000);
        pulseScaleYIn.setDuration(1000);

        pulseAlphaAnimationOut.setDuration(1000);
        pulseAlphaAnimationIn.setDuration(1000);


        pulseAnimatorSet.play(pulseScaleXOut).with(pulseScaleYOut).with(pulseAlphaAnimationOut);
        pulseAnimatorSet.play(pulseScaleXIn).with(pulseScaleYIn).with(pulseAlphaAnimationIn).after(1000);

        pulseAnimatorSet.start();


        pulseAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The loop restarts only while the view is visible and the banner is showing, the same as the spin loop.
                if (riv.getVisibility() == VISIBLE && state == 1 && pulseSet == pulseAnimatorSet) {
                    pulseAnimatorSet.start();
                } else {
                    pulseAnimatorSet.cancel();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    //当数量增加的时候调用这个函数
    public void addGift(CustomMsgGiftData giftData) {

        // Dropping the pending exit message stops the old timer; a new one is only scheduled when
        // the pop animation on numText ends.
        handler.removeMessages(0);
        //更新数量并且重置时间
        int num = this.giftData.getTheGiftCount();
        num += giftData.getTheSendGiftSize();
        this.giftData.setTheGiftCount(num);


        // Same thresholds as setData; e.g. a count of 8 plus a send size of 5 gives 13 and a 6000
        // ms stay, while a total below 10 keeps the stay already held by giftData.
        if (num >= 999) {
            this.giftData.setTheGiftStay(8000);
        } else if (num >= 99) {
            this.giftData.setTheGiftStay(7000);
        } else if (num >= 10) {
            this.giftData.setTheGiftStay(6000);
        }


        numText.setText("x" + num);

        playPopAnimation(numText);


        pulseView(topLayout);
    }

    /**
     * Scales the view to 1.1 in 100 ms and back to 1.0 over 400 ms; the after(100) delay lines up
     * with the end of the first step.
     */
    public final void pulseView(View view) {
        AnimatorSet scaleAnimatorSet = new AnimatorSet();

        ObjectAnimator scaleXs = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f);
        ObjectAnimator scaleYs = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f);

        ObjectAnimator scaleXb = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 1.f);
        ObjectAnimator scaleYb = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 1.f);

        scaleXs.setDuration(100);
        scaleYs.setDuration(100);

        scaleXb.setDuration(400);
        scaleYb.setDuration(400);

        scaleAnimatorSet.play(scaleXs).with(scaleYs);
        scaleAnimatorSet.play(scaleXb).with(scaleYb).after(100);
        scaleAnimatorSet.start();
    }


    public final void initViews(Context context) {
        // 加载布局文件
        inflate(context, com.priratra.her.commonsdk.R.layout.item_gift_middle, this);

        giftName = findViewById(R.id.tv_gift_name);
        avatarFrame = findViewById(R.id.ivAvatarFrame);
        aperture = findViewById(R.id.iv_aperture);
        topLayout = findViewById(R.id.cl_top);
        senderName = findViewById(R.id.tv_sender);
        senderImage = findViewById(R.id.iv_sender);
        acceptImage = findViewById(R.id.iv_accept);
        acceptName = findViewById(R.id.tv_accept);
        giftImage = findViewById(R.id.iv_gift);
        numText = findViewById(R.id.tv_num);
        starImage = findViewById(R.id.iv_star);

    }


    //退出动画
    public final void playExitAnimation() {

        // 创建一个属性动画集合
        AnimatorSet animatorSet = new AnimatorSet();

        // 创建缩放动画
        ObjectAnimator scaleAnim1X = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.5f);
        // Mirror of the entrance: scale and alpha go from 1 to 0.5 in 200 ms, then to 0 over 500
        // ms after a 200 ms delay, 700 ms in total.
        ObjectAnimator scaleAnim1Y = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.5f);//第一阶段

        ObjectAnimator scaleAnim2X = ObjectAnimator.ofFloat(this, "scaleX", 0.5f, 0f);
        ObjectAnimator scaleAnim2Y = ObjectAnimator.ofFloat(this, "scaleY", 0.5f, 0f);//第二阶段

        ObjectAnimator alphaAnimation1 = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.5f);
        ObjectAnimator alphaAnimation2 = ObjectAnimator.ofFloat(this, "alpha", 0.5f, 0.f);

        alphaAnimation1.setDuration(200);
        alphaAnimation2.setDuration(500);


        // 设置动画持续时间
        scaleAnim1X.setDuration(200);
        scaleAnim1Y.setDuration(200);//第一阶段动画

        scaleAnim2X.setDuration(500);
        scaleAnim2Y.setDuration(500);//第二阶段动画

        animatorSet.play(scaleAnim1X).with(scaleAnim1Y).with(alphaAnimation1);
        animatorSet.play(scaleAnim2X).with(scaleAnim2Y).with(alphaAnimation2).after(200);


        animatorSet.start();


        // 添加动画监听器
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // The listener is optional; with none set, the banner just stays at scale and
                // alpha 0.
                if (getAnimListener() != null) {
                    getAnimListener().onAnimEnd(index);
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
     * Gives the same 1.1 bump as pulseView, but the second step is chained after scaleXs ends
     * instead of after a fixed delay. A separate 500 ms fade from 0 to 1 runs alongside, so the
     * view starts fully transparent.
     */
    public final void playPopAnimation(View view) {
        AnimatorSet scaleAnimatorSet = new AnimatorSet();

        ObjectAnimator scaleXs = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f);
        ObjectAnimator scaleYs = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f);

        ObjectAnimator scaleXb = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 1.f);
        ObjectAnimator scaleYb = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 1.f);

        scaleXs.setDuration(100);
        scaleYs.setDuration(100);

        scaleXb.setDuration(400);
        scaleYb.setDuration(400);

        scaleAnimatorSet.play(scaleXs).with(scaleYs);
        scaleAnimatorSet.play(scaleXb).with(scaleYb).after(scaleXs);

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        alphaAnim.setDuration(500);

        scaleAnimatorSet.start();
        alphaAnim.start();

        scaleAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                // Schedules the exit again with the stay recomputed in addGift; since the scale
                // set lasts 500 ms, the new stay counts from about half a second after the gift
                // was added.
                handler.sendEmptyMessageDelayed(0, giftData.getTheGiftStay());

            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

    }

    public AnimListener getAnimListener() {
        return animListener;
    }

    public int getIndex() {
        return index;
    }

    public String getMyTag() {
        return myTag;
    }

    public int getState() {
        return state;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //移除Handler
        handler.removeCallbacksAndMessages(null);
        cancelLoops();
    }

    private void cancelLoops() {
        AnimatorSet spin = spinSet, pulse = pulseSet;
        // Fields are nulled before cancel, because cancel on a running set calls onAnimationEnd on
        // its listeners, and the identity check there must already fail so the loop is not
        // restarted.
        spinSet = null;
        pulseSet = null;
        if (spin != null) spin.cancel();
        if (pulse != null) pulse.cancel();
    }

    public void setAnimListener(AnimListener animListener) {
        this.animListener = animListener;
    }

    @SuppressLint("SetTextI18n")
    public void setData(CustomMsgGiftData giftData) {

        this.giftData = giftData;


        // When the context is a destroyed Activity, the method returns after storing giftData,
        // without loading images, setting state or playing the entrance.
        if (avatarFrame.getContext() instanceof Activity) {
            final Activity activity = (Activity) avatarFrame.getContext();
            if (activity.isDestroyed()) {
                return;
            }
        }

        this.myTag = this.giftData.getTheGiftId() + "-" + this.giftData.getSenderId() + "-" + this.giftData.getAcceptId();

        // The avatar frame is loaded only for a non-empty URL; the sender and receiver heads get
        // rounded corners of 2 dp converted to pixels.
        if (!TextUtils.isEmpty(giftData.getAvatarFrameUrl())) {
            GlideUtil.loadRoundImage(giftData.getAvatarFrameUrl(), avatarFrame, DensityUtil.dp2px(getContext(), 2));
        }

        GlideUtil.loadRoundImage(giftData.getHeadUrl(), senderImage, DensityUtil.dp2px(getContext(), 2));
        GlideUtil.loadRoundImage(giftData.getAcceptHead(), acceptImage, DensityUtil.dp2px(getContext(), 2));
        GlideUtil.load(giftImage, giftData.url);

        giftName.setText(giftData.giftName);

        acceptName.setText(giftData.getAcceptName());

        senderName.setText(giftData.getSenderName());

        numText.setText("x" + giftData.getTheGiftCount());

        //给定显示时间
        int num = giftData.getTheGiftCount();
        // 999 or more gives 8000 ms, 99 to 998 gives 7000 ms and 10 to 98 gives 6000 ms; below 10,
        // the stay carried in by giftData is kept.
        if (num >= 999) {
            this.giftData.setTheGiftStay(8000);
        } else if (num >= 99) {
            this.giftData.setTheGiftStay(7000);
        } else if (num >= 10) {
            this.giftData.setTheGiftStay(6000);
        }

        // State must be 1 before the entrance starts, because the spin and pulse loops started
        // when it ends check it to keep running.
        state = 1;

        playEnterAnimation();


    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMyTag(String myTag) {
        this.myTag = myTag;
    }

    /**
     * Only the field changes; setting 0 stops the loops at their next cycle end but leaves any
     * pending exit message in place.
     */
    public void setState(int state) {
        this.state = state;
    }
}
