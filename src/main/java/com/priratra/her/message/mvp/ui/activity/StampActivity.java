/*
 * Shows a short-lived stamp popup for the Stamp passed in the "stamp" extra. initData binds the
 * views and fills them from the stamp, then slides the two avatars toward each other. Whichever
 * tip view holds the content depends on whether the logged-in user is the seal's sender. The
 * screen finishes itself three seconds after binding, and on each resume it hides the overlay
 * notices.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.component.AppComponent;

import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.bean.Stamp;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

import app.di.message.MessageComponentImpl;

import util.DensityUtil;

/**
 * Reached through this route path; the stamp field below is filled from the intent's "stamp" extra
 * by StampActivity$$ARouter$$Autowired.
 */
@Route(path = "/message/stamp")
public class StampActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    public ImageView fromHead;
    public ImageView toHead;
    public TextView takeoverTips;
    public TextView senderTips;
    public TextView nickName;
    public TextView sealName;
    public ImageView stampLogo;
    public ConstraintLayout stampLayout;
    /**
     * Stays null when the extra is missing; initView then skips all content binding but still
     * schedules the close.
     */
    @Autowired(name = "stamp")
    public Stamp stamp;


    /**
     * Run by the delayed runnable that initView posts on fromHead, so it only fires if initView
     * ran.
     */
    private void finishAfterDelay() {
        this.finish();
    }

    /**
     * Needs initView first, because fromHead and toHead are null until then. Each avatar animates
     * translationX through three keyframes linearly over 1000 ms. For example, on a device where
     * 60dp is 180 px, fromHead moves -300 → 180 → 0: it starts left of its resting place,
     * overshoots to the right, then settles.
     */
    public final void startSlideAnimation() {
        ObjectAnimator left2CenterTranslateAnimator = ObjectAnimator.ofFloat(fromHead, "translationX", -300f, DensityUtil.dp2px(this, 60), 0);
        left2CenterTranslateAnimator.setDuration(1000);
        left2CenterTranslateAnimator.setInterpolator(new LinearInterpolator());
        left2CenterTranslateAnimator.start();
        // Mirror of the left animation: toHead moves 300 → -60dp → 0. Both animators start in the
        // same frame and share the duration, so the avatars meet and settle together.
        ObjectAnimator right2CenterTranslateAnimator = ObjectAnimator.ofFloat(toHead, "translationX", 300f, -DensityUtil.dp2px(this, 60), 0);
        right2CenterTranslateAnimator.setDuration(1000);
        right2CenterTranslateAnimator.setInterpolator(new LinearInterpolator());
        right2CenterTranslateAnimator.start();
    }

    /**
     * Builds the message component from the app component and this activity, then injects this
     * screen's dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        MessageComponentImpl
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectStampActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // Every id looked up in initView must exist in this layout, or findViewById returns null
        // and the later calls fail.
        return R.layout.popup_stamp;
    }

    @Override
    public String getStringById(int messageResource) {
        return super.getStringById(messageResource);
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Binding must come before the animation, because the animators target fromHead and
        // toHead.
        initView();
        startSlideAnimation();

    }

    @Override
    public void showToast(@NonNull String message) {
        super.showToast(message);
    }


    /**
     * Binds all views first. Only when a stamp is present does it load images and text. The close
     * timer is scheduled in both cases.
     */
    public final void initView() {
        fromHead = findViewById(R.id.iv_from_head);
        toHead = findViewById(R.id.iv_to_head);
        takeoverTips = findViewById(R.id.tv_takeover_tips);
        stampLayout = findViewById(R.id.ll_stamp);
        nickName = findViewById(R.id.tv_nick_name);
        senderTips = findViewById(R.id.tv_sender_tips);
        stampLogo = findViewById(R.id.iv_stamp_logo);
        sealName = findViewById(R.id.tv_seal_name);

        if (stamp != null) {
            // The corner radius is 3 * 6 = 18dp, converted to pixels and truncated to int.
            // CenterCrop runs before RoundedCorners, so the rounding applies to the cropped image.
            // The same drawable is shown while loading and on error.
            Glide.with(fromHead.getContext())
                    .load(stamp.getFromAvatar())
                    .error(com.priratra.her.commonres.R.drawable.ic_default_conner)
                    .apply(new RequestOptions()
                            .placeholder(com.priratra.her.commonres.R.drawable.ic_default_conner)
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(this, 3 * 6))))
                    .into(fromHead);

            Glide.with(toHead.getContext())
                    .load(stamp.getToAvatar())
                    .error(com.priratra.her.commonres.R.drawable.ic_default_conner)
                    .apply(new RequestOptions()
                            .placeholder(com.priratra.her.commonres.R.drawable.ic_default_conner)
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(this, 3 * 6))))
                    .into(toHead);

            // A match means the current user sent the seal, so the content goes into senderTips;
            // otherwise it goes into takeoverTips. INVISIBLE keeps the hidden view's space, so the
            // layout does not shift between the two cases.
            if (TextUtils.equals(LoginUserService.getInstance().getId(), stamp.getUserSeal().getFromUserId())) {
                takeoverTips.setVisibility(View.INVISIBLE);
                senderTips.setVisibility(View.VISIBLE);
                senderTips.setText(stamp.getContent());
            } else {
                takeoverTips.setVisibility(View.VISIBLE);
                senderTips.setVisibility(View.INVISIBLE);
                takeoverTips.setText(stamp.getContent());
            }

            sealName.setText(stamp.getUserSeal().getSealName());
            nickName.setText(stamp.getUserSeal().getTitle());

            // Falls back to white when the seal's color is null or empty. A non-empty value that
            // Color.parseColor cannot read throws IllegalArgumentException.
            String textColor = "#FFFFFF";
            if (!TextUtils.isEmpty(stamp.getUserSeal().getTextColor())) {
                textColor = stamp.getUserSeal().getTextColor();
            }
            sealName.setTextColor(Color.parseColor(textColor));

            Glide.with(stampLogo).load(stamp.getUserSeal().getLogo()).centerCrop().into(stampLogo);
            // The background image is loaded into a custom target rather than an ImageView,
            // because it becomes sealName's background drawable, with 8dp rounded corners.
            Glide.with(sealName).
                    asDrawable()
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(QMUIDisplayHelper.dpToPx(8))))
                    .load(stamp.getUserSeal().getBgImg())
                    .into(new SimpleTarget<Drawable>(){
                        // The background only changes when a load succeeds; until then sealName
                        // keeps whatever background the layout gives it.
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            sealName.setBackground(resource);
                        }
                    });
        }

        // Runs even when stamp is null. The 1000 ms slide has finished well before this 3000 ms
        // close.
        int delay = 3000;
        fromHead.postDelayed(this::finishAfterDelay, delay);
    }

    @Override
    public void onResume() {
        // Runs on every resume, including a return from the background, so notices that arrived
        // meanwhile are hidden again.
        super.onResume();
        // 关闭弹窗
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }
}
