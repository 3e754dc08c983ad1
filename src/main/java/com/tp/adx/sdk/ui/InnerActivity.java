/*
 * Shows a full-screen ad for one bid, as either a video or a still image, and routes taps to a
 * landing page, an action dialog, a deep link, a mini program or a view intent. onCreate looks up
 * the ad by the adUnitId extra, then fills the action bar and the end card from the same
 * download-app or ad fields. It starts either the video player or a 30-second countdown for
 * images. Touch coordinates, playStage and trackingParams are shared state that every click report
 * reads. The ad ends through close, skip or an end-card tap, and each path reports the reward
 * before the close.
 */
package com.tp.adx.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tp.adx.R;
import com.tp.adx.open.InnerSdk;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.InnerFullScreenMgr;
import com.tp.adx.sdk.bean.TPFullScreenInfo;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.ui.views.reward.FullScreenActionView;
import com.tp.adx.sdk.ui.views.reward.InnerSecondEndCardView;
import com.tp.adx.sdk.util.Audio;
import com.tp.adx.sdk.util.BitmapUtil;
import com.tp.adx.sdk.util.FileUtil;
import com.tp.adx.sdk.util.InnerLog;
import com.tp.adx.sdk.util.ResourceDiskCacheManager;
import com.tp.adx.sdk.util.ResourceUtils;

import adhelper.ActionDialog;
import adhelper.AdClickListener;
import app.ad.download.ActionClickListener;
import app.ad.download.AdTrackingHelper;
import app.ad.download.BlurImageLoaderListener;
import app.ad.download.EndCardClickListener;
import adhelper.EndCardTimeoutRunnable;
import app.ad.download.NativeActivityCallback;
import app.ad.download.RewardActionCallback;
import app.ad.download.ShowEndCardRunnable;
import app.ad.download.VideoPlayerListener;
import app.ad.download.VideoPreloader;
import app.ad.download.VideoProgressTracker;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Handles its own views' clicks through onClick. Tracks the ad life cycle through fields that
 * onCreate sets once and that the callbacks below read.
 */
