package com.priratra.her.user.mvp.ui.activity;

import app.analytics.callback.EventBroadcaster;

import app.api.TaskListener;

import app.dialog3.ReminderDialog;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import svga.AvatarFrameData;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import router.ActivityNavigator;

import listener.SingleClickListener;

import app.chat.guard.SvgaLoader;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.DDCdCdCcd_2;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.priratra.her.commonres.bean.VideoConverUrl;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.utils.StringUtils;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.wdget.popup.CallChargePopup;
import com.priratra.her.trend.mvp.ui.adapter.TrendsAdapter;
import com.priratra.her.user.R;
import com.priratra.her.user.databinding.ActivityUserDetailBinding;
import com.priratra.her.user.di.module.entity.UserSealBean;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.adapter.UserMedalsAdapter;
import com.priratra.her.user.mvp.ui.popup.WebPopup;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.manager.AppManager;

import dialog.ConfirmDialog;

import app.util2.PermissionHelper;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/user_info")
public class UserDetailActivity extends YiQiBaseActivity<UserInfoPresenter>
        implements TaskListener {

    public TrendsAdapter trendsAdapter;
    public ReminderDialog chatHelper;
    public ArrayList<GiftItem> giftItems;
    public boolean isSelf;
    public List<AdvertBean> adverts;
    public YiQiBaseDialogFragment<?> currentDialog;
    public String albumType;
    public ArrayList<VideoConverUrl> videoCovers;
    public String chatRoomId;
    public String campLink;
    public UserDetailsInfoBean userDetails;
    public applyGiftImage.PresenterBinding bottomBar;
    public UserMedalsAdapter medalsAdapter;
    public UserSealBean sealBean;
    public ActivityUserDetailBinding binding;
    public String userId;
    public boolean isOwnProfile = true;
    public ArrayList<AdvertBean> adverts2;
    public ActivityHandler handler;

    /**
     * The index is 1-based: 1 returns the first entry and strArray.length returns the last. Zero,
     * negatives and anything past the end return the "unset" string instead of throwing.
     */
    public final String getStringArrayItem(int resId, int targetIndex) {
        String[] strArray = getResources().getStringArray(resId);
        if (targetIndex > 0 && targetIndex <= strArray.length) {
            return strArray[targetIndex - 1];
        }
        return getStringById(R.string.unset);
    }

    /**
     * Builds a tag 25dp high with 9dp side padding and a minimum width of 66dp. setTextSize(12) is
     * in sp. The caller is responsible for adding the view to a parent.
     */
    public final TextView createTagView(String text, Drawable background, int textColor) {
        TextView textView = new TextView(this);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                QMUIDisplayHelper.dpToPx(25));
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(background);
        textView.setTextColor(textColor);
        textView.setPadding(QMUIDisplayHelper.dpToPx(9), 0, QMUIDisplayHelper.dpToPx(9), 0);
        textView.setMinWidth(QMUIDisplayHelper.dpToPx(66));
        textView.setLayoutParams(layoutParams);
        textView.setText(text);
        return textView;
    }

    /**
     * 权限不足 弹窗
     */
    public final void showPrivilegePopup() {
        MessagePopup popup = new MessagePopup(this);
        popup.getTitleView().setText(R.string.live_video_match_no_privileges);
        popup.getMessageView().setText(R.string.live_video_match_privilege_desc);
        popup.getConfirmButton().setText(R.string.live_video_match_view_privilege);
        popup.getCancelButton().setText(R.string.live_close);
        popup.getConfirmButton().setOnClickListener(v -> onPopupConfirm(popup, v));
        popup.getCancelButton().setOnClickListener(v -> closePopupSilently(popup, v));
        popup.showPopupWindow();

    }


    public final void openChatWithUser() {
        ActivityNavigator.openTrendReportSimple(UserDetailActivity.this, 3, 0, userId, "", "");
    }


    /**
     * Starts the vehicle entrance animation, the delayed profile decoration and the guard avatar
     * frame. Nothing plays while the details have not been loaded.
     */
    public final void playEntranceEffects() {
        if (userDetails == null) {
            return;
        }
        // Earlier effects are cleared first so that a repeat call does not stack animations on the
        // same views.
        releaseMediaViews();

        //  播放座驾
        if (userDetails.getCarInfo() != null
                && !TextUtils.isEmpty(userDetails.getCarInfo().getSvgaUrl())
                && !TextUtils.isEmpty(userDetails.getCarInfo().getSvgaKey())) {
            // Both the URL and the key are required, because the key names the layer in the
            // animation that receives the greeting text.
            SvgaLoader.getInstance().loadWithCache(userDetails.getCarInfo().getSvgaUrl(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    // Parsing finishes asynchronously, and the page may have closed in the
                    // meantime, so the binding is not touched then.
                    if (isPageClosed(UserDetailActivity.this)) return;
                    try {
                        //昵称颜色
                        TextPaint paint = new TextPaint();
                        // An empty font colour falls back to white. A malformed colour string
                        // makes Color.parseColor throw. The catch below absorbs it, so the whole
                        // vehicle effect is silently dropped.
                        paint.setColor(TextUtils.isEmpty(getUserInfo(UserDetailActivity.this).getCarInfo().getFontColor()) ?
                                Color.parseColor("#ffffff") : Color.parseColor(getUserInfo(UserDetailActivity.this).getCarInfo().getFontColor()));
                        paint.setTextSize(18);
                        AvatarFrameData avatarFrameData = new AvatarFrameData();
                        // Details are re-read through getUserInfo when the callback runs, not
                        // taken from the values checked above. The greeting combines the shortened
                        // nickname with the vehicle name.
                        String nickname = StringUtils.getFirstStr(getUserInfo(UserDetailActivity.this).getNickname(), 4) + "乘着[" + getUserInfo(UserDetailActivity.this).getCarInfo().getName() + "]来了";
                        // The text wraps at 320 px and is centred. The paint size of 18 is in
                        // pixels, not sp.
                        StaticLayout staticLayout = new StaticLayout(nickname, 0, nickname.length(),
                                paint, 320, Layout.Alignment.ALIGN_CENTER, 0, 0, false);
                        avatarFrameData.setDynamicText(staticLayout, getUserInfo(UserDetailActivity.this).getCarInfo().getSvgaKey());
                        Drawable drawable = new SVGADrawable(videoItem, avatarFrameData);
                        binding.svgaIv.setVisibility(View.VISIBLE);
                        binding.svgaIv.setImageDrawable(drawable);
                        // The animation plays once. The onFinished callback set in initView hides
                        // the view afterwards.
                        binding.svgaIv.setLoops(1);
                        binding.svgaIv.startAnimation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError() {
                }
            });
        }
        // 播放主页装扮
        DDCdCdCcd_2.cdCdcC("UserDetailActivity", "播放svga " + userDetails.getHomeDressUp());
        // Only the URL is needed here, because this animation carries no dynamic text.
        if (userDetails.getHomeDressUp() != null && !TextUtils.isEmpty(userDetails.getHomeDressUp().getSvgaUrl())) {
            DDCdCdCcd_2.cdCdcC("UserDetailActivity", "播放svga " + userDetails.getHomeDressUp().toString());
            // Loading starts 1000 ms after this call. The page is checked again both when the
            // delay fires and when parsing completes.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isPageClosed(UserDetailActivity.this)) return;
                    SvgaLoader.getInstance().loadWithCache(getUserInfo(UserDetailActivity.this).getHomeDressUp().getSvgaUrl(),
                            new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                                    if (isPageClosed(UserDetailActivity.this)) return;
                                    try {
                                        AvatarFrameData avatarFrameData = new AvatarFrameData();
                                        Drawable drawable = new SVGADrawable(videoItem, avatarFrameData);
                                        binding.homeSvgaIv.setVisibility(View.VISIBLE);
                                        binding.homeSvgaIv.setImageDrawable(drawable);
                                        // No loop count is set, so the view's default applies.
                                        // This view's onFinished does nothing, so the view stays
                                        // visible.
                                        binding.homeSvgaIv.startAnimation();
                                        DDCdCdCcd_2.cdCdcC("UserDetailActivity", "播放svga onComplete");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        DDCdCdCcd_2.cdCdcC("UserDetailActivity", "播放svga Exception");
                                    }
                                }

                                @Override
                                public void onError() {
                                    DDCdCdCcd_2.cdCdcC("UserDetailActivity", "播放svga onError");
                                }
                            });
                }
            }, 1000);
        }
        // Runs immediately rather than waiting for the one-second delay or the vehicle load.
        loadGuardAvatarFrame();
    }

    /**
     * Each call option dismisses the popup itself. A negative intimacy always ends in the intimacy
     * tip instead of a call.
     */
    public final void showCallChargePopup(int callType, CallChargeData callChargeData) {

        CallChargePopup popup = new CallChargePopup(this, callType, callChargeData, adverts);
        popup.setOnClickCallListener(new CallChargePopup.CallChargeListener() {
            @Override
            public void onChatVipClick() {
                new WebPopup(UserDetailActivity.this, AppConfig.AgreementUrls.CHAT_VIP + "?isDialog = 1", 0.6f).showPopupWindow();
            }

            @Override
            public void onVoiceCall(boolean useFreeCoupon) {
                popup.dismiss();
                // Voice dismisses the popup before showing the fraud tip. Video below does these
                // in the opposite order.
                showFraudOrTip(UserDetailActivity.this, "语音呼叫");
                if (callChargeData.getIntimacy() < 0) {
                    showIntimacyTip(UserDetailActivity.this, false, 0);
                } else {
                    // Without a free coupon the paid flow is used, whatever the user's sex.
                    if (!useFreeCoupon) {
                        startPaidCall(UserDetailActivity.this, "语音呼叫");
                    } else {
                        // Users with sex 2 start the call straight away. Others need microphone
                        // permission first, and an explanation dialog is shown when it is missing.
                        if (LoginUserService.getInstance().getSex() == 2) {

                            if (getPresenterForVoice(UserDetailActivity.this) != null) {
                                //语音电话
                                ((UserInfoPresenter) getPresenterForVoiceCall(UserDetailActivity.this))
                                        .startCall(getUserId(UserDetailActivity.this), "voice");
                            }

                        } else {
                            if (!PermissionUtils.checkPermission(UserDetailActivity.this, Manifest.permission.RECORD_AUDIO)) {
                                ConfirmDialog confirmDialog = new ConfirmDialog(UserDetailActivity.this);
                                confirmDialog.getTitleView().setText("申请麦克风权限");
                                confirmDialog.getMessageView().setText("她聊需要麦克风权限，以保证为您提供发送语音消息，语音/视频通话服务。如您同意，请点击授权。");
                                confirmDialog.getConfirmView().setText("授权");
                                confirmDialog.getCancelView().setText("取消");
                                confirmDialog.getConfirmView().setOnClickListener(new SingleClickListener() {
                                    @Override
                                    public void onSingleClick() {

                                        requestVoiceCall(UserDetailActivity.this);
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
                                requestVoiceCall(UserDetailActivity.this);
                            }
                        }
                    }
                }
            }


            @Override
            public void onVideoCall(boolean useFreeCoupon, boolean isInvalidCoupon, boolean isGoddess) {
                showFraudOrTip(UserDetailActivity.this, "视频呼叫");
                popup.dismiss();
                if (callChargeData.getIntimacy() < 0) {
                    showIntimacyTip(UserDetailActivity.this, true, 2.5f);
                    return;
                }
                // Goddess calls skip the coupon and sex checks below.
                if (isGoddess) {
                    requestVideoCall(UserDetailActivity.this);
                    return;
                }
                if (LoginUserService.getInstance().getSex() == 2) {
                    // The free-call confirmation appears at most once a day. The flag is updated
                    // before the popup shows, so cancelling still counts as that day's showing.
                    if (useFreeCoupon && LoginService.isTodayFistShowVideoCallFreeTips(UserDetailActivity.this)) {
                        LoginService.updateVideoCallFreeTips(UserDetailActivity.this);
                        MessagePopup messagePopup = new MessagePopup(UserDetailActivity.this);
                        messagePopup.getTitleView().setText(R.string.dialog_title_free_video_call);
                        messagePopup.getMessageView().setText(R.string.dialog_desc_free_video_call);
                        messagePopup.getConfirmButton().setText(R.string.dialog_btn_confirm_call);
                        messagePopup.getCancelButton().setText(R.string.btn_cancel);
                        messagePopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick() {
                                messagePopup.dismiss();
                                EventBroadcaster.bindIdentity(UserDetailActivity.this.getApplicationContext(),
                                        getUserId(UserDetailActivity.this), "UserInfo");
                                if (getPresenterForFreeVideo(UserDetailActivity.this) != null) {
                                    //视频电话
                                    ((UserInfoPresenter) getPresenterForFreeVideoCall(UserDetailActivity.this))
                                            .startCall(getUserId(UserDetailActivity.this), "video");
                                }
                            }
                        });
                        messagePopup.getCancelButton().setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick() {
                                messagePopup.dismiss();
                            }
                        });
                        messagePopup.showPopupWindow();
                    } else {
                        // With no login info the goddess-level check is skipped and the call goes
                        // ahead.
                        if (LoginUserService.getInstance().getLoginUerInfo() != null
                                && LoginUserService.getInstance().getLoginUerInfo().getGoddessLevel() < 1) {
                            // A goddess level below 1 triggers a refresh instead of a call.
                            triggerRefresh(UserDetailActivity.this);
                        } else {
                            EventBroadcaster.bindIdentity(UserDetailActivity.this.getApplicationContext(),
                                    getUserId(UserDetailActivity.this), "UserInfo");
                            if (getPresenterForAlbum(UserDetailActivity.this) != null) {
                                //视频电话
                                ((UserInfoPresenter) getPresenterForAvatar(UserDetailActivity.this))
                                        .startCall(getUserId(UserDetailActivity.this), "video");
                            }
                        }
                    }
                } else {
                    // The paid flow runs only when the coupon is neither free nor invalid. Either
                    // flag sends the user to the video permission flow instead.
                    if (!useFreeCoupon && !isInvalidCoupon) {
                        startPaidCall(UserDetailActivity.this, "视频呼叫");
                    } else {
                        requestVideoCall(UserDetailActivity.this);
                    }
                }
            }
        });
        popup.showPopupWindow();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityUserDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The vehicle animation's view is hidden once it finishes. The decoration view below has
        // no such handling.
        binding.svgaIv.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                binding.svgaIv.setVisibility(View.GONE);

            }

            @Override
            public void onPause() {

            }
            @Override
            public void onStep(int frameIndex, double percentage) {

            }
            @Override
            public void onRepeat() {

            }
        });
        binding.homeSvgaIv.setCallback(new SVGACallback() {

            @Override
            public void onFinished() {
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int frameIndex, double percentage) {

            }

            @Override
            public void onRepeat() {

            }
        });
        // isOwnProfile defaults to true and is read only here. It must be set before initView for
        // the other user's title to show.
        if (isOwnProfile) {
            binding.medalLayout.medalTitleTv.setText("我的勋章");
        } else {
            binding.medalLayout.medalTitleTv.setText("TA的勋章");
        }
        binding.medalLayout.medalRv.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns with dp_10 gaps. The false argument leaves no spacing on the outer edges.
        binding.medalLayout.medalRv.addItemDecoration(new GridSpacingItemDecoration(
                3,
                (int) getResources().getDimension(R.dimen.dp_10),
                false
        ));
        // The adapter starts empty, and medals are supplied later.
        medalsAdapter = new UserMedalsAdapter(null);
        binding.medalLayout.medalRv.setAdapter(medalsAdapter);
        binding.medalLayout.medalMoreView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Tapping before the details have loaded does nothing.
                if (getUserInfo(UserDetailActivity.this) == null) {
                    return;
                }
                // A hide status of 1 blocks the wall. The toast wording depends on isPageActive.
                if (getUserInfo(UserDetailActivity.this).getMedalHideStatus() == 1) {
                    if (isPageActive(UserDetailActivity.this)) {
                        Toaster.show("你已隐藏勋章展示");
                    } else {
                        Toaster.show("对方隐藏了勋章，无法查看");
                    }
                } else {
                    if (isPageActive(UserDetailActivity.this)) {
                        ActivityNavigator.openWeb(UserDetailActivity.this, AppConfig.AgreementUrls.MEDAL_WALL, "");
                    } else {
                        // For another user the wall URL gets their id appended. For the own wall
                        // the bare URL is used.
                        ActivityNavigator.openWeb(UserDetailActivity.this, AppConfig.AgreementUrls.MEDAL_WALL + getUserInfo(UserDetailActivity.this).getId(), "");
                    }
                }
            }
        });
        return 0;
    }


    /**
     * Returns when there is no presenter. When permissions are missing, it explains them, requests
     * them, and checks the call conditions with code 402 only once they are granted.
     */
    public final void startVideoCall() {
        if (mPresenter == null) {
            return;
        }
        //检查视频通话的 所有相关权限
        if (!PermissionUtils.checkPermission(7, UserDetailActivity.this)) {

            // The dialog is attached to the top activity rather than to this one.
            ConfirmDialog confirmDialog = new ConfirmDialog(AppManager.getInstance().getTopActivity());
            confirmDialog.getTitleView().setText("申请视频通话相关权限");
            confirmDialog.getMessageView().setText("她聊需要摄像头权限、麦克风权限，以便为您视频通话服务。如您同意，请点击授权。");
            confirmDialog.getConfirmView().setText("授权");
            confirmDialog.getCancelView().setText("取消");
            confirmDialog.getConfirmView().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    ((UserInfoPresenter) getPresenterForGift(UserDetailActivity.this)).requestVideoPermissions(UserDetailActivity.this, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            if (getPresenterForPlay(UserDetailActivity.this) != null) {
                                //视频电话
                                ((UserInfoPresenter) getPresenterForPermission(UserDetailActivity.this)).checkCallCondition(402, getUserId(UserDetailActivity.this), "video", "c2c_call", "UserDetails", "视频呼叫");
                            }
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> deniedPermissions) {
                            showMessage(getStringById(R.string.error_permission_video));
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                            showMessage(getStringById(R.string.error_permission_video));
                            // After "never ask again", the app settings page is opened once the
                            // message is shown.
                            PermissionHelper.openAppSettings(UserDetailActivity.this);
                        }
                    });
                    // The dialog is dismissed right after the request starts, not when the request
                    // completes.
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
            if (mPresenter != null) {
                mPresenter.checkCallCondition(402, userId, "video", "c2c_call", "UserDetails", "视频呼叫");
            }
        }
    }


}
