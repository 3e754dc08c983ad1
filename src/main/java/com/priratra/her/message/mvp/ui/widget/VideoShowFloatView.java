/*
 * Floating card that shows a profile cover with a looping light sweep across its button. For male
 * users with a ready media engine, it also plays a muted, looping background video on a rounded
 * TextureView. The layout is chosen once at construction, so in the other layout textureView stays
 * null and playback is skipped. showGoddess and showVideoCallInvite make the card visible and
 * start the sweep; detaching stops the video and drops the animator, and reattaching replays the
 * last URL.
 */
package com.priratra.her.message.mvp.ui.widget;

import analytics.LogUtil;

import app.live.room.MediaPlayerController;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import router.ActivityNavigator;

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.utils.TextureVideoViewOutlineProvider;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.GoddessBean;

import app.util2.DensityUtil2;

public class VideoShowFloatView extends ConstraintLayout {
    public TextureView textureView;
    public ImageView lightImage;//触发动画的view
    public ObjectAnimator translationAnimator;
    public ImageView headImage;
    public ImageView closeButton;
    public TextView datingButton;
    public String videoUrl;
    public boolean replayOnAttach;


    public VideoShowFloatView(@NonNull Context context) {
        this(context, null);
    }

    public VideoShowFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoShowFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        if (LoginUserService.getInstance().isMale() && MediaPlayerController.isEngineReady()) {
            View.inflate(context, R.layout.view_video_show_male, this);
            textureView = findViewById(R.id.textureView);
            // Clips the video to an 8 dp rounded outline.
            textureView.setOutlineProvider(new TextureVideoViewOutlineProvider(DensityUtil2.dp2px(context, 8.0f)));
            textureView.setClipToOutline(true);
        } else {
            View.inflate(context, R.layout.view_video_show_float, this);
        }


        closeButton = findViewById(R.id.iv_close);
        headImage = findViewById(R.id.iv_head);
        datingButton = findViewById(R.id.btn_dating);
        lightImage = findViewById(R.id.iv_light);
        // Only the close button gets a listener here; the card's own click is set per item in
        // showGoddess.
        closeButton.setOnClickListener(this::onCloseClicked);

    }

    /**
     * Hides the card and turns off the random video match setting for the logged-in user.
     */
    private void onCloseClicked(View view) {
        setVisibility(GONE);
        LogUtil.preload(getContext());
        LoginUserService.getInstance().setShowRandomVideoMatch(false);
    }

    private void onItemClicked(GoddessBean bean, View view){
        // The cast requires the view to sit in an Activity context; the trailing arguments pass a
        // fixed source tag and the flash chat status.
        ActivityNavigator.openVideoShow((Activity) getContext(),bean.getUserId(),bean.getNickname(),bean.getVideoCover(),
                bean.getAge(),bean.getVideoUrl(),bean.getCity(),bean.getPrice(),bean.isOnline(),bean.getLabelText(),"ImWindowsDating",bean.getFlashChatStatus());
    }

    public void showGoddess(GoddessBean bean) {
        setVisibility(VISIBLE);

        // Clearing selected undoes the state set by showVideoCallInvite.
        headImage.setSelected(false);
        if (LoginUserService.getInstance().isMale()) {
            headImage.setBackgroundResource(R.drawable.shape_chat_img2);
            GlideUtil.loadRoundImage(bean.getVideoCover(), headImage, QMUIDisplayHelper.dpToPx(8));
        } else {
            headImage.setBackgroundResource(R.drawable.shape_chat_img);
            GlideUtil.loadCircleImage(bean.getVideoCover(), headImage);
        }
        datingButton.setText(bean.getDesc());
        // Posting waits for layout, so the animator reads non-zero measured widths.
        lightImage.post(this::startTranslationAnimation);
        if (textureView!=null && !TextUtils.isEmpty(bean.getVideoUrl())&& MediaPlayerController.isEngineReady()){
            playVideo(bean.getVideoUrl());
        }

        // Each call replaces the listener, so a click opens the most recently shown profile.
        setOnClickListener(view -> {
            onItemClicked(bean, view);
        });

    }

    public final void startTranslationAnimation() {
        // The animator is built once from the widths at that moment; it slides the light from
        // fully left of its start to the button's width over 2 s, repeating forever.
        if (translationAnimator == null) {
            translationAnimator = ObjectAnimator.ofFloat(lightImage, "translationX", -lightImage.getMeasuredWidth(), datingButton.getMeasuredWidth());
            translationAnimator.setDuration(2000);
            translationAnimator.setRepeatCount(ObjectAnimator.INFINITE);//动画的重复次数
        }
        // Cancelling first makes the sweep restart from its start value each time the card is
        // shown.
        if (translationAnimator.isRunning() || translationAnimator.isStarted()) {
            translationAnimator.cancel();
        }
        translationAnimator.start();
    }

    public void showVideoCallInvite() {
        setVisibility(VISIBLE);
        headImage.setImageResource(R.drawable.ic_c2c_video_call_float);
        headImage.setSelected(true);
        datingButton.setText(R.string.invite_video_call);
        lightImage.post(this::startTranslationAnimation);
    }

    /**
     * Stops any current background playback, then plays url muted and looping (-1) on textureView;
     * the URL is kept so it can be replayed after reattach.
     */
    public void playVideo(String url) {
        videoUrl = url;
        MediaPlayerController.getInstance().stopBackground();
        MediaPlayerController.getInstance().setBackgroundVolume(0);
        MediaPlayerController.getInstance().setBackgroundLoop(-1);
        MediaPlayerController.getInstance().bindBackgroundCanvas(textureView);
        MediaPlayerController.getInstance().setBackgroundCanvas(textureView);
        MediaPlayerController.getInstance().loadBackgroundAndPlay(url);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // a banner page scrolled back into view plays the video that its detach stopped
        if (replayOnAttach) {
            replayOnAttach = false;
            playVideo(videoUrl);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The video is stopped only if one was started, and the replay flag lets
        // onAttachedToWindow resume it.
        if (videoUrl != null) {
            MediaPlayerController.getInstance().stopBackground();
            replayOnAttach = true;
        }
        // Nulling forces startTranslationAnimation to rebuild the animator with fresh widths next
        // time.
        if (translationAnimator != null) {
            translationAnimator.cancel();
            translationAnimator = null;
        }
    }
}
