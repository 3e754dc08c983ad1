/*
 * Hosts the one-to-one voice or video call screen: it owns the full-size and small video surfaces,
 * their masks, avatars and mic hints, and puts either a wait-to-answer panel or an in-call panel
 * inside relationView. setCallStatus is the entry point; it stores the CallRoomInfo and the status
 * ("waiting" or "calling"), loads images and picks the panel. Listeners set on the RoomManager
 * singleton in the constructor react to publish, play, stream, sound-level and camera events, and
 * a new remote stream moves the screen into the calling state through startCalling. Data that can
 * arrive before the in-call panel exists (game lists, banners, gifts) is cached in fields and
 * handed over when showCallingLayout builds that panel. Taps in either panel are forwarded to a
 * CallActionListener, and onDetachedFromWindow passes null to three RoomManager listener setters
 * and stops background playback.
 */
package com.priratra.uikit.call;

import app.live.callback.MarkerCallback;
import app.live.callback.RoomCallback;
import app.live.callback.StreamStateListener;
import app.live.callback.StreamUpdateListener;

import app.live.room.MediaPlayerController;
import app.live.room.RoomManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import router.ActivityNavigator;

import listener.SingleClickListener;

import app.account.CallManager;

import log.Logger;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.service.MediaProjectionService;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.PublishStreamParams;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.RoomStreamInfo;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideCircleTransform;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.message.mvp.model.entity.BlbwGameBean;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.GameListBean;

import transformation.BlurTransformation;

import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;

import java.util.ArrayList;
import java.util.List;

/**
 * Call screen view; most fields are public and are read by the anonymous listeners below, so a
 * field set to null or left unset shows up inside those callbacks rather than here.
 */
public class CallLayout extends ConstraintLayout {
    public TextureView textureViewFull;//全屏的视频
    public TextureView textureViewSmall;//小屏的视频
    public Group groupMaskFull;//全屏蒙层Group
    public Group groupMaskSmall;//小屏蒙层Group
    public ImageView ivBackgroundSmall;//小屏背景
    public FrameLayout relationView;//加载的界面View
    public ImageView ivBackgroundFull;//全屏背景
    public TextView tvCameraOffTipsSelf;//自己摄像头关闭提示
    public View backgroundMask;//遮罩
    public TextView tvCameraOffTipsOther;//对方摄像头关闭提示
    public ImageView ivBackground;
    /**
     * Set on every setCallStatus call, even one that returns early; when true, refusing a matched
     * video call does not open the match screen.
     */
    public boolean callError;
    /**
     * Loading flag from setCallStatus's last argument; startCalling reuses it when it builds the
     * in-call panel after a remote stream arrives.
     */
    public boolean visibilityVideo;
    /**
     * Receiver of every user action and of close events from the room; each use checks it for
     * null, so without it taps do nothing.
     */
    public CallActionListener callListener;
    /**
     * Current call; null until setCallStatus gets a non-null value, and several handlers return
     * early while it is still null.
     */
    public CallRoomInfo callRoomInfo;
    public TextView tvSmallMic;//麦克提示 小屏
    public TextView tvFullMic;//麦克风提示 全屏
    /**
     * Either "waiting" or "calling"; updatePanelVisibility only shows the panel for "calling".
     */
    public String callStatus;
    /**
     * Cached so showCallingLayout can pass it to a CallingLayout that is created later;
     * setGameList also forwards it at once if the panel already exists.
     */
    public List<GameListBean.ListGame> gameList;
    /**
     * Cached the same way as gameList, for voice calls.
     */
    public List<BlbwGameBean> voiceGameList;

    /**
     * Must be set through setActivity before loadUserImages or showVoiceGameBackground runs with a
     * call user present, since both call isFinishing on it without a null check.
     */
    public Activity activity;
    public List<String> bannerList;//banner
    public ArrayList<AdvertBean> advertList;
    public WomanFreeBackGiftBean womanFreeBackGiftBean;
    public ImageView ivUserFull;//全屏用户头像:聊天/游戏
    public ImageView ivUserSmall;//小用户头像:聊天/游戏

    /**
     * Cached so a CallingLayout built later still gets the wish gift; setWishGift also pushes it
     * to an existing panel.
     */
    public WishGiftBean wishGiftBean;
    /**
     * False means the full view plays the remote stream and the small view shows the local
     * preview; true means the reverse. Mask, avatar and mic-hint code below picks its targets by
     * this flag.
     */
    public boolean isScreenSwapped = false;//大小屏是否已切换

    public CallLayout(@NonNull Context context) {
        this(context, null);
    }

