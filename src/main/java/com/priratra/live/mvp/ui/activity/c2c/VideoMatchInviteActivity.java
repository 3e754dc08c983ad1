/*
 * Shows an incoming video match invite across the whole window. It displays the caller's cover or
 * avatar, a label, nickname, age and price, and plays the caller's video muted and looping behind
 * them. The router fills callRoomInfo before initData binds the views and wires three controls:
 * accept, accept anonymously and refuse. onResult handles action 100 or 101 when it carries a
 * CallRoomInfo: it logs into the room, stores the room as "waiting", starts the wait and the
 * ringtone, opens the call room and finishes this screen. The static isActive flag is true from
 * initData until onDestroy.
 */
package com.priratra.live.mvp.ui.activity.c2c;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.CallManager;
import app.analytics.callback.EventBroadcaster;
import app.component.AppComponent;
import app.injection.LiveAppComponent;
import app.live.callback.LoginCallback;
import app.live.room.MediaPlayerController;
import app.live.room.RoomManager;
import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;
import app.remote.api2.ExtraGiftApi;
import router.ActivityNavigator;
import app.util2.DensityUtil2;
import app.util2.Preconditions;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LoginParams;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.TextureVideoViewOutlineProvider;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.MainPresenter;

import java.text.MessageFormat;

/**
 * The "object" extra sent through this route is what the generated Autowired class reads into
 * callRoomInfo.
 */
