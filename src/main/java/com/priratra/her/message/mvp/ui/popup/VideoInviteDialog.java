/*
 * Shows an incoming video-match invitation as a popup: the caller's avatar or cover, a looping
 * muted preview video, the original and discounted per-minute prices, a like/dislike pair and
 * accept buttons that open the video-match screen. Call data is held in callRoomInfo, and
 * bindCallInfo reads that field alongside its argument, so updateCallInfo stores the info first
 * and then binds and plays. showPopupWindow starts the ringtone, the vap player and the
 * resource-release hook. dismiss, either accept path, the close area and the owner's ON_STOP all
 * end in dismiss(), whose listener frees the animation players and resets the call timers.
 */
package com.priratra.her.message.mvp.ui.popup;

import app.live.room.MediaPlayerController;

import app.media.AudioPathResolver;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import svga.AvatarFrameData;

import router.ActivityNavigator;

import listener.SingleClickListener;

import app.account.CallManager;

import app.chat.guard.SvgaLoader;

import app.dialog4.TipsCollapsibleDialog;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.commonres.bean.TipsCollapsibleBean;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.core.ErrorHandler;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.model.SelectLikeBean;
import com.priratra.her.commonsdk.model.VapVideoInfo;
import com.priratra.her.commonsdk.utils.OkHttpUtils;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.commonsdk.utils.StringUtils;
import com.priratra.her.commonsdk.utils.TextUtil;
import com.priratra.her.commonsdk.utils.VapUtil;
import com.priratra.her.message.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.modules.message.custom.LikePlaySvga;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;

import app.manager.AppManager;

import dialog.ConfirmDialog;

import app.util2.PermissionHelper;
import app.util2.DensityUtil2;

import download.DownloadTask;
import download.DownloadManager;
import download.DownloadListener;

import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

/**
 * 视频邀请弹窗（含主播预览区、“换一个”/加入按钮等）。
 */
public class VideoInviteDialog extends BasePopupWindow implements View.OnClickListener {


    /**
     * Current invitation. bindCallInfo, fetchLikeCount, dislikeUser and the like click all read
     * it, so it has to be set before any of them run.
     */
    public CallRoomInfo callRoomInfo;

    /**
     * Context given to the constructor, used for Glide, dp conversion and navigation. The
     * permission paths instead cast getContext() to FragmentActivity.
     */
    public Context context;

    public LinearLayout nextLayout;
    public ImageView avatarView;
    public TextView nameView;
    public TextView infoView;
    public ConstraintLayout acceptNoCameraLayout;
    public ConstraintLayout acceptLayout;
    public TextView priceView;
    public TextView matchPriceView;
    /**
     * Created on the first dislike prompt and reused after that. Its listener is replaced each
     * time the prompt is shown.
     */
    public TipsCollapsibleDialog tipsDialog;
    public LinearLayout videoCardLayout;
    public TextureView textureView;
    //like
    public TextView noLikeView;
    public LinearLayout likeLayout;
    public TextView likeView;

    /**
     * Set to true as soon as a like request is sent, before the server answers. playLikeSvga sets
     * it back to false.
     */
    public boolean liked = false;
    public SVGAImageView svgaView;
    /**
     * Built again on every showPopupWindow and destroyed by releaseResources, so it exists only
     * while the popup is shown.
     */
    public VapUtil vapUtil;