    public CallLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors end here. Views are inflated first because every listener
     * registered next writes to those views.
     */
    public CallLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
        // Losing the connection and being kicked from the room both end the call the same way,
        // through callListener.onClose.
        RoomManager.getInstance().setRoomCallback(new RoomCallback() {
            @Override
            public void onDisconnect(String errorMsg) {
                if (callListener != null) {
                    callListener.onClose();
                }
            }

            @Override
            public void kickRoom(String roomId, String reason) {
                if (callListener != null) {
                    callListener.onClose();
                }
            }

            @Override
            public void onUpdateOnlineCount(int onlineCount) {

            }

            @Override
            public void onUpdateLiveDuration(long duration, String durationText) {
                // Room duration ticks are routed to whichever panel is showing.
                updateLiveDuration(duration, durationText);
            }
        });
        RoomManager.getInstance().setEventListener(new StreamUpdateListener() {
            @Override
            public void onPublishStateUpdate(int state, String streamId, int errorCode) {
                LogUtils.d("CallLayout", "onPublishStateUpdate---stateCode:" + state + "------streamID:" + streamId);
                // On publish success the local error hint is hidden only when no remote stream
                // exists yet or the first one is already playing, so the hint clears only after
                // both directions work.
                if (state == 2) {//推流成功
                    List<RoomStreamInfo> streamList = RoomManager.getInstance().getStreamInfos();
                    if (streamList.size() == 0 || streamList.get(0).isPlaying()) {
                        showSelfError(false);
                    }

                } else if (state == ZegoPublisherState.NO_PUBLISH.value()) {//推流失败
                    // A stop with error code 0 counts as a normal stop and leaves the hint as it
                    // is.
                    if (errorCode != 0) {
                        showSelfError(true);
                    }
                }
            }

            @Override
            public void onPlayStateUpdate(int state, String streamId, int errorCode) {
                LogUtils.d("CallLayout", "onPlayStateUpdate:" + state + "-------streamId:" + streamId);
                // The play-side check mirrors the publish side: the error clears only if this
                // device is also publishing.
                if (state == 2) {//拉流成功
                    if (RoomManager.getInstance().isPublishing()) {
                        showSelfError(false);
                    }
                } else if (state == ZegoPlayerState.NO_PLAY.value()) {//拉流失败
                    if (errorCode != 0) {
                        showSelfError(true);
                    }
                }
            }

            @Override
            public void onStreamUpdated(boolean enable, List<RoomStreamInfo> streamList) {
                LogUtils.d("CallLayout", "onStreamUpdated---isAdd:" + enable + "------streamList:" + streamList);
                // Only additions are handled; a removal event (enable false) changes nothing here.
                // For video calls only the first stream in the list is bound to the full view,
                // whatever the swap state.
                if (enable) {
                    startCalling();
                    showOtherError(false);
                    // Reads callRoomInfo without a null check, so this event relies on
                    // setCallStatus having already run.
                    if (callRoomInfo.getCallType().equals("video")) {
                        LogUtils.d("CallLayout", "getStreamId:" + streamList.get(0).getStreamId());
                        RoomManager.getInstance().updatePlayView(streamList.get(0).getStreamId(), textureViewFull);
                    }
                }
            }
        });
        // Media events drive the mic-level animation in voice calls and the camera and mic hints
        // in video calls.
        RoomManager.getInstance().setMediaListener(new StreamStateListener() {
            @Override
            public void onSoundLevelChanged(String streamID, float soundLevel) {
                if (callRoomInfo == null)
                    return;
                // The level animation is only for voice or game calls already connected; video
                // calls ignore sound levels.
                if (RoomManager.getInstance().getCallStateText().equals("calling") && !callRoomInfo.getCallType().equals("video")) {
                    //控制麦克音量的动画效果
                    if (RoomManager.getInstance().getStreamInfos().size() == 0) {
                        return;
                    }

                    String publishStreamId = RoomManager.getInstance().getPublishStreamId();

                    // Levels whose stream ID starts with the local publish ID come from this
                    // device and are dropped, so the animation tracks only the other side. If
                    // either ID is empty the level is not filtered.
                    if (RoomManager.getInstance().isPublishing() && !TextUtils.isEmpty(streamID) && !TextUtils.isEmpty(publishStreamId) && streamID.startsWith(publishStreamId)) {
                        return;
                    }

                    // Looked up on each event because the panel may have been replaced or not yet
                    // added.
                    CallingLayout callingLayout = findViewById(R.id.callingLayout);
                    if (callingLayout != null)
                        callingLayout.updateVoiceLevel(soundLevel);
                }
            }

            @Override
            public void onPublishStateChanged(String streamID, boolean published) {
                // The mask sits over whichever surface plays the remote stream: the small one when
                // swapped, the full one otherwise. When swapped the small avatar is toggled too.
                if (callRoomInfo.getCallType().equals("video")) {
                    if (isScreenSwapped) {
                        groupMaskSmall.setVisibility(published ? GONE : VISIBLE);
                        ivUserSmall.setVisibility(published ? GONE : VISIBLE);
                    } else {
                        groupMaskFull.setVisibility(published ? GONE : VISIBLE);
                    }
                    tvCameraOffTipsOther.setVisibility(published ? GONE : VISIBLE);
                }
            }

            @Override
            public void onCameraStateChanged(String streamId, boolean enabled) {
                // In video calls the remote mic hint goes on the surface showing the remote
                // stream, chosen by isScreenSwapped as in onPublishStateChanged.
                if (callRoomInfo == null) return;
                if (callRoomInfo.getCallType().equals("video")) {
                    if (isScreenSwapped) {
                        tvSmallMic.setVisibility(enabled ? GONE : VISIBLE);
                        tvSmallMic.setText("对方麦克风已关闭");
                    } else {
                        tvFullMic.setText("对方麦克风已关闭");
                        tvFullMic.setVisibility(enabled ? GONE : VISIBLE);
                    }
                }

                // For connected voice calls the level animation is reset to zero on this event.
                if (RoomManager.getInstance().getCallStateText().equals("calling")
                        && !callRoomInfo.getCallType().equals("video")) {
                    //控制麦克音量的动画效果
                    CallingLayout callingLayout = findViewById(R.id.callingLayout);
                    if (callingLayout != null)
                        callingLayout.updateVoiceLevel(0);
                }
            }

            @Override
            public void onPlayStateChanged(String streamID, boolean playing) {

            }
        });
        // An empty callback is set here; onDetachedFromWindow passes null to the same setter.
        RoomManager.getInstance().setCallback(new MarkerCallback() {

        });
    }

    /**
     * Needed before any image loading; see the activity field.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only acts while the room reports "calling" and the in-call panel is present.
     */
    public void refreshCallingLayout() {
        if (RoomManager.getInstance().getCallStateText().equals("calling")) {
            CallingLayout callingLayout = findViewById(R.id.callingLayout);
            if (callingLayout != null)
                callingLayout.refreshCallLayout();
        }
    }

    /**
     * At most one panel lives in relationView, because both show methods remove all views first;
     * the in-call panel gets duration plus experience time for its tips, the waiting panel only
     * the duration.
     */
    public final void updateLiveDuration(long duration, String durationText) {
        if (callRoomInfo == null)
            return;

        CallingLayout callingLayout = findViewById(R.id.callingLayout);
        if (callingLayout != null) {
            callingLayout.updateExperienceTips(duration, durationText, callRoomInfo.getExperienceTime());
            return;
        }

        CallWaitAnswerLayout callWaitAnswerLayout = findViewById(R.id.callWaitLayout);
        if (callWaitAnswerLayout != null) {
            callWaitAnswerLayout.updateDuration(duration);
        }
    }

    /**
     * Stored first so the value is not lost if the in-call panel is built later.
     */
    public void setWishGift(WishGiftBean wishGiftBean) {
        this.wishGiftBean = wishGiftBean;
        CallingLayout CallingLayout = findViewById(R.id.callingLayout);
        if (CallingLayout != null) {
            CallingLayout.setWishGiftBean(wishGiftBean);
        }
    }

    /**
     * All three values are kept for showCallingLayout and forwarded now only if the in-call panel
     * already exists.
     */
    public void setBannerData(List<String> bannerList, ArrayList<AdvertBean> advertList, WomanFreeBackGiftBean giftBean) {
        this.bannerList = bannerList;
        this.advertList = advertList;
        this.womanFreeBackGiftBean = giftBean;
        CallingLayout callingLayout = findViewById(R.id.callingLayout);
        if (callingLayout != null) {
            callingLayout.setWomanFreeBackGiftBean(giftBean);
            callingLayout.setGiftRecommendations(bannerList, advertList);
        }
    }

    /**
     * Starts the projection service only when it is not already running. On API 26 and above it
     * asks for a foreground start; if that throws, a plain start is tried, and a second failure is
     * ignored.
     */
    public final void startMediaProjectionService(Context context) {
        if (!com.jess.arms.service.MediaProjectionService.isRunning(BaseApplication.app)) {
            Intent intent = new Intent(context, MediaProjectionService.class);
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startForegroundService(intent);
                } else {
                    context.startService(intent);
                }
            } catch (Exception e) {
                try {
                    context.startService(intent);
                } catch (Exception e1) {
                }
            }
        }
    }

    /**
     * One listener at a time; a later call replaces the earlier one.
     */
    public void setCallListener(CallActionListener listener) {
        this.callListener = listener;
    }

    /**
     * Applies only to voice calls with game type 1 and a live activity: hides the plain background
     * and mask, shows the full mask group, and loads the other user's blurred avatar into both
     * background views.
     */
    public void showVoiceGameBackground() {//语音游戏时显示模糊头像背景
        if (callRoomInfo != null && callRoomInfo.getCallUser() != null && TextUtils.equals(callRoomInfo.getCallType(), "voice")
                && callRoomInfo.getGameType() == 1 && !activity.isFinishing() && !activity.isDestroyed()) {
            CallRoomInfo.CallUser callUser = callRoomInfo.getCallUser();
            ivBackground.setVisibility(GONE);
            backgroundMask.setVisibility(GONE);
            groupMaskFull.setVisibility(VISIBLE);
            groupMaskSmall.setVisibility(GONE);
            Glide.with(this)
                    .load(callUser.getAvatar())
                    .apply(new RequestOptions()
                            .transform(new BlurTransformation(), new CenterCrop()))
                    .into(ivBackgroundFull);
            Glide.with(this)
                    .load(callUser.getAvatar())
                    .apply(new RequestOptions()
                            .transform(new BlurTransformation(), new CenterCrop()))
                    .into(ivBackgroundSmall);
        }
    }

    // 进入通话状态：显示通话界面并启动计时
    public void startCalling() {
        // Order matters: status becomes "calling" before updatePanelVisibility reads it, the panel
        // is built before the listener is told the call connected, and the call timer and
        // projection service start last.
        if (!LoginUserService.getInstance().isMale() && RoomManager.getInstance().shouldShowHangUpTip()) {
            Toaster.show(getContext().getString(R.string.hang_up));
        }
        callStatus = "calling";
        showCallingLayout(visibilityVideo);
        updatePanelVisibility();
        if (callListener != null) {
            callListener.onCallConnected();
        }
        CallManager.getInstance().startCallTimer();

        startMediaProjectionService(BaseApplication.app);
    }

    /**
     * Shown only through updatePanelVisibility; initView hides it at first.
     */
    public View viewPanel;

    /**
     * Returns when the panel view was not found. Example: status "calling", type "voice", game
     * type 1 and no game playing gives visible; any game playing, or status "waiting", gives gone.
     */
    public void updatePanelVisibility() {
        if (viewPanel == null) {
            return;
        }

        boolean show = callRoomInfo != null && TextUtils.equals(callStatus, "calling") &&
                TextUtils.equals(callRoomInfo.getCallType(), "voice")
                && callRoomInfo.getGameType() == 1
                && !RoomManager.getInstance().isGamePlaying();
        viewPanel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Marks the room as leaving only for a connected call, then logs out; onAttachedToWindow
     * clears the flag again.
     */
    public void leaveRoom() {
        if (RoomManager.getInstance().getCallStateText().equals("calling")) {
            RoomManager.getInstance().setLeaving(true);
        }
        RoomManager.getInstance().logoutRoom();
    }

    /**
     * Delegates to the login service, which compares the ID with the signed-in user.
     */
    public final boolean isSelf(String userID) {//是否是自己
        return LoginUserService.getInstance().isSelf(userID);
    }

    /**
     * 加载双方的背景和头像
     */
    public final void loadUserImages() {
        // The other user's images go to the surface that plays the remote stream (full unless
        // swapped), and this user's images go to the other surface, so after a swap calling this
        // again puts them back in the right place.
        if (callRoomInfo != null && callRoomInfo.getCallUser() != null) {
            CallRoomInfo.CallUser callUser = callRoomInfo.getCallUser();
            // Skips all loads when the activity is finishing or destroyed, as a load into a dead
            // activity context would fail.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            //自己的头像
            String avaster = LoginUserService.getInstance().getAvatar();

            // Without a video cover the other user's background is, for voice game calls, the game
            // background when one is given, else the blurred avatar; for every other call type it
            // is the blurred avatar.
            if (TextUtils.isEmpty(callUser.getVideoCover())) {
                if (callRoomInfo.getCallType().equals("voice") && callRoomInfo.getGameType() == 1) {//语音游戏
                    if (callRoomInfo.getGameInfo() != null && !TextUtils.isEmpty(callRoomInfo.getGameInfo().getBgId())) {
                        Glide.with(this)
                                .load(callRoomInfo.getGameInfo().getBgId())
                                .into(isScreenSwapped ? ivBackgroundSmall : ivBackgroundFull);
                    } else {
                        Glide.with(this)
                                .load(callUser.getAvatar())
                                .apply(new RequestOptions()
                                        .transform(new BlurTransformation(), new CenterCrop()))
                                .into(isScreenSwapped ? ivBackgroundSmall : ivBackgroundFull);
                    }
                } else {
                    Glide.with(this)
                            .load(callUser.getAvatar())
                            .apply(new RequestOptions()
                                    .transform(new BlurTransformation(), new CenterCrop()))
                            .into(isScreenSwapped ? ivBackgroundSmall : ivBackgroundFull);
                }

                // Round avatar with a two-unit white border, built from the same avatar image.
                Glide.with(getContext())
                        .load(callUser.getAvatar())
                        .centerCrop()
                        .transform(new GlideCircleTransform(getContext(), 2, getContext().getResources().getColor(R.color.white)))
                        .into(isScreenSwapped ? ivUserSmall : ivUserFull);
            } else {
                // With a video cover, that cover is used for both the blurred background and the
                // round avatar.
                Glide.with(this)
                        .load(callUser.getVideoCover())
                        .apply(new RequestOptions()
                                .transform(new BlurTransformation(), new CenterCrop()))
                        .into(isScreenSwapped ? ivBackgroundSmall : ivBackgroundFull);

                Glide.with(getContext())
                        .load(callUser.getVideoCover())
                        .centerCrop()
                        .transform(new GlideCircleTransform(getContext(), 2, getContext().getResources().getColor(R.color.white)))
                        .into(isScreenSwapped ? ivUserSmall : ivUserFull);
            }


            // Own blurred background and round avatar always use the signed-in user's avatar.
            Glide.with(this)
                    .load(avaster)
                    .apply(new RequestOptions()
                            .transform(new BlurTransformation(), new CenterCrop()))
                    .into(isScreenSwapped ? ivBackgroundFull : ivBackgroundSmall);


            Glide.with(getContext())
                    .load(avaster)
                    .centerCrop()
                    .transform(new GlideCircleTransform(getContext(), 2, getContext().getResources().getColor(R.color.white)))
                    .into(isScreenSwapped ? ivUserFull : ivUserSmall);

        }
    }

    /**
     * Nothing happens for voice calls, for the "waiting" status, or when there is no call or call
     * user.
     */
    public final void updateMicTips(String status) {
        if (callRoomInfo == null || callRoomInfo.getCallUser() == null)
            return;

        if (status.equals("waiting"))
            return;
        if (callRoomInfo.getCallType().equals("video")) {
            // The check runs a second later so stream and mic state read by it have time to settle
            // after the change that triggered it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 1 when the first remote stream reports its mic on, else 0, including when
                    // there is no remote stream.
                    int otherMicOn = RoomManager.getInstance().getStreamInfos().size() > 0 ?
                            RoomManager.getInstance().getStreamInfos().get(0).isEnableMike() ? 1 : 0 : 0;
                    // True when the local mic is off, despite the name.
                    boolean isEnableCameras = !RoomManager.getInstance().isMicEnabled();

                    // The remote hint goes on the remote surface and the local hint on the local
                    // one. Example: not swapped, remote mic off, local mic on: full hint shown,
                    // small hint hidden.
                    if (isScreenSwapped) {
                        tvFullMic.setVisibility(isEnableCameras ? VISIBLE : GONE);
                        tvSmallMic.setVisibility(otherMicOn != 0 ? GONE : VISIBLE);
                        tvSmallMic.setText("对方麦克风已关闭");
                        tvFullMic.setText("你关闭了麦克风");
                    } else {
                        tvFullMic.setVisibility(otherMicOn != 0 ? GONE : VISIBLE);
                        tvSmallMic.setVisibility(isEnableCameras ? VISIBLE : GONE);
                        tvSmallMic.setText("你关闭了麦克风");
                        tvFullMic.setText("对方麦克风已关闭");
                    }
                }
            }, 1000);
        }
    }

    /**
     * The two flags are stored before the checks, so they change even when the call returns early
     * on an empty status or null room info.
     */
    public void setCallStatus(String status, CallRoomInfo callRoomInfo, boolean error, boolean disableMicro) {
        callError = error;
        visibilityVideo = disableMicro;
        if (TextUtils.isEmpty(status) || callRoomInfo == null) {
            Logger.log("");
            return;
        }
        // The room info and status must be stored before the helpers below, which read the fields
        // rather than the arguments.
        this.callRoomInfo = callRoomInfo;
        callStatus = status;
        updatePanelVisibility();
        loadUserImages();
        updateMicTips(status);

        // The small surface is only used for the local preview in video calls.
        if (callRoomInfo.getCallType().equals("video")) {
            textureViewSmall.setVisibility(VISIBLE);
        } else {
            textureViewSmall.setVisibility(GONE);
        }

        // A waiting video call where this user owns the room and the other user has a video URL
        // plays that video on the full surface in an endless loop at volume 100, with the
        // background image hidden and the mask shown.
        if (status.equals("waiting")) {//等待接听
            showWaitAnswerLayout();
            if (callRoomInfo.getCallType().equals("video")) {
                if (isSelf(callRoomInfo.getRoomOwnerId()) &&
                        callRoomInfo.getCallUser() != null && !TextUtils.isEmpty(callRoomInfo.getCallUser().getVideoUrl())) {
                    //未接通时播放视频
                    MediaPlayerController.getInstance().setBackgroundLoop(-1);
                    MediaPlayerController.getInstance().setBackgroundCanvas(textureViewFull);
                    MediaPlayerController.getInstance().setBackgroundVolume(100);
                    MediaPlayerController.getInstance().loadBackgroundAndPlay(callRoomInfo.getCallUser().getVideoUrl());
                    ivBackground.setVisibility(View.GONE);
                    backgroundMask.setVisibility(VISIBLE);
                }
            } else {
                if (callRoomInfo.getCallType().equals("video")) {
                    if (isSelf(callRoomInfo.getRoomOwnerId())) {
                        RoomManager.getInstance().startPreview(textureViewFull);
                        ivBackground.setVisibility(VISIBLE);
                        backgroundMask.setVisibility(VISIBLE);
                    }
                }
            }
        } else if (status.equals("calling")) {
            ivBackground.setVisibility(GONE);
            backgroundMask.setVisibility(GONE);
            showCallingLayout(disableMicro);
            updatePanelVisibility();
            List<RoomStreamInfo> sList = RoomManager.getInstance().getStreamInfos();
            if (sList.size() > 0) {
                if (callRoomInfo.getCallType().equals("video")) {
                    RoomManager.getInstance().updatePlayView(sList.get(0).getStreamId(), textureViewFull);
                }
            } else {
                //Show opposite side offline when the other side offline
                showOtherError(true);
            }
            // Restores the experience tips at once when the call timer has already run, for
            // example 75 seconds gives updateLiveDuration(75, formatDuration(75)).
            if (callRoomInfo.getExperienceTime() > 0 && CallManager.getInstance().getCallDurationSeconds() > 0) {
                long callTime = CallManager.getInstance().getCallDurationSeconds();
                updateLiveDuration(callTime, CallManager.formatDuration(callTime));
            }
        }
        // The status is saved on RoomManager for both branches, and also for any status other than
        // "waiting" or "calling".
        RoomManager.getInstance().setRoomInfo(callRoomInfo.getRoomId(), callRoomInfo.getCallType(), callRoomInfo.getCallMode(), status, "", callRoomInfo);//记录之前状态
    }


    /**
     * Needs callRoomInfo and its call user set; the full mask shows only when the other user has
     * no video URL, since otherwise that video plays on the full surface.
     */
    public final void showWaitAnswerLayout() {//等待接听界面
        groupMaskFull.setVisibility(TextUtils.isEmpty(callRoomInfo.getCallUser().getVideoUrl()) ? VISIBLE : GONE);
        // Removes any earlier panel so only one lives in relationView.
        relationView.removeAllViews();
        CallWaitAnswerLayout callWaitAnswerLayout = new CallWaitAnswerLayout(getContext());
        // The ID lets updateLiveDuration and the answer handler find this panel again.
        callWaitAnswerLayout.setId(R.id.callWaitLayout);
        relationView.addView(callWaitAnswerLayout);
        callWaitAnswerLayout.setCallRoomInfo(callRoomInfo);
        callWaitAnswerLayout.setOnClickAnswerListener(new CallWaitAnswerLayout.CallActionListener() {
            @Override
            public void onAnswerClick() {
                //点击接听

                if (callListener != null && callRoomInfo != null) {
                    // Answering passes true for a video call so the receiver knows which media to
                    // start.
                    callListener.onAnswer(callRoomInfo.getCallType().equals("video"));
                } else {
                    // With no receiver or room info, the panel is told its room login state is
                    // false.
                    CallWaitAnswerLayout callingLayout = findViewById(R.id.callWaitLayout);
                    if (callingLayout != null) {
                        callingLayout.setIsLoginRooming(false);
                    }
                }
            }

            @Override
            public void onRefuseClick() {
                //点击拒绝
                if (callRoomInfo != null && LoginUserService.getInstance().isMale() && callRoomInfo.getCallType().equals("video") && callRoomInfo.getCallMode().equals("c2c_match") &&
                        !callError) {
                    // Before refusing, a male user who refuses a matched video call with no error
                    // flag is sent to the video match screen with mode 1.
                    ActivityNavigator.openVideoMatchChecked(getContext(), 1, "c2cVideo");
                }
                if (callListener != null && callRoomInfo != null) {
                    callListener.onRefuse(callRoomInfo.getRoomId());
                }
            }

            @Override
            public void onAvatarClick() {
                if (callRoomInfo != null && callRoomInfo.getCallUser() != null) {
                    if (callListener != null) {
                        CallRoomInfo.CallUser callUser = callRoomInfo.getCallUser();
                        callListener.onAvatarClick(callUser.getUserId(), callUser.getAvatar(), callUser.getNickname());
                    }
                }
            }
        });
        // Camera taps on the waiting panel are forwarded only when a listener and room info exist.
        callWaitAnswerLayout.setOnOffCameraListener(new CallWaitAnswerLayout.CameraToggleListener() {
            @Override
            public void onCameraClick() {
                if (callListener != null && callRoomInfo != null) {
                    callListener.onCameraClick();
                }
            }
        });
    }


    /**
     * Runs from the constructor before any RoomManager listener is set, because those listeners
     * write to the views found here.
     */
    public final void initView(Context context) {
        inflate(context, R.layout.live_call_room_layout, this);
        textureViewFull = findViewById(R.id.textureViewFull);
        textureViewSmall = findViewById(R.id.textureViewSmall);

        groupMaskFull = findViewById(R.id.groupMaskFull);
        ivBackgroundFull = findViewById(R.id.ivBackgroundFull);
        tvCameraOffTipsSelf = findViewById(R.id.tvCameraOffTipsSelf);
        tvCameraOffTipsOther = findViewById(R.id.tvCameraOffTipsOther);

        groupMaskSmall = findViewById(R.id.groupMaskSmall);
        ivBackgroundSmall = findViewById(R.id.ivBackgroundSmall);
        relationView = findViewById(R.id.relationView);

        tvSmallMic = findViewById(R.id.tv_small_mic);
        tvFullMic = findViewById(R.id.tv_full_mic);
        backgroundMask = findViewById(R.id.v_background_mask);
        viewPanel = findViewById(R.id.view_pannel);
        // Starts hidden until updatePanelVisibility decides.
        viewPanel.setVisibility(GONE);
        ivBackground = findViewById(R.id.iv_background);
        ivUserSmall = findViewById(R.id.iv_user_small);
        ivUserFull = findViewById(R.id.iv_user_full);
        // Tapping the small surface swaps the two surfaces in video calls that already have a
        // remote stream; otherwise the tap does nothing.
        textureViewSmall.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (callRoomInfo != null && TextUtils.equals(callRoomInfo.getCallType(), "video")) {
                    List<RoomStreamInfo> sList = RoomManager.getInstance().getStreamInfos();
                    if (sList.size() > 0) {
                        isScreenSwapped = !isScreenSwapped;
                        // Local preview and remote playback trade surfaces: swapped puts the
                        // preview on the full view and the remote stream on the small view.
                        RoomManager.getInstance().setPreviewView(isScreenSwapped ? textureViewFull : textureViewSmall);
                        RoomManager.getInstance().updatePlayView(sList.get(0).getStreamId(), isScreenSwapped ?
                                textureViewSmall : textureViewFull);

                        // Both visibility values are read before either is written, so the two
                        // mask groups trade states instead of both ending with the same value.
                        int maskSmall = groupMaskSmall.getVisibility();
                        int maskFull = groupMaskFull.getVisibility();
                        groupMaskFull.setVisibility(maskSmall);
                        groupMaskSmall.setVisibility(maskFull);
                        ivUserFull.setVisibility(maskSmall);
                        // Reloads images and mic hints so they follow the swapped surfaces.
                        loadUserImages();
                        updateMicTips("calling");
                    }
                }
            }
        });
    }

    /**
     * A null list is stored but not forwarded to an existing panel.
     */
    public void setGameList(List<GameListBean.ListGame> gameList) {
        this.gameList = gameList;
        CallingLayout callingLayout = findViewById(R.id.callingLayout);
        if (callingLayout != null && gameList != null) {
            callingLayout.setGameList(this.gameList);
        }
    }

    /**
     * Unlike setGameList, a null list is forwarded too.
     */
    public void setVoiceGameList(List<BlbwGameBean> gameList) {
        this.voiceGameList = gameList;
        CallingLayout callingLayout = findViewById(R.id.callingLayout);
        if (callingLayout != null)
            callingLayout.setVoiceGameList(voiceGameList);
    }


    /**
     * Needs callRoomInfo set; showLoading is passed to a newly built video panel as its loading
     * flag.
     */
    public final void showCallingLayout(boolean showLoading) {
        //通话中界面
        ivBackground.setVisibility(GONE);
        backgroundMask.setVisibility(GONE);

        // For video, the remote camera state sets the full mask, avatar and remote hint, and the
        // local camera state sets the small mask and local hint; with no remote stream the remote
        // camera counts as off.
        if (callRoomInfo.getCallType().equals("video")) {
            boolean isEnableCameras = RoomManager.getInstance().isCameraEnabled();
            boolean isEnableCamerasSmall = RoomManager.getInstance().getStreamInfos().size() > 0 ?
                    RoomManager.getInstance().getStreamInfos().get(0).isEnableCamera() : false;

            groupMaskFull.setVisibility(isEnableCamerasSmall ? GONE : VISIBLE);
            ivUserFull.setVisibility(isEnableCamerasSmall ? GONE : VISIBLE);
            tvCameraOffTipsOther.setVisibility(isEnableCamerasSmall ? GONE : VISIBLE);
            groupMaskSmall.setVisibility(isEnableCameras ? GONE : VISIBLE);
            tvCameraOffTipsSelf.setVisibility(isEnableCameras ? GONE : VISIBLE);
        }
        int callingLayoutId = R.id.callingLayout;
        // The panel is built only once; later calls only refresh the masks above and the rating
        // below.
        if (relationView.findViewById(callingLayoutId) == null) {
            relationView.removeAllViews();
            final CallingLayout callingLayout = new CallingLayout(getContext());
            callingLayout.setId(R.id.callingLayout);
            if (callRoomInfo.getCallType().equals("video")) {
                // The local preview starts on the small surface here, so a swapped layout is reset
                // to this default only when a fresh panel is built.
                RoomManager.getInstance().startPreview(textureViewSmall);
                callingLayout.setVisibilityVideo(showLoading);
                callingLayout.setCameraTurnState(RoomManager.getInstance().isCameraEnabled());
                callingLayout.setGameCallMicState(!RoomManager.getInstance().isMicEnabled());
                callingLayout.setCallSpeakerDisplay(RoomManager.getInstance().isSpeakerOn());
                callingLayout.setCameraState(RoomManager.getInstance().isFrontCamera());
            } else {
                callingLayout.setGameCallMicState(!RoomManager.getInstance().isMicEnabled());
                callingLayout.setLoudspeakerDisplay(RoomManager.getInstance().isSpeakerOn());
            }
            // The panel is added before bindCallInfo and the setters below run.
            relationView.addView(callingLayout);
            callingLayout.bindCallInfo(callRoomInfo);
            if (gameList != null) {
                callingLayout.setGameList(gameList);
            }
            if (voiceGameList != null) {
                callingLayout.setVoiceGameList(voiceGameList);
            }

            // Values cached earlier by the setters are handed over here, so order of arrival does
            // not matter.
            callingLayout.setWomanFreeBackGiftBean(womanFreeBackGiftBean);
            callingLayout.setGiftRecommendations(bannerList, advertList);
            callingLayout.setWishGiftBean(wishGiftBean);
            callingLayout.setOnCallingClickListener(new CallingLayout.CallingListener() {
                @Override
                public void onCloseGame() {
                    if (callListener != null) {
                        callListener.onCloseGame();
                    }
                }

                @Override
                public void onClose() {
                    // The room is left before the receiver hears of the close.
                    leaveRoom();
                    if (callListener != null) {
                        callListener.onClose();
                    }
                }

                @Override
                public void onGameSelected(GameListBean.ListGame model) {
                    if (callListener != null) {
                        callListener.onGameSelected(model);
                    }
                }

                @Override
                public void onVoiceGameSelected(BlbwGameBean bean) {
                    if (callListener != null) {
                        callListener.onVoiceGameSelected(bean);
                    }
                }

                @Override
                public void onCameraSwitch() {
                    // Flips between front and back camera and mirrors the new state on the panel.
                    boolean isEnableCameras = RoomManager.getInstance().isFrontCamera();
                    RoomManager.getInstance().setFrontCamera(!isEnableCameras);
                    callingLayout.setCameraState(!isEnableCameras);
                }

                @Override
                public void onRechargeClick(long needFans, long nowFans) {
                    if (callListener != null) {
                        callListener.onRechargeClick(needFans, nowFans);
                    }
                }

                @Override
                public void onCameraToggle() {
                    if (callListener != null) {
                        callListener.onCameraToggle();
                    }
                }

                @Override
                public void onRetry() {
                    // Publishing is restarted only when stopped, and the first remote stream is
                    // replayed only when it is not playing, so a retry does not restart a working
                    // direction.
                    if (!RoomManager.getInstance().isPublishing()) {
                        RoomManager.getInstance().startPublishing(new PublishStreamParams()
                                .setStreamId(callRoomInfo.getStreamId())
                                .setStreamToken(callRoomInfo.getPushStreamToken()));
                    }

                    List<RoomStreamInfo> sList = RoomManager.getInstance().getStreamInfos();
                    if (sList.size() > 0 && !sList.get(0).isPlaying()) {
                        RoomManager.getInstance().startPlayingStream(sList.get(0).getStreamId(), "",
                                null);
                    }
                }

                @Override
                public void onWindowClick() {
                    if (callListener != null) {
                        callListener.onCallingAvatarClick();
                    }
                }

                @Override
                public void onMicToggle() {//关闭麦克开关
                    // Flips the local mic; the panel gets the muted state, which is the opposite
                    // of the enabled value.
                    boolean isEnable = !RoomManager.getInstance().isMicEnabled();
                    RoomManager.getInstance().setMicEnabled(isEnable);

                    callingLayout.setGameCallMicState(!isEnable);
                    if (callRoomInfo.getCallType().equals("video")) {
                        // In video calls the local mic hint goes on the local surface: full when
                        // swapped, small otherwise.
                        if (isScreenSwapped) {
                            tvFullMic.setVisibility(isEnable ? GONE : VISIBLE);
                            tvFullMic.setText("你关闭了麦克风");
                        } else {
                            tvSmallMic.setVisibility(isEnable ? GONE : VISIBLE);
                            tvSmallMic.setText("你关闭了麦克风");
                        }
                    }
                }

                @Override
                public void onSpeakerToggle() {
                    // Flips the speaker; video and voice panels use different display setters.
                    boolean isEnable = !RoomManager.getInstance().isSpeakerOn();
                    RoomManager.getInstance().setSpeakerOn(isEnable);
                    if (callRoomInfo.getCallType().equals("video")) {
                        callingLayout.setCallSpeakerDisplay(isEnable);
                    } else {
                        callingLayout.setLoudspeakerDisplay(isEnable);
                    }
                }
            });
        }

        // Looked up again because the panel may have existed before this call and so was not built
        // above.
        CallingLayout callingLayout = findViewById(callingLayoutId);
        if (callingLayout != null) {
            callingLayout.updateAppraiseRating(callRoomInfo);
        }
    }

    /**
     * Shows the other side's error hint when passed true and hides it when passed false; nothing
     * happens if the error view is not in the current layout.
     */
    public final void showOtherError(boolean selfError) {//显示对方的视频异常
        View errorLayout = findViewById(R.id.tvErrorOther);
        if (errorLayout != null) {
            errorLayout.setVisibility(selfError ? VISIBLE : GONE);
        }
    }

    /**
     * Same rule as showOtherError, for this user's error layout.
     */
    public final void showSelfError(boolean selfError) {//显示自己的视频异常
        View errorLayout = findViewById(R.id.layoutErrorSelf);
        if (errorLayout != null) {
            errorLayout.setVisibility(selfError ? VISIBLE : GONE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Clears the leaving flag that leaveRoom may have set, so a view attached again starts in
        // a normal state.
        super.onAttachedToWindow();
        RoomManager.getInstance().setLeaving(false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Views are released and three listener setters get null so RoomManager does not call back
        // into a detached view; the background video is stopped too.
        RoomManager.getInstance().releaseViews();
        RoomManager.getInstance().setRoomCallback(null);
        RoomManager.getInstance().setEventListener(null);
        RoomManager.getInstance().setCallback(null);
        MediaPlayerController.getInstance().stopBackground();
    }

    /**
     * Every user action from both panels reaches the hosting screen through this interface;
     * onClose is also used for room disconnects and kicks.
     */
    public interface CallActionListener {
        void onCameraToggle();

        void onVoiceGameSelected(BlbwGameBean bean);

        void onGameSelected(GameListBean.ListGame game);

        void onRechargeClick(long needFans, long nowFans);

        void onCallConnected();

        void onClose();

        void onCloseGame();

        void onCameraClick();

        void onRefuse(String roomId);

        void onAnswer(boolean isVideo);

        void onCallingAvatarClick();

        void onAvatarClick(String userID, String avatar, String userName);

    }
}