@Route(path = "/live/video_match_invite")
public class VideoMatchInviteActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    // true while the invite screen is shown
    public static boolean isActive;

    /**
     * May be null if the extra is missing. Both initData and onResume check it, together with its
     * call user, before using it.
     */
    @Autowired(name = "object")
    public CallRoomInfo callRoomInfo;

    public ImageView avatarView;
    public TextView labelText;
    public TextureView videoView;
    public TextView nicknameText;
    public TextView infoText;
    public TextView priceText;
    public Button agreeButton;
    public ImageView refuseView;
    public Button anonymousButton;

    /**
     * Refusing reports "cancel", stops the ring, the vibration and the background video, and then
     * finishes the screen. The view argument is not read.
     */
    private void refuseInvite(CallRoomInfo.CallUser user, View view) {
        EventBroadcaster.reportAction(this, user.getUserId(), "cancel");
        CallManager.getInstance().stopRingAndVibrate();
        MediaPlayerController.getInstance().stopBackground();
        killMyself();
    }

    // gives the click listeners access to the presenter
    MainPresenter getMainPresenter() {
        return presenter;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.newBuilder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectVideoMatchInviteActivity(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_c2c_video_match_invite;
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The window is stretched to fill the screen in both directions, so the invite covers the
        // whole display.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        isActive = true;
        // A touch outside the window does not finish the invite, so it cannot be dismissed by
        // accident.
        setFinishOnTouchOutside(false);

        avatarView = (ImageView) findViewById(R.id.ivAvatar);
        labelText = (TextView) findViewById(R.id.tvLabel);
        videoView = (TextureView) findViewById(R.id.textureView);
        nicknameText = (TextView) findViewById(R.id.tvNickname);
        infoText = (TextView) findViewById(R.id.tvInfo);
        priceText = (TextView) findViewById(R.id.tvPrice);
        agreeButton = (Button) findViewById(R.id.btnAgree);
        refuseView = (ImageView) findViewById(R.id.ivRefuse);
        anonymousButton = (Button) findViewById(R.id.btnAnonymous);

        // This placeholder stays only when callRoomInfo or its call user is null. Otherwise the
        // nickname below replaces it.
        nicknameText.setText("用户昵称");

        // With no call info, no click listeners are set, so the three buttons do nothing.
        if (callRoomInfo != null && callRoomInfo.getCallUser() != null) {
            CallRoomInfo.CallUser user = callRoomInfo.getCallUser();

            // The video cover is preferred, and the avatar is the fallback when the cover is null
            // or empty.
            String url = TextUtils.isEmpty(user.getVideoCover()) ? user.getAvatar() : user.getVideoCover();
            // The 16dp corner radius is converted to pixels for the screen density.
            GlideUtil.loadRoundImage(url, avatarView, DensityUtil2.dp2px(this, 16f));
            // The label is restyled only when label text exists. An empty label keeps the layout's
            // default look.
            if (!TextUtils.isEmpty(callRoomInfo.getLabelText())) {
                labelText.setText(callRoomInfo.getLabelText());
                // The tint is cleared so the drawable set below shows its own colors instead of a
                // tinted version.
                labelText.setBackgroundTintList(null);
                labelText.setTextColor(Color.parseColor("#FFFFFF"));
                labelText.setBackgroundResource(R.drawable.bg_live_call_video_match_label);
            }
            nicknameText.setText(user.getNickname());
            // The age is joined directly to a resource suffix, so age 25 shows as "25" followed by
            // that string.
            infoText.setText(user.getAge() + getStringById(R.string.user_ege));
            // MessageFormat fills the price pattern's placeholder with the charge. If the charge
            // is a number, it is formatted with locale grouping, so 1200 can appear as "1,200".
            priceText.setText(MessageFormat.format(getStringById(R.string.live_call_price), callRoomInfo.getCharge()));

            // Both accept listeners share this activity and the same user. They differ in the
            // report name and in action 100 versus 101.
            agreeButton.setOnClickListener(new AcceptClickListener(this, user));
            anonymousButton.setOnClickListener(new AgreeClickListener(this, user));
            refuseView.setOnClickListener(view -> refuseInvite(user, view));

            EventBroadcaster.applyPreset(this, user.getUserId());

            // The video view is clipped to a rounded outline with the same 16dp radius as the
            // avatar.
            videoView.setOutlineProvider(new TextureVideoViewOutlineProvider(DensityUtil2.dp2px(this, 16f)));
            videoView.setClipToOutline(true);
        }
    }

    @Override
    public void onResult(int action, Object data) {
        // 100: invite accepted, 101: invite accepted anonymously
        if (action == 100 || action == 101) {
            // A result whose data is not a CallRoomInfo, including null, is ignored, and the
            // invite stays open.
            if (data instanceof CallRoomInfo) {
                CallRoomInfo callInfo = (CallRoomInfo) data;

                // The room id and token come from the returned call info, while the id and
                // nickname are those of the logged-in user.
                LoginParams loginParams = new LoginParams(
                        callInfo.getRoomId(),
                        callInfo.getRoomToken(),
                        "video", "c2c_call",
                        LoginUserService.getInstance().getId(),
                        LoginUserService.getInstance().getNickname()
                );
                RoomManager.getInstance().loginRoom(loginParams, callInfo.isAnswer(), new LoginCallback() {
                    @Override
                    public void loginFailed(int errorCode, String message) {
                        // A failed login only shows the message. The screen is not finished, so
                        // the user can accept again.
                        showToast(message);
                    }

                    @Override
                    @SuppressLint("WrongConstant")
                    public void loginSuccess(String cpRoomId) {
                        // The room info is stored as "waiting" before the call room opens, so the
                        // room starts in the waiting state with this call's type and mode.
                        RoomManager.getInstance().setRoomInfo(cpRoomId, callInfo.getCallType(), callInfo.getCallMode(), "waiting", "", callInfo);
                        CallManager.getInstance().startMatchWait();
                        CallManager.getInstance().playRingtone(getApplicationContext());
                        if (action == 101) {
                            // For an anonymous accept (action 101), the camera is turned off
                            // before the call room opens.
                            RoomManager.getInstance().setCameraEnabled(false);
                        }
                        ActivityNavigator.openC2cCallRoomSimple(VideoMatchInviteActivity.this, "waiting", "matchInvite", callInfo);
                        // The screen finishes only after navigation, and onDestroy then clears
                        // isActive.
                        killMyself();
                    }
                });
            }
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String msg) {
        Preconditions.requireNonNullRef(msg);
        super.showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag here means it also resets when the screen is destroyed without
        // accepting or refusing.
        isActive = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Background video stops whenever the screen leaves the foreground. onResume sets it up
        // again.
        MediaPlayerController.getInstance().stopBackground();
    }

    @Override
    public void onResume() {
        super.onResume();

        // In-app message and global notices are hidden so they do not cover the invite.
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();

        // play the caller's video muted and looping behind the invite
        MediaPlayerController.getInstance().stopBackground();
        // Any earlier playback is stopped first, so each resume rebinds the player to this view
        // and loads the video again.
        MediaPlayerController.getInstance().setBackgroundVolume(0);
        MediaPlayerController.getInstance().setBackgroundLoop(-1);
        MediaPlayerController.getInstance().bindBackgroundCanvas(videoView);
        // The player is bound to and drawn on the clipped texture view from initData.
        MediaPlayerController.getInstance().setBackgroundCanvas(videoView);

        // The video loads only when the caller has a non-empty video URL. Without one, the player
        // is set up but nothing plays.
        if (callRoomInfo != null && callRoomInfo.getCallUser() != null && !TextUtils.isEmpty(callRoomInfo.getCallUser().getVideoUrl())) {
            MediaPlayerController.getInstance().loadBackgroundAndPlay(callRoomInfo.getCallUser().getVideoUrl());
        }
    }
}
