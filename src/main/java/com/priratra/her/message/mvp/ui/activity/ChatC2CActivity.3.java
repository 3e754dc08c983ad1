package com.priratra.her.message.mvp.ui.activity;

import app.analytics.callback.EventBroadcaster;
import app.overlay.CustomMsgLinkHandler;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import listener.SingleClickListener;
import app.common.config.TextConfig;
import app.db.dao.FirstSelectLikeDao;
import dialog.AppCommonDialog;
import liveroom.LiveRoomManager;
import app.manager.AppManager;
import permission.PermissionCheck;
import app.dialog4.TipsCollapsibleDialog;
import util.DensityUtil;
import app.util2.PermissionHelper;
import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.DDCdCdCcd_2;
import com.priratra.her.commonres.popup.ListSingleChoosePopup;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.db.entity.FirstSelectLikeEntity;
import com.priratra.her.commonsdk.model.LoginService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.ExclusiveGreetingSimple;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.C2CChatData;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.message.custom.LikePlaySvga;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces.TotalUnreadMessageCountListener;
import com.youth.banner.Banner;
import com.elsania.gift.util.RewardLayoutUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 一对一聊天界面
 */
@Route(path = "/message/c2c_chat")
public class ChatC2CActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi, TotalUnreadMessageCountListener {
    public View.OnLayoutChangeListener layoutChangeListener;
    public CountDownTimer countDownTimer;
    public CustomMsgLinkHandler chatBubbleHelper;
    public TextView hintText;
    public ChatLayout chatLayout;
    public TipsCollapsibleDialog chatPresenter;
    public ImageView avatarImage;
    public Banner banner;
    public Group bannerGroup;
    public ImageView animatedIcon;
    public C2CChatData chatData;
    public View dividerView;
    @Autowired(name = "user_id")
    public String userId;
    public RewardLayoutUtil rewardLayoutUtil;
    public Group groupView;
    public ImageView bgImageView;
    public boolean flagSet;
    public UnreadCountTextView unreadCountView;
    public double intimacy = 0.0;
    public boolean customBackground;
    public AtomicBoolean loadingFlag;

    /**
     * 查找对方的点赞记录，找到后播放点赞动画并删除该记录
     */
    public final void playFirstLikeSvga() {
        // The lookup key is the peer's id followed by the logged-in user's id, so it finds the
        // peer's like toward the current user.
        FirstSelectLikeEntity entity = FirstSelectLikeDao.getInstance()
                .query(userId, LoginUserService.getInstance().getId());
        if (entity != null) {
            LikePlaySvga svga = new LikePlaySvga();
            svga.setUserId(userId);
            svga.setToUserId(LoginUserService.getInstance().getId());
            svga.setSvag(entity.svgaUrl);
            // The record is deleted before playback starts, so the like animation plays at most
            // once per stored record, even if the chat is reopened.
            FirstSelectLikeDao.getInstance().delete(userId, LoginUserService.getInstance().getId());
            playLikeSvga(svga);
            DDCdCdCcd_2.cdCdcC("ChatC2CActivity", "查找到对方的点赞信息，播放");
        } else {
            DDCdCdCcd_2.cdCdcC("ChatC2CActivity", "查找不到对方的点赞信息");
        }
    }