public class InnerActivity extends Activity implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;

    public TPInnerMediaView mediaView;
    /**
     * Built in onCreate from the first frame of the cached video. bindEndCard reapplies it to the
     * blur image, and onDestroy recycles it and sets it to null.
     */
    public Bitmap blurredBitmap;
    /**
     * Starts from the ad config and is forced to true when Audio reports the device as silent. The
     * mute button flips it and pushes it to the media view.
     */
    public boolean muted;
    public ImageView endCardImage;
    public ImageView blurImage;
    public ViewGroup rootView;

    public FullScreenActionView actionView;
    public LinearLayout closeLayout;
    public ImageView closeImage;
    public ImageView muteButton;
    public TextView countdownText;
    /**
     * A value of 1 marks a rewarded ad. Only then is the close layout shown, and only then can
     * onReward fire on close.
     */
    public int rewardType;
    /**
     * Sent with every click and unclickable event. It changes to "endcard01" when an image ad is
     * shown and to "endcard02" once the end card is bound.
     */
    public String playStage = "play01";
    public String adUnitId;

    /**
     * 倒计时时间 (秒)
     */
    public int remainingSeconds = 30;
    /**
     * Number of elapsed countdown seconds after which the countdown label turns into a skip
     * control.
     */
    public int skipTime;
    /**
     * 是否允许跳过
     */
    public boolean skipVisible;
    /**
     * Set to true in onVideoFinished for reward type 1. Every close path checks it before calling
     * onReward.
     */
    public boolean rewarded;
    /**
     * URL of the first ad image, if any. When it is non-empty, onCreate takes the image path and
     * bindEndCard shows the end-card image instead of the media view.
     */
    public String imageUrl;
    public TPPayloadInfo.SeatBid.BidCn bidInfo;
    public TPPayloadInfo payloadInfo;
    public TPInnerAdListener adListener;
    public InnerSecondEndCardView secondEndCard;
    /**
     * When true, bindEndCard makes the whole second end card clickable and schedules its 3-second
     * timeout task.
     */
    public boolean canSecondCardClick;
    public ActionDialog dialog;
    public InnerSendEventMessage eventMessage;
    /**
     * Built once in onCreate from the payload. onJump adds click macros to it, and every
     * AdTrackingHelper call reads it.
     */
    public HashMap trackingParams;
    /** Playback ended (completion or the 30 s cap), so the end handling runs once. */
    public boolean videoEnded;

    /**
     * InnerSdk decides between the system browser and the in-app web view activity; the payload
     * goes along only in the in-app case. FLAG_ACTIVITY_NEW_TASK lets the start work from any
     * Context passed in.
     */
    public final void openUrl(Context context, String url) {
        Intent intent;
        if (InnerSdk.isJumpWebViewOutSide()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
        } else {
            intent = new Intent(context, InnerWebViewActivity.class);
            intent.putExtra("inner_adx_url", url);
            intent.putExtra("inner_adx_tp", payloadInfo);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Each missing prerequisite reports false at once: no app id, no action, or an empty wxoid or
     * wxp. Otherwise the result is left to the LogUtil callback given to sendReq, and any throw
     * also reports false.
     */
    public final void launchMiniProgram(InnerActivity context, MiniProgramResultCallback listener) {
        String appId = GlobalInner.getInstance().getWxAppId();
        if (TextUtils.isEmpty(appId)) {
            listener.onResult(false);
            return;
        }
        try {
            TPPayloadInfo.SeatBid.BidCn.Action action = bidInfo.getAction();
            if (action == null) {
                listener.onResult(false);
                return;
            }
            String username = action.getWxoid();
            String path = action.getWxp();
            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(path)) {
                listener.onResult(false);
                return;
            }
            // The mini-program tracking fires before the request is sent, so it is recorded even
            // if the launch later fails.
            AdTrackingHelper.trackMiniProgram(bidInfo, this.trackingParams);
            IWXAPI msgApi = WXAPIFactory.createWXAPI(context, appId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // 填小程序原始id
            req.userName = username;
            req.path = path;
            // Always targets the release build of the mini program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            msgApi.sendReq(req, new LogUtil(this, listener));
        } catch (Throwable e) {
            e.printStackTrace();
            listener.onResult(false);
        }
    }

    /**
     * Sends a click-start event and onAdClicked, then dispatches on interactType: 2 opens the
     * landing page, 3 shows the action dialog, 4 tries a deep link with a fallback, 5 launches a
     * mini program, 6 sends a resolvable VIEW intent, and any other value does nothing. Ends with
     * a click-end event whose code is 1 or 32.
     */
    public final void performJumpAction(String landPageUrl, int interactType, String pkgName) {
        if (eventMessage != null) {
            eventMessage.sendClickAdStart(touchDownX, touchDownY, playStage, pkgName);
        }
        if (adListener != null) {
            adListener.onAdClicked();
        }
        boolean success = false;
        try {
            switch (interactType) {
                case 2:
                    openUrl(this, landPageUrl);
                    break;
                case 3:
                    // The dialog is kept in a field, so a later action replaces the reference.
                    dialog = new ActionDialog(this, bidInfo, new CallStateManager(this), new NativeActivityCallback(this));
                    dialog.show();
                    break;
                case 4: {
                    boolean ok = tryOpenUrl(this, landPageUrl);
                    // fall back to the landing page when the link could not be opened
                    if (!ok) {
                        // With no action or an empty landing page URL, nothing opens, yet the case
                        // still counts as a success.
                        TPPayloadInfo.SeatBid.BidCn.Action action = bidInfo.getAction();
                        if (action == null) {
                            break;
                        }
                        String url = action.getLandingpage_url();
                        if (TextUtils.isEmpty(url)) {
                            break;
                        }
                        openUrl(this, url);
                    }
                }
                break;
                case 5:
                    launchMiniProgram(this, new MiniProgramResultCallback(this, this));
                    break;
                case 6: {
                    try {
                        Uri uri = Uri.parse(landPageUrl);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(uri);
                        // Starts the activity only when something resolves the intent. An
                        // unresolvable link silently does nothing, and case 6 swallows its own
                        // exceptions.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
                default:
                    break;
            }
            // Reached whenever no throw escapes the switch, even if a branch opened nothing. Only
            // an escaping throw makes the end code 32.
            success = true;
        } catch (Throwable e) {
            InnerLog.v("InnerSDK", "onJumpAction:" + e.getMessage());
        }
        if (eventMessage != null) {
            eventMessage.sendClickAdEnd(success ? 1 : 32, touchDownX, touchDownY, playStage, pkgName);
        }
    }

    /**
     * One listener is shared by the action bar, the slide view, the media view and the end card,
     * so every tap on them leads to the same jump and close handling.
     */
    public final InteractCallbacks.ActionClickListener interactionListener = new InteractCallbacks.ActionClickListener() {

        @Override
        public void onTouchRecorded(int x, int y, int type) {
            // Type 1 stores the touch-up point and type 0 the touch-down point. Any other type is
            // ignored, and the values stay until the next report.
            if (type == 1) {
                touchUpX = x;
                touchUpY = y;
            } else if (type == 0) {
                touchDownTimeX = x;
                touchDownTimeY = y;
            }
        }

        @Override
        public void onJump(String landPageUrl, int interactType, String pkgName) {
            long down_x = touchDownTimeX;
            long down_y = touchDownTimeY;
            long up_x = touchUpX;
            long up_y = touchUpY;
            int[] location = new int[2];
            // 获取当前视图在屏幕中的绝对坐标
            if (rootView != null) {
                // If rootView is null, location stays (0,0), so the view-relative macros equal the
                // screen coordinates.
                rootView.getLocationOnScreen(location);
            }
            TPPayloadInfo.Ext ext = payloadInfo.getExt();
            if (ext != null) {
                TPPayloadInfo.Ext.CnSplashConfig config = ext.getCn_splash_config();
                int clickType = config != null ? config.getClick_type() : 0;
                // Click types 1 and 3 fill the coordinate macros. For example, a down at screen
                // (500, 1200) with the root view at (0, 80) gives __CLIENT_DOWN_Y__ 1200 and
                // __DOWN_Y__ 1120.
                if (clickType == 1 || clickType == 3) {
                    trackingParams.put("__CLIENT_DOWN_X__", down_x);
                    trackingParams.put("__CLIENT_DOWN_Y__", down_y);
                    trackingParams.put("__CLIENT_UP_X__", up_x);
                    trackingParams.put("__CLIENT_UP_Y__", up_y);
                    trackingParams.put("__DOWN_X__", down_x - location[0]);
                    trackingParams.put("__DOWN_Y__", down_y - location[1]);
                    trackingParams.put("__UP_X__", up_x - location[0]);
                    trackingParams.put("__UP_Y__", up_y - location[1]);
                    long timeStamp = System.currentTimeMillis();
                    // __TIMESTAMP__ is whole seconds by integer division and __TS__ is
                    // milliseconds. For example, 12345 ms gives 12 and 12345.
                    trackingParams.put("__TIMESTAMP__", timeStamp / 1000L);
                    trackingParams.put("__TS__", timeStamp);
                }
            }
            // The jump runs before trackClick, so the click report sees the macros just written
            // and the click-start and click-end events come first.
            performJumpAction(landPageUrl, interactType, pkgName);
            AdTrackingHelper.trackClick(bidInfo, eventMessage, trackingParams);
        }

        @Override
        public void onClose() {
            // Unlike the close button in onClick, this close event carries (0,0) instead of the
            // last touch position. It is sent even when adListener is null.
            if (eventMessage != null) {
                eventMessage.sendCloseAd(0.0F, 0.0F);
            }
            if (adListener != null) {
                if (rewarded && rewardType == 1) {
                    adListener.onReward();
                }
                adListener.onAdClosed();
            }
            finish();
        }
    };

    /**
     * Runs when the ad reaches its end; in the code shown here, that is when the image countdown
     * finishes. In order, it sends the end event with code 1, marks a rewarded ad as earned, binds
     * the end card, notifies the listener, reports 100% progress and releases the player. It
     * relies on eventMessage, which onCreate sets.
     */
    public static void onVideoFinished(InnerActivity context) {
        context.eventMessage.sendShowEndAd(1);
        if (context.rewardType == 1 && !context.rewarded) {
            context.rewarded = true;
        }
        context.bindEndCard();
        if (context.adListener != null) {
            context.adListener.onVideoEnd();
        }
        if (context.bidInfo != null) {
            // The progress tracker is a shared instance, created here on first use.
            if (VideoProgressTracker.instance == null) {
                VideoProgressTracker.instance = new VideoProgressTracker();
            }
            VideoProgressTracker.instance.track(100, context.bidInfo);
        }
        if (context.mediaView != null) {
            context.mediaView.release();
        }
    }

    /**
     * Hides the countdown, mute and close controls and fills the second end card. It returns true
     * only when an ad image exists, in which case the image replaces the media view.
     */
    public final boolean bindEndCard() {
        // 播放结束，不显示关闭和静音
        countdownText.setVisibility(View.GONE);
        muteButton.setVisibility(View.GONE);
        closeImage.setVisibility(View.GONE);
        closeLayout.setVisibility(View.GONE);
        playStage = "endcard02";
        secondEndCard.setVisibility(View.VISIBLE);
        InnerSecondEndCardView endCard = secondEndCard;
        endCard.bidInfo = bidInfo;
        String iconUrl = "";
        String title = "";
        String desc = "";
        endCard.actionListener = interactionListener;
        TPPayloadInfo.SeatBid.BidCn.Downloadapp downloadapp = bidInfo.getDownloadapp();
        TPPayloadInfo.SeatBid.BidCn.Ad bidAd = bidInfo.getAd();
        if (downloadapp != null) {
            iconUrl = downloadapp.getApp_icon();
        }
        // The icon falls back from the download app icon to the ad logo and is hidden if both are
        // empty. The title falls back from the app name to the ad title, and the description from
        // the app intro to the ad description, in the same way.
        if (TextUtils.isEmpty(iconUrl) && bidAd != null) {
            TPPayloadInfo.SeatBid.BidCn.Ad.Images logo = bidAd.getLogo();
            if (logo != null) {
                iconUrl = logo.getUrl();
            }
        }
        if (TextUtils.isEmpty(iconUrl)) {
            endCard.iconView.setVisibility(View.GONE);
        } else {
            InnerImageLoader.getInstance().loadImage(endCard.iconView, iconUrl);
        }
        if (downloadapp != null) {
            title = downloadapp.getApp_name();
        }
        if (TextUtils.isEmpty(title)) {
            title = bidAd.getTitle();
        }
        if (TextUtils.isEmpty(title)) {
            endCard.titleView.setVisibility(View.GONE);
        } else {
            endCard.titleView.setText(title);
        }
        if (downloadapp != null) {
            desc = downloadapp.getApp_intro();
        }
        if (TextUtils.isEmpty(desc)) {
            desc = bidAd.getDesc();
        }
        if (TextUtils.isEmpty(desc)) {
            endCard.descView.setVisibility(View.GONE);
        } else {
            endCard.descView.setText(desc);
        }
        String cta;
        // Interact type 3, the one that opens the action dialog, always gets the fixed download
        // label. Other types use the ad's CTA or a fixed default label.
        if (bidInfo.getInteract_type() == 3) {
            cta = "立即下载";
        } else {
            cta = bidAd.getCta();
            if (TextUtils.isEmpty(cta)) {
                cta = "立即查看";
            }
        }
        endCard.ctaView.setText(cta);
        // The shown flag guards the show runnable and the timeout, so a second bind neither
        // reposts nor re-adds them.
        if (!endCard.shown) {
            InnerTaskManager.getInstance().runOnMainThread(new ShowEndCardRunnable(endCard));
            if (canSecondCardClick) {
                endCard.fullClickView.setOnClickListener(new EndCardClickListener(endCard, interactionListener));
                endCard.fullClickView.setVisibility(View.VISIBLE);
                EndCardTimeoutRunnable timeoutTask = new EndCardTimeoutRunnable(endCard);
                // Posting and recording the timeout task happen while holding the end card's lock,
                // so other code that locks the same view sees both or neither.
                synchronized (endCard) {
                    InnerTaskManager.getInstance().getThreadHandler().postDelayed(timeoutTask, 3000L);
                    endCard.pendingTasks.add(timeoutTask);
                }
            }
        }
        actionView.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(imageUrl)) {
            endCardImage.setVisibility(View.VISIBLE);
            mediaView.setVisibility(View.GONE);

            if (blurredBitmap != null) {
                blurImage.setImageBitmap(blurredBitmap);
            }
            return true;
        }
        return false;
    }

    /**
     * Records the open-URL attempt first. It returns true only when a non-empty URL was handed to
     * startActivity without a throw, and only then records success. An empty URL returns false
     * without any attempt.
     */
    public final boolean tryOpenUrl(InnerActivity baseActivity, String url) {
        AdTrackingHelper.trackOpenUrl(bidInfo, trackingParams);
        boolean ok = false;
        try {
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setData(uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                baseActivity.startActivity(intent);
                ok = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (ok) {
            AdTrackingHelper.trackOpenUrlSuccess(bidInfo, trackingParams);
        }
        return ok;
    }


    @Override
    public void onClick(View v) {
        // View ids are resolved by name on every click. Clicks on tp_layout_ad and the blur image
        // also arrive here but match no branch, so they do nothing.
        if (v.getId() == ResourceUtils.getViewIdByName(this, "tp_img_mute")) {
            muted = !muted;
            eventMessage.sendUnClickable(touchDownX, touchDownY, playStage, "mute");
            muteButton.setBackgroundResource(muted ? R.drawable.tp_inner_video_mute : R.drawable.tp_inner_video_no_mute);
            if (mediaView != null) {
                mediaView.setMute(muted);
            }
        } else if ((v.getId() == ResourceUtils.getViewIdByName(this, "tp_layout_close") ||
                v.getId() == ResourceUtils.getViewIdByName(this, "tp_img_close"))) {
            eventMessage.sendUnClickable(touchDownX, touchDownY, playStage, "close");
            if (adListener != null) {
                // The reward is reported before onAdClosed, and only if it was earned on a
                // rewarded ad. The close event itself is sent only when a listener exists.
                if (rewarded && rewardType == 1) {
                    adListener.onReward();
                }
                eventMessage.sendCloseAd(touchDownX, touchDownY);
                adListener.onAdClosed();
            }
            finish();
        } else if (v.getId() == ResourceUtils.getViewIdByName(this, "tp_tv_countdown")) {
            // Until the countdown unlocks skipping, a tap on it is only logged as "time" and the
            // ad stays open.
            if (!skipVisible) {
                eventMessage.sendUnClickable(touchDownX, touchDownY, playStage, "time");
                return;
            }
            eventMessage.sendUnClickable(touchDownX, touchDownY, playStage, "skip");
            if (adListener != null) {
                if (rewarded && rewardType == 1) {
                    adListener.onReward();
                }
                eventMessage.sendCloseAd(touchDownX, touchDownY);
                adListener.onAdClosed();
            }
            finish();
        } else if (v.getId() == ResourceUtils.getViewIdByName(this, "tp_img_endcard") || v.getId() == ResourceUtils.getViewIdByName(this, "tp_inner_mediaview")) {
            eventMessage.sendUnClickable(touchDownX, touchDownY, playStage, "background");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.getLayoutIdByName(this, "tp_activity_layout_inner_fullscreen"));
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The orientation is locked to the display shape at creation. For example, 1080x2340 is
        // taller than wide, so the ad is forced to portrait.
        if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
            // 横向
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            // 纵向
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        final Intent intent = getIntent();
        adUnitId = intent.getStringExtra("adUnitId");
        InnerFullScreenMgr.InnerFullscreenAdMessager instance = InnerFullScreenMgr.InnerFullscreenAdMessager.getInstance();
        // Everything comes from the entry registered for this adUnitId, and that entry is assumed
        // to exist.
        final TPFullScreenInfo defaultOpen = instance.getListener(adUnitId);
        payloadInfo = defaultOpen.getTpPayloadInfo();
        eventMessage = defaultOpen.getInnerSendEventMessage();
        adListener = defaultOpen.getTpInnerAdListener();
        // A missing payload or bid closes the ad at once: onAdClosed, then end event code 24, then
        // finish.
        if (payloadInfo == null) {
            if (adListener != null) {
                adListener.onAdClosed();
            }
            reportEndAdFallback();
            finish();
            return;
        }

        bidInfo = defaultOpen.getBidInfo();
        if (bidInfo == null) {
            if (adListener != null) {
                adListener.onAdClosed();
            }
            reportEndAdFallback();
            finish();
            return;
        }

        adUnitId = defaultOpen.getAdUnitId();
        muted = defaultOpen.isMute();
        if (!muted) {
            // The ad plays muted if the config asks for it or the device is silent.
            muted = Audio.isAudioSilent(this);
        }
        rewardType = defaultOpen.getIsRewared();
        eventMessage = defaultOpen.getInnerSendEventMessage();
        adListener = defaultOpen.getTpInnerAdListener();
        skipTime = defaultOpen.getSkipTime();
        canSecondCardClick = defaultOpen.isCanSecondCardFullClick();
        // Replaces the event sender taken from the config, so every event after this point uses a
        // sender bound to this activity.
        eventMessage = new InnerSendEventMessage(this, adUnitId, payloadInfo);
        muteButton = this.findViewById(ResourceUtils.getViewIdByName(this, "tp_img_mute"));
        muteButton.setOnClickListener(this);
        closeImage = this.findViewById(ResourceUtils.getViewIdByName(this, "tp_img_close"));
        closeLayout = this.findViewById(ResourceUtils.getViewIdByName(this, "tp_layout_close"));
        closeImage.setOnClickListener(this);
        closeLayout.setOnClickListener(this);

        // The close layout is removed for non-rewarded ads, while the close image keeps its
        // listener.
        if (rewardType != 1) {
            closeLayout.setVisibility(View.GONE);
        }
        final TextView ad = this.findViewById(ResourceUtils.getViewIdByName(this, "tp_tv_ad"));

        ad.setOnClickListener(new AdClickListener(this));

        actionView = this.findViewById(ResourceUtils.getViewIdByName(this, "tp_inner_action"));
        actionView.actionListener = interactionListener;
        // Always true here, because a null bid already returned above.
        if (bidInfo != null) {
            actionView.bid = bidInfo;
            TPPayloadInfo.SeatBid.BidCn.Downloadapp downloadapp = bidInfo.getDownloadapp();
            TPPayloadInfo.SeatBid.BidCn.Ad bidAd = bidInfo.getAd();
            bidInfo.getAction();
            actionView.interactType = bidInfo.getInteract_type();
            String appIntro = "";
            String appIcon;
            if (downloadapp != null) {
                appIcon = downloadapp.getApp_icon();
            } else {
                appIcon = "";
            }
            if (TextUtils.isEmpty(appIcon) && bidAd != null) {
                TPPayloadInfo.SeatBid.BidCn.Ad.Images logo = bidAd.getLogo();
                if (logo != null) {
                    appIcon = logo.getUrl();
                }
            }
            if (TextUtils.isEmpty(appIcon)) {
                actionView.iconView.setVisibility(View.GONE);
            } else {
                InnerImageLoader.getInstance().loadImage(actionView.iconView, appIcon);
            }
            String appName;
            if (downloadapp != null) {
                appName = downloadapp.getApp_name();
            } else {
                appName = "";
            }
            if (TextUtils.isEmpty(appName)) {
                appName = bidAd.getTitle();
            }
            if (TextUtils.isEmpty(appName)) {
                actionView.titleView.setVisibility(View.GONE);
            } else {
                actionView.titleView.setText(appName);
            }
            if (downloadapp != null) {
                appIntro = downloadapp.getApp_intro();
            }
            if (TextUtils.isEmpty(appIntro)) {
                appIntro = bidAd.getDesc();
            }
            if (TextUtils.isEmpty(appIntro)) {
                actionView.descView.setVisibility(View.GONE);
            } else {
                actionView.descView.setText(appIntro);
            }
            String cta;
            if (bidInfo.getInteract_type() == 3) {
                cta = "立即下载";
            } else {
                cta = bidAd.getCta();
                if (TextUtils.isEmpty(cta)) {
                    cta = "立即查看";
                }
            }
            actionView.downloadButton.setText(cta);
            TPPayloadInfo.Ext ext = payloadInfo.getExt();
            if (ext != null) {
                TPPayloadInfo.Ext.CnSplashConfig config = ext.getCn_splash_config();
                // Click type 3 adds the slide-up gesture with the configured distance. Click area
                // 2 makes the whole action bar clickable.
                if (config != null && config.getClick_type() == 3) {
                    actionView.slideView.bindData(bidInfo, payloadInfo, config.getSlide_up_distance(), interactionListener);
                    actionView.slideView.setVisibility(View.VISIBLE);
                }
                if (config != null && config.getClick_area() == 2) {
                    actionView.setOnClickListener(new ActionClickListener(actionView, interactionListener, bidInfo));
                }
            }
        }
        actionView.setOnActionOtherClickListener(new RewardActionCallback(this));
        countdownText = this.findViewById(ResourceUtils.getViewIdByName(this, "tp_tv_countdown"));
        countdownText.setOnClickListener(this);
        endCardImage = this.findViewById(ResourceUtils.getViewIdByName(this, "tp_img_endcard"));
        secondEndCard = this.findViewById(ResourceUtils.getViewIdByName(this, "tp_inner_second_endcard"));
        blurImage = this.findViewById(ResourceUtils.getViewIdByName(this, "tp_img_blur"));
        rootView = this.findViewById(ResourceUtils.getViewIdByName(this, "tp_inner_activity_main"));
        endCardImage.setOnClickListener(this);
        final View endView = this.findViewById(ResourceUtils.getViewIdByName(this, "tp_layout_ad"));
        endView.setOnClickListener(this);
        blurImage.setOnClickListener(this);
        mediaView = this.findViewById(ResourceUtils.getViewIdByName(this, "tp_inner_mediaview"));

        final TPPayloadInfo.SeatBid.BidCn.Ad ad2 = bidInfo.getAd();
        if (ad2 != null) {
            final List<TPPayloadInfo.SeatBid.BidCn.Ad.Images> images = ad2.getImages();
            // Only the first image counts, and only if its URL is non-empty. The blur of that
            // image is loaded asynchronously through BlurImageLoaderListener.
            if (images != null && images.size() > 0 && !TextUtils.isEmpty(images.get(0).getUrl())) {
                imageUrl = images.get(0).getUrl();
            }
            if (!TextUtils.isEmpty(imageUrl)) {
                InnerImageLoader.getInstance().loadImage(imageUrl, new BlurImageLoaderListener(this));
            }
        }
        // Show-start is sent before trackingParams exists, and trackingParams must be built before
        // the impression tracking below reads it.
        eventMessage.sendShowAdStart();
        trackingParams = AdTrackingHelper.buildTrackingParams(payloadInfo);
        final TPPayloadInfo.SeatBid.BidCn.Ad nativeAd = bidInfo.getAd();
        if (null != nativeAd) {
            final TPPayloadInfo.SeatBid.BidCn.Ad.Video video = nativeAd.getVideo();
            final int materialType = nativeAd.getAdtype();
            // Ad type 2 is a video. The player gets the bid and the shared listener, a blurred
            // first frame becomes the background, and the mute state is applied. Playback
            // callbacks go to VideoPlayerListener, and no countdown or impression is started in
            // this branch.
            if (materialType == 2) {
                mediaView.setVideoConfig(bidInfo, interactionListener);
                try {
                    final Bitmap videoFrame = getVideoFrame();
                    if (videoFrame != null) {
                        blurredBitmap = BitmapUtil.blurBitmap(this, videoFrame);
                        if (blurredBitmap != null) {
                            blurImage.setImageBitmap(blurredBitmap);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                mediaView.setIsMute(muted);
                muteButton.setBackgroundResource(muted ? R.drawable.tp_inner_video_mute : R.drawable.tp_inner_video_no_mute);
                if (mediaView != null) {
                    mediaView.setMute(muted);
                }
                mediaView.setOnPlayerListener(new VideoPlayerListener(this));
                mediaView.setOnClickListener(this);
            } else {
                // For an image ad, the first countdown tick runs after one second, and the
                // impression is tracked and reported right away.
                if (!TextUtils.isEmpty(imageUrl)) {
                    playStage = "endcard01";
                    endCardImage.setVisibility(View.VISIBLE);
                    mediaView.setVisibility(View.GONE);
                    InnerImageLoader.getInstance().loadImage(endCardImage, imageUrl);
                    InnerTaskManager.getInstance().getThreadHandler().postDelayed(countdownTask, 1000L);
                    AdTrackingHelper.trackImpression(bidInfo, eventMessage, trackingParams);
                    if (adListener != null) {
                        adListener.onAdImpression();
                    }
                } else {
                    // An ad that is neither a video nor an image ends with code 24 and closes.
                    reportEndAdFallback();
                    finish();
                }
            }
        } else {
            reportEndAdFallback();
            finish();
        }
    }

    /**
     * Reads the video from the disk cache (cache type 1) under a key hashed from its URL and
     * returns a frame chosen by the retriever. It returns null when the ad, the video or its URL
     * is missing.
     */
    public final Bitmap getVideoFrame() throws IOException {
        TPPayloadInfo.SeatBid.BidCn.Ad ad2 = bidInfo.getAd();
        FileDescriptor fileDescriptor = null;
        if (ad2 == null) {
            return null;
        }
        TPPayloadInfo.SeatBid.BidCn.Ad.Video video = ad2.getVideo();
        if (video == null) {
            return null;
        }
        String filePath = video.getUrl();
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        VideoPreloader.getInstance();
        String key = FileUtil.hashKeyForDisk(filePath);
        Context appliction = GlobalInner.getInstance().getContext();
        // Stays true unless a file descriptor was obtained. It decides whether the stream is
        // closed early or after the retriever is released.
        boolean failed = true;
        FileInputStream fis;
        if (appliction == null) {
            fis = null;
        } else {
            fis = ResourceDiskCacheManager.getInstance(GlobalInner.getInstance().getContext()).getFileInputStream(1, key);
        }
        if (fis != null) {
            try {
                fileDescriptor = fis.getFD();
                failed = false;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // The stream is closed here only when no descriptor was obtained. On success it stays open
        // until the retriever has read through that descriptor.
        if (failed && fis != null) {
            try {
                fis.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        try {
            retriever.setDataSource(fileDescriptor);
            Bitmap bitmap = retriever.getFrameAtTime();
            return bitmap;
        } finally {
            // The retriever is released whether or not frame extraction threw, and only then is
            // the stream closed.
            retriever.release();
            if (!failed) {
                try {
                    fis.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Code 24 marks an ad that ended without being shown. Nothing is sent while eventMessage is
     * still null.
     */
    public final void reportEndAdFallback() {
        if (eventMessage != null) {
            eventMessage.sendShowEndAd(24);
        }
    }

    /**
     * Updated on every dispatched touch event, of any action, and reported as the position of
     * clicks and close events.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * Set only through onTouchRecorded; these feed the client coordinate macros in onJump.
     */
    public int touchDownTimeX;

    public int touchDownTimeY;

    public int touchUpX;
    public int touchUpY;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        final String message = "You click at x = " + ev.getX() + " and y = " + ev.getY();
        touchDownX = ev.getX();
        touchDownY = ev.getY();
        InnerLog.v(message);
        // Only records the position; the event is still dispatched normally.
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Set in onDestroy so that a countdown tick already running stops instead of rescheduling.
     */
    public boolean destroyed;

    /**
     * Decrements on the handler thread, then updates the label and reschedules on the main thread.
     * Starting from 30, the first tick shows "29s".
     */
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (destroyed) {
                return;
            }
            remainingSeconds--;
            InnerTaskManager.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Counts the tick about to be shown as elapsed. With skipTime 5: 30 - 29 + 1 =
                    // 2 on the first tick, and 5 is reached when remainingSeconds is 26, the
                    // fourth tick, which shows the skip label and enables skipping.
                    int elapsedSeconds = 30 - remainingSeconds + 1;
                    if (elapsedSeconds >= skipTime) {
                        countdownText.setText(remainingSeconds + "s | 跳过");
                        skipVisible = true;
                    } else {
                        countdownText.setText(remainingSeconds + "s");
                    }
                    // Reschedules while remainingSeconds is still 0 or more. The tick that brings
                    // it to -1 ends the ad through onVideoFinished.
                    if (remainingSeconds + 1 > 0) {
                        InnerTaskManager.getInstance().getThreadHandler().postDelayed(countdownTask, 1000L);// 每秒执行
                    } else {
                        // 倒计时结束
                        onVideoFinished(InnerActivity.this);
                    }
                }
            });
        }
    };

    @Override
    public final void onDestroy() {
        destroyed = true;
        // Removes a pending tick, and the destroyed flag stops one that is already running.
        // Unregistering drops this ad's entry from the manager.
        InnerTaskManager.getInstance().getThreadHandler().removeCallbacks(countdownTask);
        InnerFullScreenMgr.InnerFullscreenAdMessager.getInstance().unRegister(adUnitId);
        if (mediaView != null) {
            mediaView.release();
        }
        if (blurredBitmap != null) {
            // The bitmap is recycled and the field set to null, so later code sees no bitmap
            // rather than a recycled one.
            blurredBitmap.recycle();
            blurredBitmap = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // The back key is consumed, so the ad can only be left through its close, skip or
            // end-card controls.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        if (null != mediaView) {
            // Playback pauses while the activity is not in the foreground.
            mediaView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Starts the player only when it is not already playing, so a resume does not restart
        // playback.
        if (null != mediaView && !mediaView.isPlaying()) {
            mediaView.start();
        }
        super.onResume();
    }

    public interface Callback2 {

    }
}
