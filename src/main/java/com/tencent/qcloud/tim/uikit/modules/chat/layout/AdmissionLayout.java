/*
 * Shows group-join banners one at a time. onGroupJoin queues each join and calls showCurrentJoin.
 * When no banner is playing, showCurrentJoin fills the views from the head of the queue and starts
 * a slide animation. A banner uses either a custom entrance-window image pair or a background with
 * an optional level badge, plus an optional car image and a formatted admission line. When the
 * animation ends, the head is removed and the next join is shown, so playing and pendingJoins
 * together keep banners in sequence. Detaching clears the queue and cancels a running animation.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout;

import app.image.ImageLoader2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGroupJoinData;

import util.DensityUtil;
import log.Logger;


import java.text.MessageFormat;
import java.util.ArrayList;

public class AdmissionLayout extends RelativeLayout {

    public ConstraintLayout   commonLayout;
    public ImageView          commonBgImage;
    public ImageView          levelBgImage;
    public TextView           levelText;
    public TextView           admissionText;
    public ImageView          carImage;
    public ImageView          enterWindowsImage;
    public ImageView          enterWindowsLeftImage;
    /**
     * True from the moment a join is taken from the queue until its animation ends. While true,
     * showCurrentJoin does nothing.
     */
    public boolean            playing;
    public AnimatorSet        animatorSet;
    public int                screenWidth;

    /**
     * Joins waiting to be shown. While playing is true, index 0 is the join on screen, and it is
     * removed only after its animation ends.
     */
    public ArrayList<CustomMsgGroupJoinData> pendingJoins = new ArrayList<>();

    public JoinListener joinListener;

    public AdmissionLayout(Context context) {
        super(context);
        initViews();
    }

    public AdmissionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AdmissionLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        View.inflate(getContext(), R.layout.chat_admisson_layout, this);
        commonLayout = findViewById(R.id.view_admission_common);
        commonBgImage = findViewById(R.id.iv_common_bg);
        levelBgImage = findViewById(R.id.iv_common_level_bg);
        levelText = findViewById(R.id.tv_common_level);
        admissionText = findViewById(R.id.tv_admission_text);
        carImage = findViewById(R.id.iv_admission_common_car);
        enterWindowsImage = findViewById(R.id.iv_enter_windows);
        enterWindowsLeftImage = findViewById(R.id.iv_enter_windows_left);
        commonLayout.setTranslationX(0);
        // Screen width in pixels, used as the distance the banner slides in from and out to.
        screenWidth = DensityUtil.getScreenWidth(getContext().getApplicationContext());
    }

    public void onGroupJoin(CustomMsgGroupJoinData data) {
        Logger.d("ChatLayout", "onGroupJoin - " + data.toString());
        // If idle, the banner starts at once; otherwise the join waits until the earlier ones
        // finish.
        pendingJoins.add(data);
        showCurrentJoin();
    }

    public final synchronized void showCurrentJoin() {
        // Returns early for a destroyed Activity, so no image loads or animations start on it. The
        // queue is left as is.
        if (getContext() instanceof Activity && ((Activity) getContext()).isDestroyed()) {
            return;
        }
        // Setting playing before anything else keeps a second call from starting another banner
        // while this one runs.
        if (pendingJoins.size() > 0 && !playing) {
            playing = true;
            CustomMsgGroupJoinData data = pendingJoins.get(0);
            // A non-empty entrance-window URL switches to the window images and hides the common
            // background and the level badge.
            if (!TextUtils.isEmpty(data.getEnterWindowsUrl())) {
                enterWindowsImage.setVisibility(VISIBLE);
                enterWindowsLeftImage.setVisibility(VISIBLE);
                commonBgImage.setVisibility(GONE);
                levelText.setVisibility(GONE);
                levelBgImage.setVisibility(GONE);
                Glide.with(getContext()).load(data.getEnterWindowsUrl()).into(enterWindowsImage);

                // Loaded at its original size so the real width and height are known before
                // scaling.
                Glide.with(getContext()).asBitmap().load(data.getLeftEnterWindowsUrl()).into(new SimpleTarget<Bitmap>(SimpleTarget.SIZE_ORIGINAL, SimpleTarget.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        int finalHeight = DensityUtil.dp2px(getContext(), 64.0F);
                        // Keeps the aspect ratio at a height of 64 dp. For example, a 300x100
                        // bitmap with 64 dp = 192 px becomes 576x192.
                        int finalWidth = width * finalHeight / height;
                        ViewGroup.LayoutParams params = enterWindowsLeftImage.getLayoutParams();
                        params.height = finalHeight;
                        params.width = finalWidth;
                        enterWindowsLeftImage.setLayoutParams(params);
                        enterWindowsLeftImage.setImageBitmap(resource);
                    }
                });
            } else {
                enterWindowsImage.setVisibility(GONE);
                enterWindowsLeftImage.setVisibility(GONE);
                // The level views are shown here and hidden again below when the level is not
                // positive.
                commonBgImage.setVisibility(VISIBLE);
                levelText.setVisibility(VISIBLE);
                levelBgImage.setVisibility(VISIBLE);
                if (data.getUser_tuhao_levels() > 0) {
                    levelText.setVisibility(VISIBLE);
                    levelBgImage.setVisibility(VISIBLE);
                    levelText.setText(getContext().getString(R.string.chat_custom_admission_lv, data.getUser_tuhao_levels()));
                    // Uses the sent level image if present, else a bundled default. Both are
                    // center-cropped with 20 dp rounded corners.
                    if (!TextUtils.isEmpty(data.getLeveImg())) {
                        Glide.with(getContext()).load(data.getLeveImg()).apply(new RequestOptions()
                                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 20.0F)))).into(levelBgImage);
                    } else {
                        Glide.with(getContext()).load(R.drawable.bg_lv_admission_default).apply(new RequestOptions()
                                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 20.0F)))).into(levelBgImage);
                    }
                } else {
                    levelText.setVisibility(GONE);
                    levelBgImage.setVisibility(GONE);
                }

                // Same rule for the background: the sent image if any, else the default drawable.
                if (!TextUtils.isEmpty(data.getBgIm())) {
                    Glide.with(getContext()).load(data.getBgIm()).apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 20.0F)))).into(commonBgImage);
                } else {
                    Glide.with(getContext()).load(R.drawable.bg_admission_default).apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 20.0F)))).into(commonBgImage);
                }
            }
            // Stays empty when there is no car title, so the admission text gets nothing in its
            // car slot and the car image is hidden.
            String carTile = "";
            if (!TextUtils.isEmpty(data.getCar_title())) {
                carTile = MessageFormat.format(getContext().getString(R.string.chat_custom_admission_car), data.getCar_title());
                carImage.setVisibility(VISIBLE);
                ImageLoader2.loadWithListener(carImage, data.getCar_img(), null);
            } else {
                carImage.setVisibility(GONE);
            }

            String rolePrefix = "";
            String text = "";
            // Only the role Visitor fills the prefix slot of the admission string; other roles
            // pass an empty string.
            if (TextUtils.equals(data.getRole(), "Visitor")) {//访客
                rolePrefix = getContext().getString(R.string.group_role_visitor);
                text = MessageFormat.format(getContext().getString(R.string.chat_custom_admission), rolePrefix, data.getNickname(), carTile);
            } else {
                text = MessageFormat.format(getContext().getString(R.string.chat_custom_admission), "", data.getNickname(), carTile);
            }

            // Only a VIP flag of exactly 1 picks the VIP colour; any other value gives white.
            if (data.getUser_is_vip() == 1) {
                admissionText.setTextColor(getResources().getColor(R.color.color_VIP));
            } else {
                admissionText.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            }
            admissionText.setText(text);
            startAnimation();
        }
    }

    public final synchronized void startAnimation() {
        // A fresh AnimatorSet per banner stops end listeners from earlier banners firing again.
        // The field keeps it so onDetachedFromWindow can cancel it.
        animatorSet = new AnimatorSet();
        playSlideAnimation(commonLayout, animatorSet, new AnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                // Clearing playing before showCurrentJoin lets the next join start. The size check
                // covers a queue emptied on detach.
                playing = false;
                if (pendingJoins.size() > 0) {
                    pendingJoins.remove(0);
                }
                showCurrentJoin();
            }
        });
    }

    public final void playSlideAnimation(final View targetView, AnimatorSet animatorSet, final AnimationEndListener listener) {
        // Makes the banner visible again, since the end listener hides it after each run.
        if (!targetView.isShown()) {
            targetView.setVisibility(VISIBLE);
        }
        targetView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int leftX = screenWidth;
        // centerX is always 0 and rightX is -screenWidth. At 1080 px the banner moves from 1080 to
        // 0 in 500 ms, holds for 2000 ms, then moves to -1080 in 500 ms, 3 s in all.
        int centerX = leftX / 2 - leftX / 2;
        int rightX = -(leftX + leftX) / 2;
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(targetView, "translationX", leftX, centerX
        );
        slideIn.setInterpolator(new AccelerateInterpolator());
        slideIn.setDuration(500);
        ObjectAnimator stop = ObjectAnimator.ofFloat(targetView, "translationX", centerX, centerX);
        stop.setDuration(2000);
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(targetView, "translationX", centerX, rightX, rightX);
        slideOut.setInterpolator(new AccelerateInterpolator());
        slideOut.setDuration(500);
        animatorSet.playSequentially(slideIn, stop, slideOut); // 先后连着播放动画
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Resets the offset and hides the banner before the callback removes the finished
                // join.
                targetView.setTranslationX(0);
                targetView.setVisibility(GONE);
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        animatorSet.start();
    }

    public interface AnimationEndListener {
        void onAnimationEnd();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The queue is cleared first because AnimatorSet.cancel also calls the end listeners. The
        // dequeue then finds nothing, and showCurrentJoin starts no new banner.
        pendingJoins.clear();
        if (animatorSet != null && playing) {
            animatorSet.cancel();
        }
    }

    public void setJoinListener(JoinListener joinListener) {
        this.joinListener = joinListener;
    }

    public interface JoinListener {
    }
}
