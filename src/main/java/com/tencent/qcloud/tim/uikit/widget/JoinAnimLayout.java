/*
 * Shows one join notice at a time (setMaxGift(1)) using the item_join_layout item. Each measure
 * pass sets the item layout, measures, and then installs a fresh adapter. The adapter writes the
 * nickname into the item, treats two entries with the same user id as the same notice, copies
 * entries by clone, slides an item in and fades it out. Updates for a matching entry leave the
 * view as it is.
 */
package com.tencent.qcloud.tim.uikit.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.TextView;

import log.Logger;

import com.priratra.her.commonsdk.widget.gift.RewardLayout;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGroupJoinData;

public class JoinAnimLayout extends RewardLayout {
    public JoinAnimLayout(Context context) {
        super(context);
    }

    public JoinAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JoinAnimLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Called at the end of every onMeasure, so each measure pass replaces the adapter with a new
     * anonymous instance.
     */
    public final void setupGiftAdapter() {
        setMaxGift(1);
        setGiftAdapter(new RewardLayout.GiftAdapter<CustomMsgGroupJoinData>() {

            // Shared by the adapter instance and overwritten on each onInit, so it always points
            // at the most recently initialised item.
            public TextView nickNameView;

            @Override
            public View onInit(View view, CustomMsgGroupJoinData data) {
                Logger.d("LIVE_MSG -> onInit");
                nickNameView = view.findViewById(R.id.tv_nick_name);
                nickNameView.setText(data.getNickname());
                return view;
            }

            @Override
            public boolean isSameGift(CustomMsgGroupJoinData lowGiftUser, CustomMsgGroupJoinData lowUser) {
                // Calls equals on the first argument's user id, so a null id there throws
                // NullPointerException.
                return lowGiftUser.getUser_id().equals(lowUser.getUser_id());
            }

            @Override


            public CustomMsgGroupJoinData copyBean(CustomMsgGroupJoinData lowGiftData) {
                try {
                    // On CloneNotSupportedException the stack trace is printed and null is
                    // returned to the caller.
                    return (CustomMsgGroupJoinData) lowGiftData.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void addAnim(View view) {
                Logger.d("LIVE_MSG -> addAnim");
                // slideIn starts its animation itself and returns nothing, so no listener can be
                // attached to this entry animation.
                slideIn(view);
            }

            @Override
            public AnimatorSet endAnim(View view) {
                Logger.d("LIVE_MSG -> endAnim");
                // The returned set has already been started by fadeOut.
                return fadeOut(view);
            }

            @Override
            public void onDismiss(CustomMsgGroupJoinData lowGiftData) {

            }

            @Override
            public void onFinish(CustomMsgGroupJoinData data) {

            }

            @Override
            public View onUpdate(View view, CustomMsgGroupJoinData data) {
                // A repeated join for the same user leaves the shown item unchanged.
                return view;
            }

            @Override
            public AnimationSet outAnim() {
                return null;
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The item layout is set before super.onMeasure, and the adapter is installed after it.
        setItemLayout(R.layout.item_join_layout);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setupGiftAdapter();
    }

    /**
     * slide into the screen show animation
     *
     * @param view
     */
    public final void slideIn(View view) {
        // Worked example for a width of 400: translationX runs from -400 to -200 while alpha runs
        // from 0 to 0.5 over 50 ms. Then, from 50 ms, it runs from -200 to 0 while alpha runs from
        // 0.5 to 1. The whole slide takes 100 ms.
        int measuredWidth = getMeasuredWidth();
        Logger.d("SVGA - "+measuredWidth);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator headerIn = ObjectAnimator.ofFloat(view, "translationX", -1.0f * measuredWidth, -0.5f * measuredWidth);
        ObjectAnimator contentIn = ObjectAnimator.ofFloat(view, "translationX", -0.5f * measuredWidth, 0);
        ObjectAnimator alphaIn1 = ObjectAnimator.ofFloat(view, "alpha", .0f, .5f);
        ObjectAnimator alphaIn2 = ObjectAnimator.ofFloat(view, "alpha", .5f, 1f);
        headerIn.setDuration(50);
        contentIn.setDuration(50);
        alphaIn1.setDuration(50);
        alphaIn2.setDuration(50);
        animatorSet.play(headerIn).with(alphaIn1);
        animatorSet.play(contentIn).with(alphaIn2).after(50);
        animatorSet.start();
    }

    public final AnimatorSet fadeOut(View view) {
        // Alpha runs from 1 to 0 over 80 ms. The set is started before it is returned, so the
        // caller receives a running animation.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator contentOut = ObjectAnimator.ofFloat(view, "alpha", 1f, .0f);
        contentOut.setDuration(80);
        animatorSet.play(contentOut);
        animatorSet.start();
        return animatorSet;
    }
}
