/*
 * Shows room-entry banners one at a time. Each CustomMsgEnterData passed to onGroupJoin is added
 * to joinQueue. renderCurrentEntry fills the banner views from the head of the queue and calls
 * startAnimation. The banner slides in from the right, rests, then slides out to the left. Its end
 * callback clears isPlaying, drops the head entry and renders the next one, so entries play in
 * arrival order without overlapping. Detaching from the window empties the queue and cancels any
 * running animation.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgEnterData;

import util.DensityUtil;
import log.Logger;

import java.util.ArrayList;

public class JoinRoomLayout extends RelativeLayout {
    public interface AnimationEndCallback {
        void onAnimationEnd();
    }

    /**
     * Rebuilt by every startAnimation call and kept here so onDetachedFromWindow can cancel the
     * banner that is playing.
     */
    public AnimatorSet animatorSet;
    public ConstraintLayout admissionLayout;
    public ImageView ivBg, ivUserHead;
    public TextView tvName, tvUserLevel;
    public ImageView ivCar;
    /**
     * Pending entries in arrival order. Index 0 is the entry on screen while isPlaying is true,
     * and it is removed only after its animation ends.
     */
    public ArrayList<CustomMsgEnterData> joinQueue = new ArrayList<>();
    public AdmissionLayout.JoinListener joinListener;
    /**
     * Set when renderCurrentEntry takes the queue head and cleared in the animation end callback.
     * While it is true, no second banner can start.
     */
    public boolean isPlaying;
    /**
     * Read once at inflation from the application context. It sets how far off-screen the banner
     * starts and where it ends.
     */
    public int screenWidth;

    public JoinRoomLayout(Context context) {
        super(context);
        initView();
    }

    public JoinRoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public JoinRoomLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.chat_join_layout, this);
        admissionLayout = findViewById(R.id.view_admission_common);
        ivBg = findViewById(R.id.iv_bg);
        tvName = findViewById(R.id.tv_name);
        ivUserHead = findViewById(R.id.iv_user_head);
        tvUserLevel = findViewById(R.id.tv_user_level);
        ivCar = findViewById(R.id.iv_car);

        // Starts the banner at its laid-out position, because playEnterAnimation moves it only
        // through translationX.
        admissionLayout.setTranslationX(0);
        screenWidth = DensityUtil.getScreenWidth(getContext().getApplicationContext());

    }

    /**
     * 播放入场动画，结束后回调
     *
     * @param target          动画执行对象
     * @param animatorSet     动画集合
     * @param animationEndCallback  动画执行结束回调方法
     */
    public final void playEnterAnimation(final View target, AnimatorSet animatorSet, final AnimationEndCallback animationEndCallback) {
        // isShown is false when the banner or any ancestor is hidden. After a previous run the
        // banner is GONE, so it has to be made visible again here.
        if (!target.isShown()) {
            target.setVisibility(VISIBLE);
        }
        target.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //进入停留位置
        int inRestPosition = screenWidth / 2 - screenWidth / 2;
        //移出开始位置
        int outStartPosition = -(screenWidth + screenWidth) / 2;
        //移入动画
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, "translationX", screenWidth, inRestPosition);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.setDuration(500);
        //停留动画
        ObjectAnimator objectAnimatorWait = ObjectAnimator.ofFloat(target, "translationX", inRestPosition, inRestPosition);
        objectAnimatorWait.setDuration(2000);
        //移出动画
        ObjectAnimator objectAnimatorEnd = ObjectAnimator.ofFloat(target, "translationX", inRestPosition, outStartPosition, outStartPosition);
        objectAnimatorEnd.setInterpolator(new AccelerateInterpolator());
        objectAnimatorEnd.setDuration(500);

        animatorSet.playSequentially(objectAnimator, objectAnimatorWait, objectAnimatorEnd);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Resets the position and hides the banner so the next entry starts from the same
                // state. This also runs on cancel, since AnimatorSet.cancel notifies
                // onAnimationEnd as well.
                target.setTranslationX(0);
                target.setVisibility(View.GONE);
                if (animationEndCallback != null) {
                    animationEndCallback.onAnimationEnd();
                }
            }
        });
        animatorSet.start();
    }

    public final synchronized void renderCurrentEntry() {
        //不显示在以销毁的activity上
        if (getContext() instanceof Activity) {
            boolean isDestroyed = ((Activity) getContext()).isDestroyed();
            if (isDestroyed) {
                return;
            }
        }
        // Does nothing when the queue is empty or an entry is playing. The running entry's end
        // callback calls back in here to pick up later arrivals.
        if (joinQueue.size() > 0 && !isPlaying) {
            isPlaying = true;
            //获取第一条数据
            CustomMsgEnterData customMsgEnterData = joinQueue.get(0);
            Drawable drawable = null;
            // A null head entry still runs the animation over whatever the views showed last, and
            // is removed when that animation ends.
            if (customMsgEnterData != null) {
                //判断等级加载背景
                if (customMsgEnterData.getRichLevel() >= 0 && customMsgEnterData.getRichLevel() <= 8) {
                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_level_bg1);
                    ivBg.setImageResource(R.drawable.ic_join_bg1);
                } else if (customMsgEnterData.getRichLevel() >= 9 && customMsgEnterData.getRichLevel() <= 14) {
                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_level_bg2);
                    ivBg.setImageResource(R.drawable.ic_join_bg2);
                } else if (customMsgEnterData.getRichLevel() >= 15 && customMsgEnterData.getRichLevel() <= 20) {
                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_level_bg3);
                    ivBg.setImageResource(R.drawable.ic_join_bg3);
                } else if (customMsgEnterData.getRichLevel() >= 21 && customMsgEnterData.getRichLevel() <= 30) {
                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_level_bg4);
                    ivBg.setImageResource(R.drawable.ic_join_bg4);
                } else if (customMsgEnterData.getRichLevel() >= 31) {
                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_level_bg5);
                    ivBg.setImageResource(R.drawable.ic_join_bg5);
                }
                //贵族背景
                if (customMsgEnterData.getNobleId() > 0) {
                    switch (customMsgEnterData.getNobleId()) {
                        case 1:
                            ivBg.setImageResource(R.drawable.ic_noble_bg1);
                            break;
                        case 2:
                            ivBg.setImageResource(R.drawable.ic_noble_bg2);
                            break;
                        case 3:
                            ivBg.setImageResource(R.drawable.ic_noble_bg3);
                            break;
                        case 4:
                            ivBg.setImageResource(R.drawable.ic_noble_bg4);
                            break;
                        case 5:
                            ivBg.setImageResource(R.drawable.ic_noble_bg5);
                            break;
                        case 6:
                            ivBg.setImageResource(R.drawable.ic_noble_bg6);
                            break;
                    }
                }
                // Views are reused between entries, so an empty nickname or car image leaves the
                // previous entry's value on screen.
                if (!TextUtils.isEmpty(customMsgEnterData.getNickname()))
                    tvName.setText(customMsgEnterData.getNickname());
                if (drawable != null)
                    tvUserLevel.setBackground(drawable);
                if (!TextUtils.isEmpty(customMsgEnterData.getCarImg()))
                    GlideUtil.load(ivCar, customMsgEnterData.getCarImg());
                GlideUtil.loadCircleImage(customMsgEnterData.getAvatar(), ivUserHead);
                tvUserLevel.setText(getContext().getString(R.string.chat_custom_admission_lv, customMsgEnterData.getRichLevel()));
            }
            // Runs for a null entry too, so that entry's end callback still removes it from the
            // queue.
            startAnimation();
        }
    }

    /**
     * 新消息
     *
     * @param customMsgEnterData 消息
     */
    public void onGroupJoin(CustomMsgEnterData customMsgEnterData) {
        Logger.d("ChatLayout", "onGroupJoin - " + customMsgEnterData.toString());
        // Enqueues before rendering. If an entry is already playing, this one waits until the
        // earlier ones finish.
        joinQueue.add(customMsgEnterData);
        renderCurrentEntry();
    }

    /**
     * 开始动画
     */
    public final synchronized void startAnimation() {
        // A fresh set each time, so listeners added for earlier entries are not carried over.
        animatorSet = new AnimatorSet();
        playEnterAnimation(admissionLayout, animatorSet, new AnimationEndCallback() {
            @Override
            public void onAnimationEnd() {
                // Must be cleared before renderCurrentEntry, which would otherwise return without
                // starting the next entry.
                isPlaying = false;
                // Removes the entry just shown. The size check covers a queue that was cleared on
                // detach.
                if (joinQueue.size() > 0)
                    joinQueue.remove(0);
                renderCurrentEntry();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing first means the end callback fired by cancel finds an empty queue and starts
        // nothing.
        joinQueue.clear();
        if (animatorSet != null && isPlaying)
            animatorSet.cancel();

    }

    public void setJoinListener(AdmissionLayout.JoinListener joinListener) {
        this.joinListener = joinListener;
    }
}
