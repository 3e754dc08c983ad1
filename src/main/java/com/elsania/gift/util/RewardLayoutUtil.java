/*
 * Shows incoming gift notifications as reward cards laid over an activity's content area. The
 * first showGift call builds a CustomLocationRewardLayoutView, adds it to the activity's
 * android.R.id.content frame and installs an adapter on its RewardLayout. Later calls only hand
 * gifts to that layout. The adapter tells RewardLayout how to draw a new card, how to merge a
 * repeat gift into a card already showing by adding up counts, and how to animate it. clear tears
 * the overlay down so the next showGift rebuilds it. The lifecycle callbacks pause, resume and
 * release the layout once this object is registered as an observer of a Lifecycle.
 */
package com.elsania.gift.util;

import anim.CallStateManager;
import anim.ChatManager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.elsania.gift.R;
import com.priratra.her.commonsdk.widget.gift.RewardLayout;
import com.priratra.her.commonsdk.model.GiftIdentify;
import com.elsania.gift.bean.SendGiftBean;
import com.elsania.gift.view.CustomLocationRewardLayoutView;

import java.util.ArrayList;
import java.util.List;

public class RewardLayoutUtil implements LifecycleObserver {

    public List<SendGiftBean> gifts = new ArrayList<>();
    /**
     * Null until the first showGift and again after clear; showGift, clear and the lifecycle
     * callbacks check it, and showGift takes null as the signal to rebuild the overlay.
     */
    public RewardLayout rewardLayout;
    public Activity activity;
    /**
     * Root of the overlay that contains rewardLayout; clear detaches it from its parent.
     */
    public CustomLocationRewardLayoutView locationView;

    public RewardLayoutUtil(Activity context) {
        activity = context;
    }

    /**
     * Does nothing while rewardLayout is null, so showGift creates the layout before calling this.
     */
    public final void setupAdapter() {

        if (rewardLayout == null)
            return;

        rewardLayout.setGiftAdapter(new RewardLayout.GroupCacheManager<SendGiftBean>() {

            @Override
            public View updateView(View convertView, SendGiftBean ca, SendGiftBean holder) {
                ImageView iv_gift_img = convertView.findViewById(R.id.iv_gift_img);
                TextView tv_gift_amount = convertView.findViewById(R.id.tv_gift_amount);

                // Merges a repeat gift into its card: ca holds the running total and holder the
                // new send. For example, a stored count of 3 plus a send of 2 shows x5, and 5 is
                // written back to ca so the next merge adds to it.
                int theGiftCount = Integer.valueOf(ca.getTheGiftCount()) + holder.getTheSendGiftSize();
                tv_gift_amount.setText("x" + theGiftCount);
                GlideUtil.load(iv_gift_img, StringUtils.null2Length0(ca.getGiftImg()));
                new CallStateManager().animateCount(tv_gift_amount);

                ca.setTheGiftCount(theGiftCount);

                return convertView;
            }

            @Override
            public View bindView(View convertView, SendGiftBean model) {


                ImageView iv_gift_img = convertView.findViewById(R.id.iv_gift_img);
                TextView tv_gift_amount = convertView.findViewById(R.id.tv_gift_amount);
                TextView tv_gift_name = convertView.findViewById(R.id.tv_gift_name);

                // A new card starts its running total at the send size, which updateView later
                // adds to.
                tv_gift_amount.setText("x" + model.getTheSendGiftSize());
                model.setTheGiftCount(model.getTheSendGiftSize());

                GlideUtil.load(iv_gift_img, StringUtils.null2Length0(model.getGiftImg()));
                tv_gift_name.setText(model.getGiftName());

                return convertView;
            }


            //礼物播放完毕被踢出
            @Override
            public void onKicked(SendGiftBean model) {
                Log.e("zyfff", "onKickEnd:" + model.getTheGiftId()+","+model.getGiftName()+","+model.getUserName()+","+model.getTheGiftCount());
            }

            @Override
            public void onFinished(SendGiftBean model) {

            }

            @Override
            public AnimationSet createAnimationSet() {
                return ChatManager.createAnimationSet(rewardLayout.getContext());
            }

            @Override
            public SendGiftBean cloneGift(SendGiftBean ca) {
                // Returns null when clone throws CloneNotSupportedException, after printing the
                // stack trace.
                SendGiftBean sendGiftBean = null;
                try {
                    sendGiftBean = (SendGiftBean) ca.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return sendGiftBean;
            }

            @Override
            public void animateView(View view) {
                final TextView tv_gift_amount = view.findViewById(R.id.tv_gift_amount);
                final ImageView iv_gift_img = view.findViewById(R.id.iv_gift_img);

                final Animation animationLayout = ChatManager.createAnimation(view.getContext());  //布局动画
                final Animation animationCount = ChatManager.createAnimation(view.getContext());  //礼物图标动画
                final CallStateManager callStateManager = new CallStateManager();

                animationCount.setStartTime(500);
                // Hides the count while the icon animates, then shows it and runs the count
                // animation, so the number appears after the icon has animated.
                animationCount.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tv_gift_amount.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tv_gift_amount.setVisibility(View.VISIBLE);
                        callStateManager.animateCount(tv_gift_amount);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                view.startAnimation(animationLayout);
                iv_gift_img.startAnimation(animationCount);
            }

            @Override
            public boolean isSameGift(SendGiftBean one, SendGiftBean two) {

                //礼物 ID 与用户 ID 都相同时视为同一礼物
                LogUtils.e("RewardLayoutUtil", "o.getTheGiftId():" + one.getTheGiftId() + "----");
                // TextUtils.equals treats two null ids as equal, so gifts with missing ids still
                // count as the same gift.
                return TextUtils.equals(one.getTheGiftId(), two.getTheGiftId()) &&
                        TextUtils.equals(one.getTheUserId(), two.getTheUserId());
            }
        });
    }


    public void showGift(GiftIdentify giftIdentify) {

        if (rewardLayout == null) {
            // Inflated with the application context; only its llgiftcontent RewardLayout is kept
            // for adding gifts.
            locationView = new CustomLocationRewardLayoutView(BaseApplication.app);
            rewardLayout = locationView.findViewById(R.id.llgiftcontent);

            // Uses activity, so this lazy build works only before onDestory sets activity to null.
            getContentLayout(activity.getWindow().getDecorView()).addView(locationView);
            setupAdapter();
        }
        rewardLayout.addGift(giftIdentify);
    }

    public void clear() {
        if (rewardLayout != null) {
            // Pauses and empties the layout before releasing it; rewardLayout is then nulled so
            // the next showGift builds and attaches a fresh overlay.
            rewardLayout.pause();
            rewardLayout.removeAllViews();
            rewardLayout.release();
            rewardLayout.setVisibility(View.GONE);
            // Removes the overlay from whichever ViewGroup holds it, which is the content frame
            // that showGift added it to.
            if (locationView != null && locationView.getParent() instanceof ViewGroup) {
                ((ViewGroup) locationView.getParent()).removeView(locationView);
            }
            rewardLayout = null;
        }
    }


    public final FrameLayout getContentLayout(View decorView) {
        // findViewById returns null if the decor view has no child with android.R.id.content.
        FrameLayout decorFramLayout = decorView.findViewById(android.R.id.content);
        return decorFramLayout;
    }


    /**
     * These three callbacks fire only after this object is added as an observer to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {

        if (rewardLayout != null)
            rewardLayout.release();
        // Clears the activity reference so this helper does not keep a destroyed activity.
        activity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {

        if (rewardLayout != null)
            rewardLayout.pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (rewardLayout != null)
            rewardLayout.resume();
    }

}