    /**
     * 拍照/图片/视频选择入口，没有摄像头权限时先弹出权限说明
     */
    public final void showMediaChooser() {
        // No popup is built for a finishing activity or before the presenter exists.
        if (isFinishing()) {
            return;
        }
        if (mPresenter == null) {
            return;
        }
        // Only the CAMERA permission decides whether the explanation dialog is shown first.
        if (!PermissionUtils.checkPermission(this, "android.permission.CAMERA")) {
            AppCommonDialog dialog = new AppCommonDialog(AppManager.getInstance().getCurrentActivity());
            dialog.getTitleView().setText("申请发送图片相关权限");
            dialog.getMessageView().setText("本应用需要摄像头权限、访问照片和存储权限，以便为您提供发送相册图片和拍照发送图片服务。如您同意，请点击授权。");
            dialog.getConfirmButton().setText("授权");
            dialog.getCancelButton().setText("取消");
            dialog.getConfirmButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    ((MessagePresenter) ChatC2CActivity.getPermissionPresenter(ChatC2CActivity.this))
                            .requestPermissions(ChatC2CActivity.this, new PermissionHelper.PermissionCallback() {
                        // Options are matched by their displayed text, so the photo, image and
                        // video strings must stay distinct.
                        private void onOptionChosen(ListSingleChoosePopup popup, String actionText) {
                            popup.dismiss(false);
                            if (TextUtils.equals(actionText, ChatC2CActivity.this.getStringById(R.string.image))) {
                                if (ChatC2CActivity.getImageCheckPresenter(ChatC2CActivity.this) != null) {
                                    ((MessagePresenter) ChatC2CActivity.getImagePresenter(ChatC2CActivity.this)).pickImage();
                                }
                            } else if (TextUtils.equals(actionText, ChatC2CActivity.this.getStringById(R.string.video))) {
                                if (ChatC2CActivity.getVideoCheckPresenter(ChatC2CActivity.this) != null) {
                                    ((MessagePresenter) ChatC2CActivity.getVideoPresenter(ChatC2CActivity.this)).pickVideo();
                                }
                            } else if (TextUtils.equals(actionText, ChatC2CActivity.this.getStringById(R.string.photo))) {
                                ChatC2CActivity.getChatLayout(ChatC2CActivity.this).getInputLayout().startCapture();
                            }
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            showToast(getStringById(R.string.error_permission_camera));
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            // After a "never ask again" denial the system settings screen opens
                            // instead of a toast.
                            PermissionHelper.openSettings(ChatC2CActivity.this);
                        }

                        @Override
                        public void onRequestPermissionSuccess() {
                            // Options are listed in this order: photo, image, video. The same
                            // order is used in the branch without the dialog.
                            List<TextConfig> data = new ArrayList<>();
                            data.add(TextConfig.Builder.newBuilder()
                                    .setText(ChatC2CActivity.this.getStringById(R.string.photo)).build());
                            data.add(TextConfig.Builder.newBuilder()
                                    .setText(ChatC2CActivity.this.getStringById(R.string.image)).build());
                            data.add(TextConfig.Builder.newBuilder()
                                    .setText(ChatC2CActivity.this.getStringById(R.string.video)).build());
                            ListSingleChoosePopup sheetPopup = new ListSingleChoosePopup(ChatC2CActivity.this, data);
                            sheetPopup.setTitleVisible(true);
                            sheetPopup.setOnItemClickListener(actionText -> onOptionChosen(sheetPopup, actionText));
                            sheetPopup.showPopupWindow();
                        }
                    }, "android.permission.CAMERA");
                    // The explanation dialog closes right away. The permission result arrives
                    // later through the callback.
                    dialog.dismiss();
                }
            });
            dialog.getCancelButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            List<TextConfig> data = new ArrayList<>();
            data.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.photo)).build());
            data.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.image)).build());
            data.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.video)).build());
            ListSingleChoosePopup sheetPopup = new ListSingleChoosePopup(this, data);
            sheetPopup.setTitleVisible(true);
            sheetPopup.setOnItemClickListener(actionText -> onMediaOptionSelected(sheetPopup, actionText));
            sheetPopup.showPopupWindow();
        }
    }

    public final void startBounceAnimation(ImageView view) {
        // The icon moves 0 to 25 px down over 1 s, then back up over 1 s, repeating indefinitely.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0.0F, 25.0F);
        animator.setDuration(1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.start();
    }

    public final void initRewardLayout() {
        rewardLayoutUtil = new RewardLayoutUtil(this);
        // RewardLayoutUtil is registered as a lifecycle observer so it follows this activity's
        // lifecycle events.
        getLifecycle().addObserver(rewardLayoutUtil);
        chatLayout.getInputLayout().setHideSoftInputCallBack(new InputLayout.HideSoftInputCallBack() {
            @Override
            public void hideSoftInputCallBack() {
                if (ChatC2CActivity.getGiftFragment(ChatC2CActivity.this) != null) {
                    ChatC2CActivity.getGiftFragment(ChatC2CActivity.this).hideInput();
                    // For users who are not male, the greeting setup entry shows when the
                    // exclusive greeting is not all complete. If no greeting is loaded, it shows
                    // when getCompleteGreeting() is not 1.
                    if (!LoginUserService.getInstance().isMale()) {
                        ExclusiveGreetingSimple greeting = ChatC2CActivity.getExclusiveGreeting(ChatC2CActivity.this);
                        if (greeting != null) {
                            ChatC2CActivity.getChatLayout(ChatC2CActivity.this).getInputLayout()
                                    .showGreetSet(!ChatC2CActivity.getExclusiveGreeting(ChatC2CActivity.this).allComplete());
                        } else {
                            ChatC2CActivity.getChatLayout(ChatC2CActivity.this).getInputLayout()
                                    .showGreetSet(LoginUserService.getInstance().getCompleteGreeting() != 1);
                        }
                    }
                }
            }
        });
    }

    /**
     * 根据通话计费信息发起通话，type 为 2 时为语音通话，否则为视频通话
     */
    public final void handleCallCharge(int type, CallChargeData chargeData) {
        // Intimacy is stored before any early return, so it is updated even when no call is
        // started.
        intimacy = chargeData.getIntimacy();
        String soUrl64 = "https://cdn.example/app/zego/libzegoliveroom_220511-v6.10.0-64.so";
        if (type == 2) {
            // When the live room SDK is not ready, this starts loading the library that matches
            // the CPU word size and returns. The call is not retried, so the user has to tap again
            // once init finishes.
            if (!LiveRoomManager.getInstance().isInitialized()) {
                showToast(getStringById(R.string.error_init_live_room));
                String soUrl = DensityUtil.is64Bit() ? soUrl64 : "https://cdn.example/app/zego/libzegoliveroom_220511-v6.10.0-32.so";
                LiveRoomManager.getInstance().initSDK(soUrl);
                return;
            }
            // 检查当前是否已经在通话中
            if (LiveRoomManager.getInstance().isBusyLine()) {
                showToast(getStringById(R.string.error_live_room_busy_line));
                return;
            }
            // The voice capability is checked before the sex branch, so it applies to every user.
            if (!chargeData.isCanVoiceCall()) {
                showCallDisabled("语音呼叫");
            } else if (LoginUserService.getInstance().getSex() == 2) {
                if (mPresenter != null) {
                    EventBroadcaster.trackCallClick(getApplicationContext(), userId, "c2cChat");
                    mPresenter.requestCall(userId, "voice");
                }
            } else if (!PermissionCheck.isGranted(this, "android.permission.RECORD_AUDIO")) {
                AppCommonDialog dialog = new AppCommonDialog(AppManager.getInstance().getCurrentActivity());
                dialog.getTitleView().setText("申请麦克风权限");
                dialog.getMessageView().setText("本应用需要麦克风权限，以保证为您提供发送语音消息，语音/视频通话服务。如您同意，请点击授权。");
                dialog.getConfirmButton().setText("授权");
                dialog.getCancelButton().setText("取消");
                dialog.getConfirmButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        ChatC2CActivity.requestVoiceCall(ChatC2CActivity.this, chargeData.getFrom());
                        dialog.dismiss();
                    }
                });
                dialog.getCancelButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                startVoiceCall(chargeData.getFrom());
            }
        } else {
            if (!LiveRoomManager.getInstance().isInitialized()) {
                showToast(getStringById(R.string.error_init_live_room));
                String soUrl = DensityUtil.is64Bit() ? soUrl64 : "https://cdn.example/app/zego/libzegoliveroom_220511-v6.10.0-32.so";
                LiveRoomManager.getInstance().initSDK(soUrl);
                return;
            }
            // 检查当前是否已经在通话中
            if (LiveRoomManager.getInstance().isBusyLine()) {
                showToast(getStringById(R.string.error_live_room_busy_line));
                return;
            }
            if (LoginUserService.getInstance().getSex() == 2) {
                // The free-call tip is marked as shown before the popup opens, so cancelling it
                // still counts as today's showing.
                if (chargeData.isCanFreeVideoCall() && LoginService.isTodayFistShowVideoCallFreeTips(this)) {
                    LoginService.updateVideoCallFreeTips(this);
                    MessagePopup popup = new MessagePopup(this);
                    popup.getTitleView().setText(R.string.dialog_title_free_video_call);
                    popup.getMessageView().setText(R.string.dialog_desc_free_video_call);
                    popup.getConfirmButton().setText(R.string.dialog_btn_confirm_call);
                    popup.getCancelButton().setText(R.string.btn_cancel);
                    popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            // The popup is dismissed and the click is tracked before the presenter
                            // check, so the event is recorded even if no call request is sent.
                            popup.dismiss();
                            EventBroadcaster.trackCallClick(ChatC2CActivity.this.getApplicationContext(),
                                    ChatC2CActivity.this.userId, "c2cChat");
                            if (ChatC2CActivity.getFreeCallCheckPresenter(ChatC2CActivity.this) != null) {
                                ((MessagePresenter) ChatC2CActivity.getFreeCallPresenter(ChatC2CActivity.this))
                                        .requestCall(ChatC2CActivity.this.userId, "video");
                            }
                        }
                    });
                    popup.getCancelButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            popup.dismiss();
                        }
                    });
                    popup.showPopupWindow();
                } else if (LoginUserService.getInstance().getLoginUerInfo() != null
                        && LoginUserService.getInstance().getLoginUerInfo().getGoddessLevel() < 1) {
                    showGoddessLevelTips();
                } else {
                    // In this branch the click is tracked before the presenter null check. The
                    // voice branch tracks only when the presenter exists.
                    EventBroadcaster.trackCallClick(getApplicationContext(), userId, "c2cChat");
                    if (mPresenter != null) {
                        mPresenter.requestCall(userId, "video");
                    }
                }
            } else if (!chargeData.isCanFreeVideoCall() && !chargeData.isCanVideoCall()) {
                showCallDisabled("视频呼叫");
            } else {
                startVideoCall(chargeData.getFrom());
            }
        }
    }

    public final void showBanner(List<AdvertBean> adverts) {
        bannerGroup.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the group's layout space while the banner group is shown.
        if (groupView.getVisibility() == View.VISIBLE) {
            groupView.setVisibility(View.INVISIBLE);
        }
        List<String> imageUrls = new ArrayList<>();
        for (AdvertBean bean : adverts) {
            imageUrls.add(bean.getImg());
        }
        banner.update(imageUrls);
        // Click and page positions index straight into adverts, because imageUrls was built in the
        // same order, one entry per advert.
        banner.DCDcCdd(position -> onBannerClick(adverts, position));
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                AdvertBean bean = adverts.get(position);
                // 每条广告只上报一次曝光
                if (!bean.isExport()) {
                    EventBroadcaster.trackBannerExposure(ChatC2CActivity.this, "chatBanner", bean.getId(), position,
                            bean.getTitle(), bean.getUrl());
                    bean.setExport(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        });
    }

    public final void startVoiceCall(String from) {
        if (mPresenter != null) {
            mPresenter.requestAudioPermission(this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    showToast(getStringById(R.string.error_permission_audio));
                    // The requesting flag is cleared on denial so a later attempt is not blocked
                    // by the guard in onRequestPermissionSuccess.
                    ChatC2CActivity.this.setCallRequesting(false);
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    showToast(getStringById(R.string.error_permission_audio));
                    ChatC2CActivity.this.setCallRequesting(false);
                }

                @Override
                public void onRequestPermissionSuccess() {
                    if (ChatC2CActivity.getVoiceCallCheckPresenter(ChatC2CActivity.this) != null) {
                        if (ChatC2CActivity.this.isCallRequesting()) {
                            return;
                        }
                        // The flag is set before startCall so a second permission success cannot
                        // start a duplicate call while one is already being requested.
                        ChatC2CActivity.this.setCallRequesting(true);
                        ((MessagePresenter) ChatC2CActivity.getVoiceCallPresenter(ChatC2CActivity.this))
                                .startCall(104, 219, ChatC2CActivity.this.userId, "voice", "c2c_call", from,
                                        "ImChat", "语音呼叫", null, null, null);
                    }
                }
            });
        }
    }

    public final void cancelCountDown() {
        // A null timer means no countdown was started. In that case the input area is left
        // untouched.
        CountDownTimer timer = countDownTimer;
        if (timer == null) {
            return;
        }
        timer.cancel();
        // This resets the input area to its idle look: progress 0, empty gray hint, quick reply
        // visible, progress row hidden, default border. The field is not cleared, so repeated
        // calls reset the input again.
        chatLayout.getInputLayout().getTimerSeekbar().setProgress(0.0F);
        chatLayout.getInputLayout().getInputText().setHint("");
        chatLayout.getInputLayout().getLLQuickReply().setVisibility(View.VISIBLE);
        chatLayout.getInputLayout().getMsgProgressLinear().setVisibility(View.GONE);
        chatLayout.getInputLayout().getInputText().setHintTextColor(Color.GRAY);
        chatLayout.getInputLayout().getMessageInputLayout().setBackgroundResource(R.drawable.msg_editor_border);
    }

    public final void showBlockUserDialog(String targetUserId, String nickname) {
        // This avoids showing a popup on an activity that is finishing.
        if (isFinishing()) {
            return;
        }
        MessagePopup popup = new MessagePopup(this);
        popup.getTitleView().setText(R.string.chat_user_more_black_user_title);
        // MessageFormat puts the nickname into {0}. A single quote in the resource string must be
        // doubled, or the text after it is not formatted.
        popup.getMessageView().setText(MessageFormat.format(getStringById(R.string.chat_user_more_black_user_hint), nickname));
        popup.getCancelButton().setText(R.string.btn_cancel);
        popup.getConfirmButton().setText(R.string.btn_confirm);
        popup.getCancelButton().setOnClickListener(view -> onBlockCancelClick(popup, view));
        popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The popup closes even when the presenter is null and no blacklist request is
                // sent.
                popup.dismiss();
                if (ChatC2CActivity.getBlockCheckPresenter(ChatC2CActivity.this) != null) {
                    ((MessagePresenter) ChatC2CActivity.getBlockPresenter(ChatC2CActivity.this)).setBlacklist(1, targetUserId);
                }
            }
        });
        popup.showPopupWindow();
    }
}