    /**
     * Inflates the invite layout, caches the views and sends most taps to onClick. The "next" row
     * goes through SingleClickListener to findWoman. Touches outside the popup neither dismiss it
     * nor pass through.
     */
    public VideoInviteDialog(@NonNull Context context) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_match_invite));
        this.context = context;
        nextLayout = findViewById(R.id.ll_next);
        avatarView = (ImageView) findViewById(R.id.ivAvatarVideo);
        nameView = findViewById(R.id.tv_name);
        infoView = findViewById(R.id.tv_info);
        avatarView.setOnClickListener(this);
        acceptNoCameraLayout = findViewById(R.id.cl_accept_no_camera);
        acceptNoCameraLayout.setOnClickListener(this);
        acceptLayout = findViewById(R.id.cl_accept);
        acceptLayout.setOnClickListener(this);
        priceView = findViewById(R.id.tv_price);
        matchPriceView = findViewById(R.id.tv_match_price);
        videoCardLayout = findViewById(R.id.ll_video_card);
        textureView = findViewById(R.id.textureView);
        findViewById(R.id.ll_video_close).setOnClickListener(this);
        // The root dismisses in onClick. Giving the content and card their own listeners makes
        // taps inside them stop there instead of reaching the root.
        findViewById(R.id.cl_root).setOnClickListener(this);
        findViewById(R.id.ll_content).setOnClickListener(this);
        noLikeView = findViewById(R.id.tv_no_like);
        noLikeView.setOnClickListener(this);
        likeLayout = findViewById(R.id.ll_like);
        likeView = findViewById(R.id.tv_like);
        likeLayout.setOnClickListener(this);
        svgaView = findViewById(R.id.svgaiv);
        nextLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                findWoman();
            }
        });
        videoCardLayout.setOnClickListener(this);
        setOutSideDismiss(false);
        setOutSideTouchable(false);
    }

    /**
     * Prepares the shared background player on textureView with volume 0 and loop -1. It only
     * loads the source and does not call play. The callback fires only from onPlayError, so a
     * successful load never signals it. Nothing happens for an empty URL or when the video-show
     * setting is not 1.
     */
    public void playBackgroundVideo(String url, DoneCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (ConfigService.getVideoShowStatus(getContext()) != 1) {//关闭视频展示
            return;
        }
        MediaPlayerController.getInstance().setBackgroundBufferListener(new MediaPlayerController.BufferEventListener() {
            @Override
            public void onBufferBegin() {

            }

            @Override
            public void onBufferEnded() {

            }

            @Override
            public void onPlayError() {
                if (callback != null) {
                    callback.onDone();
                }
            }
        });
        // Stopping first makes the new source replace whatever the shared controller was playing
        // before.
        MediaPlayerController.getInstance().stopBackground();
        MediaPlayerController.getInstance().setBackgroundVolume(0);
        MediaPlayerController.getInstance().setBackgroundLoop(-1);
        MediaPlayerController.getInstance().bindBackgroundCanvas(textureView);
        MediaPlayerController.getInstance().setBackgroundCanvas(textureView);
        MediaPlayerController.getInstance().loadBackgroundSource(url);
    }

    /**
     * Runs from the dismiss listener that showPopupWindow installs. It clears the like animation,
     * resets the call timers and destroys this show's vap player.
     */
    public void releaseResources() {
        if (null != svgaView) {
            svgaView.stopAnimation();
            svgaView.clear();
        }
        CallManager.getInstance().resetTimers();
        if (vapUtil != null) {
            vapUtil.onDestory();
        }
    }

    /**
     * Only pauses the shared player, so playUserVideo or a later load can resume from the same
     * controller.
     */
    public void stopVideo() {
        if (textureView == null) {
            return;
        }
        MediaPlayerController.getInstance().pauseBackground();
    }

    /**
     * Same player setup as playBackgroundVideo, but it plays the caller's own video right away. It
     * does nothing unless callRoomInfo, its call user and the user's video URL are all present and
     * the video-show setting is 1.
     */
    public void playUserVideo() {
        if (callRoomInfo != null && callRoomInfo.getCallUser() != null && !TextUtils.isEmpty(callRoomInfo.getCallUser().getVideoUrl())) {
            if (ConfigService.getVideoShowStatus(getContext()) != 1) {
                return;
            }
            MediaPlayerController.getInstance().stopBackground();
            MediaPlayerController.getInstance().setBackgroundVolume(0);
            MediaPlayerController.getInstance().setBackgroundLoop(-1);
            MediaPlayerController.getInstance().bindBackgroundCanvas(textureView);
            MediaPlayerController.getInstance().setBackgroundCanvas(textureView);
            MediaPlayerController.getInstance().loadBackgroundAndPlay(callRoomInfo.getCallUser().getVideoUrl());
        }
    }

    /**
     * Fills the card from info, but the avatar, like count and like-state branches read the
     * callRoomInfo field, so the field must already point to a valid invitation. For example, age
     * 25, height "168" and city Chengdu produce "25岁|168cm|Chengdu". A height of "0" or empty and
     * an empty city are left out along with their separators.
     */
    public void bindCallInfo(CallRoomInfo info, boolean showAvatar) {
        CallRoomInfo.CallUser callUser = info.getCallUser();
        if (callUser == null) {
            return;
        }
        priceView.setText("原价：" + info.getCharge() + "金币/分钟");
        // Strikes through the original price so that the match price on the next line reads as the
        // discount.
        priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        matchPriceView.setText(info.getVideoMatchCharge() + "金币/分钟");
        // The nickname is passed through textCutOut with a limit of 5, and null is turned into an
        // empty string first.
        nameView.setText(TextUtil.INSTANCE.textCutOut(StringUtils.null2Length0(callUser.getNickname()), 5));
        StringBuffer buffer = new StringBuffer();
        buffer.append(callUser.getAge()).append("岁");
        if (!TextUtils.isEmpty(info.getHeight()) && !info.getHeight().equals("0")) {
            buffer.append("|").append(String.format(Locale.getDefault(), "%scm", StringUtils.null2Length0(info.getHeight())));
        }
        if (!TextUtils.isEmpty(callUser.getCity())) {
            buffer.append("|").append(StringUtils.null2Length0(callUser.getCity()));
        }
        infoView.setText(buffer.toString());
        avatarView.setVisibility(View.VISIBLE);
        if (showAvatar) {
            // Uses the video cover when it has one and the plain avatar otherwise, center-cropped
            // with 12dp rounded corners.
            Glide.with(context).load(TextUtils.isEmpty(callRoomInfo.getCallUser().getVideoCover()) ? callRoomInfo.getCallUser().getAvatar() : callRoomInfo.getCallUser().getVideoCover()).apply(new RequestOptions()
                    .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil2.dpToPx(context, 12.0F))})).into(avatarView);
        }
        // Shows the plain label at once. The count is added later if the fetch succeeds.
        likeView.setText("喜欢");
        fetchLikeCount(callRoomInfo.getCallUser().getUserId());
        // A likeStatus of 1 selects like, 0 selects dislike, and null or any other value leaves
        // both unselected.
        if (callRoomInfo.getLikeStatus() != null && 1 == callRoomInfo.getLikeStatus()) {
            likeLayout.setSelected(true);
            noLikeView.setSelected(false);
        } else if (callRoomInfo.getLikeStatus() != null && callRoomInfo.getLikeStatus() == 0) {
            likeLayout.setSelected(false);
            noLikeView.setSelected(true);
        } else {
            likeLayout.setSelected(false);
            noLikeView.setSelected(false);
        }
    }

    /**
     * 请求点赞数量
     */
    public final void fetchLikeCount(String userId) {
        // Posts toUserId and, on success, shows the count in the like label.
        String url = AppConfig.baseUrl + "/spring/chatup/isLike";
        JsonObject jsonObject = new JsonObject();
        // Checks the field rather than userId, so nothing is sent while no invitation with a call
        // user is stored.
        if (callRoomInfo == null || callRoomInfo.getCallUser() == null) {
            return;
        }
        jsonObject.addProperty("toUserId", userId);
        OkHttpUtils.getInstance().postData(url, jsonObject.toString(), new OkHttpUtils.CallBackData() {
            @Override
            public void onResponse(String url, String responseBody) {
                Gson gson = new Gson();
                ResponseWrapBean<SelectLikeBean> result = gson.fromJson(responseBody, new TypeToken<ResponseWrapBean<SelectLikeBean>>() {
                }.getType());
                // Any non-zero code shows the server message as a toast and leaves the label
                // unchanged.
                if (0 != result.getCode()) {
                    Toaster.show(StringUtils.null2Length0(result.getMessage()));
                    return;
                }
                // The view is updated on the main thread because the HTTP callback is not assumed
                // to run there.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        if (likeView != null) {
                            SelectLikeBean selectLikeBean = result.getData();
                            if (selectLikeBean == null) {
                                return;
                            }
                            String likeNum = selectLikeBean.likeNum;
                            if (!TextUtils.isEmpty(likeNum)) {
                                try {
                                    // Caps the shown number, so "12345" becomes "喜欢(9999)". A
                                    // non-numeric value fails the parse and is shown unchanged.
                                    if (Integer.parseInt(likeNum) > 9999) {
                                        likeNum = "9999";
                                    }
                                } catch (Exception ignore) {
                                }
                                likeView.setText("喜欢(" + likeNum + ")");
                            } else {
                                likeView.setText("喜欢");
                            }

                        }
                    }
                });

            }

            @Override
            public void onFail(String failMsg) {
                Toaster.show(StringUtils.null2Length0(failMsg));
            }
        });
    }

    /**
     * Plays the reward animation for a like. It does nothing for a null payload or while the popup
     * is hidden. The hidden check also ensures vapUtil, created in showPopupWindow, exists before
     * the mp4 path uses it.
     */
    public void playLikeSvga(LikePlaySvga likePlaySvga) {
        liked = false;
        if (likePlaySvga == null) {
            return;
        }
        if (!isShowing()) {
            return;
        }
        if (StringUtils.isSvga(likePlaySvga.getSvag())) {
            SvgaLoader.getInstance().loadWithCache(likePlaySvga.getSvag(), new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                }

                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    AvatarFrameData frameData = new AvatarFrameData();
                    SVGADrawable drawable = new SVGADrawable(videoItem, frameData);
                    svgaView.setVisibility(View.VISIBLE);
                    svgaView.setImageDrawable(drawable);
                    // Plays once. The callback set in showPopupWindow clears and hides the view
                    // when the animation finishes.
                    svgaView.setLoops(1);
                    svgaView.startAnimation();
                }
            });
        }
        if (StringUtils.isMp4(likePlaySvga.getSvag())) {
            // The mp4 case is queued on the vap player, keyed by the file name taken from the URL
            // and checked against the given md5.
            vapUtil.putAnim(new VapVideoInfo(vapUtil.urlGetFileName(likePlaySvga.getSvag()), likePlaySvga.getVap_md5(), likePlaySvga.getSvag(), 1, 1));
        }
    }

    /**
     * Asks the user to confirm a dislike, explaining that the other user's messages get folded
     * away. If the "don't show again" preference is set, it dislikes at once with no prompt.
     */
    public void showDislikeTips() {
        boolean noPopTips = SPUtils.getInstance().getBoolean("sp_no_pop_coll_tips", false);
        if (noPopTips) {
            dislikeUser();
            return;
        }

        if (tipsDialog == null) {
            // Prefers the main activity as the host of the tips dialog and falls back to the top
            // activity.
            Activity activity = AppManager.getInstance().findActivity(ActivityNavigator.getUiProvider().getMainActivityClass());
            if (activity == null) {
                activity = AppManager.getInstance().getTopActivity();
            }
            tipsDialog = new TipsCollapsibleDialog(activity);
        }
        tipsDialog.setListener(new TipsCollapsibleDialog.TipsListener() {
            @Override
            public void close() {

            }

            @Override
            public void onKnow() {
                dislikeUser();
            }

            // Saves the opt-out before disliking, so later dislikes skip the prompt.
            @Override
            public void onNoPop() {
                SPUtils.getInstance().put("sp_no_pop_coll_tips", true);
                dislikeUser();
            }
        });
        TipsCollapsibleBean bean = new TipsCollapsibleBean();
        bean.setTitle("不喜欢的对象");
        bean.setSubTitle("选择不喜欢对方之后，对方的消息会折叠进消息盒子，且不会再刷到他的视频秀。");
        tipsDialog.bindData(bean);
        tipsDialog.show();
    }

    /**
     * The order matters. bindCallInfo and playUserVideo both read the field set here.
     */
    public void updateCallInfo(CallRoomInfo info) {
        callRoomInfo = info;
        bindCallInfo(info, true);
        playUserVideo();
    }

    /**
     * Downloads the file for url to the path given by AudioPathResolver, with resume enabled, no
     * overwrite and 3 threads, then decodes that file into the avatar view. The callback fires
     * once on completion, whether or not decoding worked, or once on error. It does not fire for
     * warn, pending, progress or pause.
     */
    public void loadAvatar(String url, DoneCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String path = AudioPathResolver.resolvePath(getContext(), url);
        DownloadManager downloadManager = DownloadManager.getInstance();
        downloadManager.setAllowResume(true);
        downloadManager.setUrl(url)
                .setPath(path)
                .setOverwrite(false)
                .setThreadCount(3)
                .setTag(url)
                .setListener(new DownloadListener() {
                    @Override
                    public void warn(DownloadTask downloadTask) {

                    }

                    @Override
                    public void pending(DownloadTask downloadTask, int pendingPosition, int pendingLength) {

                    }

                    @Override
                    public void progress(DownloadTask downloadTask, int progress, int max) {

                    }

                    @Override
                    public void completed(DownloadTask downloadTask) {
                        try {
                            // A decoding or view failure is only printed, and the finally block
                            // still tells the caller that loading is done.
                            if (getAvatarViewOf(VideoInviteDialog.this) != null) {
                                Bitmap b = BitmapFactory.decodeFile(path);
                                BitmapDrawable bd = new BitmapDrawable(getContext().getResources(), b);
                                getAvatarViewOf(VideoInviteDialog.this).setImageDrawable(bd);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (callback != null) {
                                callback.onDone();
                            }
                        }


                    }

                    @Override
                    public void error(DownloadTask downloadTask, Throwable throwable) {
                        if (callback != null) {
                            callback.onDone();
                        }
                    }

                    @Override
                    public void paused(DownloadTask downloadTask, int progress, int max) {

                    }
                }).start();
    }

    /**
     * Static accessors such as this one let the anonymous callbacks reach the enclosing popup's
     * members.
     */
    public static ImageView getAvatarViewOf(final VideoInviteDialog videoInviteDialog) {
        return videoInviteDialog.avatarView;
    }

    public static void dislikeFor(final VideoInviteDialog videoInviteDialog) {
        videoInviteDialog.dislikeUser();
    }

    /**
     * Signaled by loadAvatar when the download ends and by playBackgroundVideo when playback
     * fails.
     */
    public interface DoneCallback {
        void onDone();
    }

    public boolean isLiked() {
        return liked;
    }

    /**
     * Stores the invitation without binding views or starting video. Use updateCallInfo to refresh
     * the display.
     */
    public void setCallInfo(CallRoomInfo info) {
        callRoomInfo = info;
    }

    public static void findWomanFor(final VideoInviteDialog videoInviteDialog) {
        videoInviteDialog.findWoman();
    }

    /**
     * Posts an empty form to the find-woman endpoint. Both the reply and any failure are ignored.
     */
    public final void findWoman() {
        String url = AppConfig.baseUrl + "/spring/video/find/woman";
        OkHttpUtils.getInstance().postFormData(url, "", new OkHttpUtils.CallBackData() {

            @Override
            public void onResponse(String url, String responseBody) {

            }

            @Override
            public void onFail(String failMsg) {

            }
        });
    }

    /**
     * Sends status 0 with type 3 for the current caller. On code 0 it selects dislike, folds that
     * user's conversation, posts "start" with the tag "match_sign" to restart matching and then
     * requests another match.
     */
    public final void dislikeUser() {
        String url = AppConfig.baseUrl + "/spring/chatup/likeOrDisLike";

        JsonObject jsonObject = new JsonObject();
        if (callRoomInfo == null || callRoomInfo.getCallUser() == null) {
            return;
        }

        jsonObject.addProperty("toUserId", callRoomInfo.getCallUser().getUserId());
        jsonObject.addProperty("status", 0);
        jsonObject.addProperty("type", 3);
        OkHttpUtils.getInstance().postData(url, jsonObject.toString(), new OkHttpUtils.CallBackData() {

            @Override
            public void onResponse(String url, String responseBody) {

                Gson gson = new Gson();
                ResponseWrapBean<Object> wrapBean = gson.fromJson(responseBody, new TypeToken<ResponseWrapBean<Object>>() {
                }.getType());
                if (wrapBean.getCode() == 0) {
                    likeLayout.setSelected(false);
                    noLikeView.setSelected(true);
                    V2ConversationManagerKit.getInstance().updateUseSigleFold(callRoomInfo.getCallUser().getUserId());
                    EventBus.getDefault().post("start", "match_sign");
                    findWomanFor(VideoInviteDialog.this);
                } else {
                    Toaster.show(StringUtils.null2Length0(wrapBean.getMessage()));
                }
            }

            @Override
            public void onFail(String failMsg) {
                Toaster.show(StringUtils.null2Length0(failMsg));
            }
        });
    }

    public static void fetchLikeCountFor(final VideoInviteDialog videoInviteDialog, String userId) {
        videoInviteDialog.fetchLikeCount(userId);
    }

    /**
     * Resets the call timers on the main thread after delay ms. showPopupWindow uses 5000.
     */
    public void refreshAfterDelay(long delay) {
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                CallManager.getInstance().resetTimers();
            }
        }, delay);
    }

    @Override
    public void dismiss() {
        // The buffer listener is cleared before stopping, so a playback error can no longer reach
        // a callback that belongs to this closing popup.
        MediaPlayerController.getInstance().setBackgroundBufferListener(null);
        MediaPlayerController.getInstance().stopBackground();
        CallManager.getInstance().resetTimers();
        // The superclass dismissal triggers the listener set in showPopupWindow, which runs
        // releaseResources.
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Accept without camera. If permission check 3 passes, it stores false for the match call
        // mode, opens the video-match screen in "waiting" mode with the "notice_float" source and
        // closes. Otherwise an explanation dialog asks first.
        if (id == R.id.cl_accept_no_camera) {
            if (callRoomInfo == null) return;
            if (!PermissionUtils.checkPermission(3, getContext())) {
                ConfirmDialog confirmDialog = new ConfirmDialog(AppManager.getInstance().getTopActivity());
                confirmDialog.getTitleView().setText("申请视频通话相关权限");
                confirmDialog.getContentView().setText("星语需要摄像头权限、麦克风权限，以便为您视频通话服务。如您同意，请点击授权。");
                confirmDialog.getConfirmView().setText("授权");
                confirmDialog.getCancelView().setText("取消");
                confirmDialog.getConfirmView().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        // Requests microphone and camera. Only success stores the mode and
                        // navigates. A permanent denial shows a toast and opens the app settings,
                        // and a plain denial only shows a toast.
                        PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onRequestPermissionFailure(List<String> list) {
                                ToastUtils.showLong("使用该功能，需要开启文件读写、相机、录音权限");
                            }

                            @Override
                            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                                com.blankj.utilcode.util.ToastUtils.showLong("使用该功能，需要开启文件读写、相机、录音权限");
                                PermissionHelper.openAppSettings(getContext());
                            }

                            @Override
                            public void onRequestPermissionSuccess() {
                                SPUtils.getInstance().put("key_video_match_call_mode", false);
                                ActivityNavigator.openC2cVideoMatch(context, "waiting", "notice_float", callRoomInfo);
                                dismiss();
                            }
                        }, true, new RxPermissions((FragmentActivity) (getContext())), RxErrorHandler.builder().with(getContext()).responseErrorListener(new ErrorHandler()).build(), Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
                        // The explanation dialog closes as soon as the request starts and does not
                        // wait for the result.
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.getCancelView().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();

            } else {
                SPUtils.getInstance().put("key_video_match_call_mode", false);
                ActivityNavigator.openC2cVideoMatch(context, "waiting", "notice_float", callRoomInfo);
                dismiss();
            }

        } else if (id == R.id.cl_accept) {
            if (callRoomInfo == null) return;
            if (!PermissionUtils.checkPermission(3, getContext())) {
                ConfirmDialog confirmDialog = new ConfirmDialog(AppManager.getInstance().getTopActivity());
                confirmDialog.getTitleView().setText("申请视频通话相关权限");
                confirmDialog.getContentView().setText("星语需要摄像头权限、麦克风权限，以便为您视频通话服务。如您同意，请点击授权。");
                confirmDialog.getConfirmView().setText("授权");
                confirmDialog.getCancelView().setText("取消");
                confirmDialog.getConfirmView().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onRequestPermissionFailure(List<String> list) {
                                ToastUtils.showLong("使用该功能，需要开启文件读写、相机、录音权限");
                            }

                            @Override
                            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                                com.blankj.utilcode.util.ToastUtils.showLong("使用该功能，需要开启文件读写、相机、录音权限");
                                PermissionHelper.openAppSettings(getContext());
                            }

                            @Override
                            public void onRequestPermissionSuccess() {
                                SPUtils.getInstance().put("key_video_match_call_mode", true);
                                ActivityNavigator.openC2cVideoMatch(context, "waiting", "notice_float", callRoomInfo);
                                dismiss();
                            }
                        }, true, new RxPermissions((FragmentActivity) (getContext())), RxErrorHandler.builder().with(getContext()).responseErrorListener(new ErrorHandler()).build(), Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.getCancelView().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();

            } else {
                SPUtils.getInstance().put("key_video_match_call_mode", true);
                ActivityNavigator.openC2cVideoMatch(context, "waiting", "notice_float", callRoomInfo);
                dismiss();
            }

        } else if (id == R.id.ll_video_close || id == R.id.cl_root) {
            EventBus.getDefault().post("start", "match_sign");
            dismiss();
        } else if (id == R.id.ll_video_card) {
            // 点击视频卡片本身不做处理
        } else if (id == R.id.ll_like) {
            // Like request, sent with status 1 and type 3.
            String url = AppConfig.baseUrl + "/spring/chatup/likeOrDisLike";
            JsonObject jsonObject = new JsonObject();
            if (callRoomInfo == null || callRoomInfo.getCallUser() == null) {
                return;
            }
            // Ignores taps once the like label is selected, so a second like is not sent.
            if (likeView.isSelected()) {
                return;
            }
            jsonObject.addProperty("toUserId", callRoomInfo.getCallUser().getUserId());
            jsonObject.addProperty("status", 1);
            jsonObject.addProperty("type", 3);
            // Set before the request, so isLiked reports true even if the request later fails.
            liked = true;
            OkHttpUtils.getInstance().postData(url, jsonObject.toString(), new OkHttpUtils.CallBackData() {

                @Override
                public void onResponse(String url, String responseBody) {
                    Gson gson = new Gson();
                    ResponseWrapBean<Object> wrapBean = gson.fromJson(responseBody, new TypeToken<ResponseWrapBean<Object>>() {
                    }.getType());
                    if (wrapBean.getCode() == 0) {
                        // On success the selection and the count are refreshed only if the popup
                        // is still showing.
                        if (isShowing()) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    likeLayout.setSelected(true);
                                    noLikeView.setSelected(false);
                                }
                            });
                            fetchLikeCountFor(VideoInviteDialog.this, callRoomInfo.getCallUser().getUserId());
                        }
                    } else {
                        Toaster.show(StringUtils.null2Length0(wrapBean.getMessage()));
                    }
                }

                @Override
                public void onFail(String failMsg) {
                    Toaster.show(StringUtils.null2Length0(failMsg));
                }
            });
        } else if (id == R.id.tv_no_like) {
            // An existing dislike is not sent again.
            if (noLikeView.isSelected()) {
                return;
            }
            showDislikeTips();
        }


    }


    /**
     * When the lifecycle owner is destroyed, this popup removes itself as its observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    /**
     * Closes the popup when the lifecycle owner stops, which runs the same cleanup as a manual
     * close.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onstop(LifecycleOwner lifecycleOwner) {
        if (isShowing())
            dismiss();
    }

    /**
     * Shows the popup, posts "stop" on "match_sign" to pause matching, starts the ringtone and
     * schedules a timer reset after 5000 ms. It then builds a new vap player in fl_vap_contain,
     * sets the like animation to hide itself when finished, and installs the dismiss hook that
     * releases these resources.
     */
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        EventBus.getDefault().post("stop", "match_sign");
        CallManager.getInstance().playRingtone(getContext());
        refreshAfterDelay(5000L);
        vapUtil = new VapUtil();
        vapUtil.init(findViewById(R.id.fl_vap_contain), getContext());
        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                svgaView.clear();
                svgaView.setVisibility(View.GONE);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
        // Installed on every show, so each dismissal releases the vap player created by that show.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                releaseResources();
            }
        });


    }


}
