package com.priratra.her.message.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import api.UserSocialApi;

import app.di.message.MessageComponentImpl;

import config.AppConfigUtil;

import conversation.ConversationIdUtil;

import util.DensityUtil;

import dialog.ConfirmDialog;

import event.ChatEvent;

import listener.SingleClickListener;

import app.chat.guard.SvgaLoader;

import app.overlay.GiftSvgaPlayer;

import app.live.room.RoomManager;

import router.ActivityNavigator;

import com.opensource.svgaplayer.SVGADrawable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.priratra.her.commonres.bean.IntimateIllustrate;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.Constants;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.VapVideoInfo;
import com.priratra.her.commonsdk.model.WechatDialogBean;
import com.priratra.her.commonsdk.thirty.svga.SvgaPlayer2;
import com.priratra.her.commonsdk.thirty.svga.SvgaResourceBean;
import com.priratra.her.commonsdk.utils.DateTimeUtil;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.utils.StringUtils;
import com.priratra.her.commonsdk.utils.VapUtil;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.ExclusiveGreetingSimple;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.UserMissionHint;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.IntimateGift;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.priratra.her.message.mvp.ui.popup.FreeGiftDialog;
import com.priratra.her.message.mvp.ui.popup.WebPopup;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.LikePlaySvga;
import com.tencent.qcloud.tim.uikit.modules.message.custom.UserDetailCardData;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces.TotalUnreadMessageCountListener;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

@Route(path = "/message/c2c_chat")
public class ChatC2CActivity extends YiQiBaseActivity<MessagePresenter> implements
        UserSocialApi, TotalUnreadMessageCountListener {

    @Autowired(name = "name")
    public String userName;

    @Autowired(name = "face_url")
    public String faceUrl;

    @Autowired(name = "user_id")
    public String userId;

    @Autowired(name = "videoShowId")
    public String videoShowId;

    @Autowired(name = "video_cover")
    public String videoCover;

    public int bannerView = 0;

    public GiftSvgaPlayer chatHelper;

    public ProgressBar progressBar;

    public TextView hintText;

    public Group bannerGroup;

    public QuickPopup quickPopup;

    public boolean customBackground;

    public Banner banner;

    public ImageView adCloseView;

    public ConstraintLayout bannerContainer;

    public FrameLayout frameLayout;

    public IntimateIllustrate intimateIllustrate;

    public Group groupView;

    public TextView subtitleView;

    public TextView noticeTitle;

    public TextView buttonView;

    public UserDetailCardData userCard;

    public YiQiBaseDialogFragment<?> dialogFragment;
    public YiQiBaseDialogFragment<?> guardianDialogFragment;
    public UserMissionHint userMissionHint;
    public boolean aiPanelShown = false;
    public double intimacy = 0.0D;

    public UnreadCountTextView unreadCountView;

    public ImageView avatarImage;

    public TextView nicknameText;

    public TextView intimacyText;

    public TextView balanceText;
    public ChatLayout chatLayout;

    public LinearLayout tipLayout;

    public VapUtil vapUtil;

    public ExclusiveGreetingSimple exclusiveGreeting;

    public AtomicBoolean loadingFlag;

    public SVGAImageView clickProxyView;
    public FreeGiftDialog freeGiftDialog;
    public UserDetailsInfoBean userDetails;
    public SvgaAvatarFrameView avatarFrame;

    /**
     * Does nothing when the presenter is gone. Without voice permission (check 2) it asks first
     * and leaves the call to the confirm button's listener, which gets the same avatar and call
     * type.
     */
    public final void startVoiceCall(String avatar, int callType) {
        if (presenter != null) {
            if (!PermissionUtils.checkPermission(2, this)) {
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.getTitleView().setText(getStringById(R.string.request_voice_permissions_title));
                dialog.getMessageView().setText(getStringById(R.string.request_voice_permissions));
                dialog.getConfirmView().setText(getStringById(R.string.ok_request_permissions));
                dialog.getCancelView().setText(getStringById(R.string.no_request_permissions));
                dialog.getCancelView().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        dialog.dismiss();
                    }
                });
                dialog.getConfirmView().setOnClickListener(new VoiceCallClickListener(this, avatar, callType, dialog));
                dialog.show();
            } else {
                // The call type passed here is the index stored by requestVoiceCall.
                presenter.startUserCall(
                        104, 219,
                        userId, "voice",
                        "c2c_call", avatar,
                        "ImChat", "语音呼叫",
                        null, null,
                        null, callType);
            }
        }
    }

    /**
     * A null bean is ignored. SVGA URLs play once through the gift player, and MP4 URLs are queued
     * on vapUtil with their MD5. An MP4 is dropped when vapUtil is null.
     */
    public final void playLikeEffect(LikePlaySvga bean) {
        if (bean == null) {
            return;
        }
        if (StringUtils.isSvga(bean.getSvag())) {
            CustomMsgGiftData data = new CustomMsgGiftData();
            data.nums = "1";
            data.giftPlayNum = 1;
            data.giftSvgaUrl = bean.getSvag();
            chatHelper.showGift(data);
        }
        if (StringUtils.isMp4(bean.getSvag())) {
            if (vapUtil != null) {
                vapUtil.putAnim(new VapVideoInfo(vapUtil.urlGetFileName(bean.getSvag()),
                        bean.getVap_md5(), bean.getSvag(), 1, 1));
            }
        }
    }

    public final void showGoddessTips() {
        // The popup is built once and reused. Outside taps and back presses are disabled, so only
        // its two buttons react.
        if (quickPopup == null) {
            ChatC2CActivity self = this;
            quickPopup = QuickPopupBuilder.with(self)
                    .contentView(R.layout.popup_live_video_match_privilege)
                    .config(new QuickPopupConfig()
                            .outSideDismiss(false)
                            .backpressEnable(false)
                            .withClick(R.id.btnViewDetail, view -> {
                                self.onHelpClicked(view);
                            }, true)
                            .withClick(R.id.btnClose, view -> ChatC2CActivity.hideView(view), true))
                    .build();
        }
        // Guards against showing the same popup twice.
        if (!quickPopup.isShowing()) {
            quickPopup.showPopupWindow();
        }
    }

    // Offers the pending intimate gift of the current chat partner as a free gift to female users
    public final void refreshIntimateGift() {
        SvgaResourceBean resource = SvgaPlayer2.getInstance().getPendingBean();
        if (resource != null && resource.getExtra() instanceof IntimateGift) {
            IntimateGift gift = (IntimateGift) resource.getExtra();
            // The pending gift belongs to one chat partner. Returning here leaves it pending, so
            // it can still be offered when that partner's chat opens.
            if (!TextUtils.equals(userId, gift.getBoyUserId())) {
                return;
            }
            // Male users never see the dialog, but the pending gift is still cleared below.
            if (!LoginUserService.getInstance().isMale()) {
                freeGiftDialog = new FreeGiftDialog(this, gift, new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        freeGiftDialog.dismiss();
                        if (presenter != null) {
                            KnapsackGiftItem item = new KnapsackGiftItem();
                            item.setPrizeId(gift.getGiftId());
                            // The backpack id sends the gift from the stored item rather than
                            // buying it.
                            presenter.sendGift(10000, item, false, "", userId, 1, gift.getBackpackId(),
                                    videoShowId, videoCover, userId);
                        }
                    }
                });
                freeGiftDialog.showPopupWindow();
            }
            // Cleared as soon as the dialog opens, not when it is used, so closing the dialog
            // loses the offer.
            SvgaPlayer2.getInstance().clearPendingBean();
        }
    }

    public final void requestVoiceCall(int index) {
        // AI partners cannot be called; the request stops before any charge lookup.
        if (userDetails != null && userDetails.isAiUser()) {
            Toaster.show("当前会话不支持该操作");
            return;
        }
        // Stored now because the charge result arrives later and onCallChargeLoaded reads it as
        // the call type.
        this.bannerView = index;
        if (presenter != null) {
            presenter.loadCallGold(294, userId, "c2cChat", "语音呼叫");
        }
    }

    public final void onCallChargeLoaded(CallChargeData result) {
        // Intimacy is kept even when the call is aborted below.
        intimacy = result.getIntimacy();
        // While the live-room SDK is not ready, the call is abandoned and SDK setup starts with
        // the library built for the device ABI. The user has to request the call again.
        if (!RoomManager.getInstance().isSdkReady()) {
            showToast(getStringById(R.string.error_init_live_room));
            // Load the native live-room library that matches the device ABI
            String libSO;
            if (DensityUtil.is64BitAbi()) {
                libSO = "https://cdn.chatapp.example/app/zego/libzegoliveroom_220511-v6.10.0-64.so";
            } else {
                libSO = "https://cdn.chatapp.example/app/zego/libzegoliveroom_220511-v6.10.0-32.so";
            }
            RoomManager.getInstance().initSDK(libSO);
            return;
        }
        if (RoomManager.getInstance().isBusyLine()) {
            showToast(getStringById(R.string.error_live_room_busy_line));
            return;
        }

        // Partners who cannot take a voice-game call go through the gift call flow instead.
        if (!result.isCanVoiceGameCall()) {
            handleGiftCallRequest("边聊边玩语音呼叫");
        } else {
            startVoiceCall(result.getFrom(), bannerView);
        }
    }

    public final void updateRedPacketProgress(int val) {
        progressBar.setProgress(val);

        // Once progress reaches the bar's maximum, the hint switches to the collect text. The
        // maximum must be set before this runs.
        if (val < progressBar.getMax()) {
            hintText.setText(R.string.mission_unlock_red_envelope);
        } else {
            hintText.setText(R.string.draw_coin_red_envelope);
        }
    }

    /**
     * Banners come back only if adverts exist, their close period has expired and the banner group
     * is still visible.
     */
    public final void hideRedPacketTask() {
        groupView.setVisibility(View.GONE);
        clickProxyView.DcdcDDddDD(true);
        List<AdvertBean> advertBeanList = AppConfigUtil.getAdverts(this);
        if (advertBeanList != null && advertBeanList.size() > 0
                && AppConfigUtil.isAdvertCloseExpired(this)
                && bannerGroup.getVisibility() == View.VISIBLE) {
            showBanners(advertBeanList);
        }
    }

    public final void showGuardianDialog() {
        // The guardian dialog is created once and reused. If it is still attached, it is dismissed
        // before being shown again.
        if (guardianDialogFragment == null) {
            guardianDialogFragment = ActivityNavigator.showBuyGuardianDialog(this);
        }
        if (guardianDialogFragment.isAdded()) {
            guardianDialogFragment.dismiss();
        }

        Fragment prev = getSupportFragmentManager().findFragmentByTag("payDialog");
        if (prev != null) {
            FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
            ft1.remove(prev);
        }
        Intent intent = new Intent()
                .putExtra("user_id", userId)
                .putExtra("other_avatar", faceUrl)
                .putExtra("param_other_name", userName);
        guardianDialogFragment.setIntentData(intent);
        guardianDialogFragment.show(getSupportFragmentManager(), "guardianDialog");
    }

    public final void clickView(View view) {
        view.performClick();
    }

    public void setPendingState(boolean isPending) {
        loadingFlag.set(isPending);
    }

    public final void showContentLayout() {
        bannerContainer.setVisibility(View.VISIBLE);
        balanceText.setVisibility(View.GONE);
    }

    @Override
    public void onChatEvent(@NonNull ChatEvent event) {
        MessageComponentImpl.builder().chatEvent(event).activity(this).build().inject(this);
    }

    public void showWechatAccountDialog() {
        WechatDialogBean bean = new WechatDialogBean();
        bean.setTitle("用微信公众号接收Ta的消息/动态");
        bean.setSubTitle("关注官方微信公众号，可以在微信收到亲密好友的消息/动态通知哦!");
        bean.setTips("扫码将自动绑定账号，切勿发给别人！");
        ActivityNavigator.openDialogActivityNoShow(this, "/user/publi_accout_fragment", null, new Intent().putExtra("object", bean), true);
    }

    public final void requestChatAction(int action, String avatar, String title) {
        // Recreated only when missing or destroyed; otherwise the same fragment is reshown under
        // the "payDialog" tag.
        if (dialogFragment == null || dialogFragment.isDestroyed()) {
            dialogFragment = ActivityNavigator.showFastPayDialog(this, title);
        }
        if (dialogFragment.isAdded()) {
            dialogFragment.dismiss();
        }

        Fragment prev = getSupportFragmentManager().findFragmentByTag("payDialog");
        if (prev != null) {
            FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
            ft1.remove(prev);
        }
        Intent intent = new Intent()
                .putExtra("pageFrom", action)
                .putExtra("other_avatar", avatar);
        dialogFragment.setIntentData(intent);

        dialogFragment.show(getSupportFragmentManager(), "payDialog");
        ChatC2CActivity self = this;
        // Closing the pay dialog reloads the chat.
        dialogFragment.setDismissListener(() -> self.reloadChat());
        // Runs the show transaction now instead of on a later frame.
        getSupportFragmentManager().executePendingTransactions();
    }

    public final void initBanner() {
        banner.cCDDdCCdC(1);
        banner.CCccdCdD(5000);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                String url = (String) path;
                // An empty path loads the animated red-packet image in place of an advert.
                if (TextUtils.isEmpty(url)) {
                    Glide.with(context).asGif().load(R.drawable.ic_chat_task_redpacket).into(imageView);
                } else {
                    Glide.with(context).load(url).into(imageView);
                }
            }
        });
        // Set before the special-user return, so the close button works for every chat. Closing
        // records the time that isAdvertCloseExpired checks.
        adCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bannerGroup.setVisibility(View.GONE);
                AppConfigUtil.saveAdvertCloseTime(ChatC2CActivity.this, System.currentTimeMillis());
                // Only INVISIBLE, as set by showRedPacketTask while banners show, brings the task
                // group back. GONE from hideRedPacketTask stays hidden.
                if (groupView.getVisibility() == View.INVISIBLE) {
                    groupView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Special users get no adverts.
        if (ConversationIdUtil.isSpecialUser(userId)) {
            return;
        }
        List<AdvertBean> advertBeanList = AppConfigUtil.getAdverts(this);
        if (advertBeanList != null && advertBeanList.size() > 0
                && AppConfigUtil.isAdvertCloseExpired(this)) {
            showBanners(advertBeanList);
        }
    }

    public final void showRedPacketTask(int val, int maxVal) {
        // While banners are visible, the task group is made INVISIBLE rather than GONE so that
        // closing the banner restores it. The red packet also appears as the first banner through
        // an entry of type "-1".
        if (bannerGroup.getVisibility() == View.VISIBLE) {
            groupView.setVisibility(View.INVISIBLE);
            List<AdvertBean> advertBeanList = AppConfigUtil.getAdverts(this);
            if (advertBeanList != null && advertBeanList.size() > 0
                    && AppConfigUtil.isAdvertCloseExpired(this)) {

                AdvertBean advertBean = new AdvertBean();
                advertBean.setType("-1");
                // This inserts into the list returned by AppConfigUtil.getAdverts.
                advertBeanList.add(0, advertBean);
                showBanners(advertBeanList);
            }
        } else {
            if (groupView.getVisibility() == View.GONE) {
                groupView.setVisibility(View.VISIBLE);
            }
        }
        // Set before updateRedPacketProgress so its comparison uses the new maximum.
        progressBar.setMax(maxVal);
        // Decoding is asynchronous. On error the view keeps its current image.
        SvgaLoader.getInstance().decodeFromNetwork("task_redpacket.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                clickProxyView.setImageDrawable(drawable);
                clickProxyView.cCDDdCCdC();
            }

            @Override
            public void onError() {

            }
        });
        updateRedPacketProgress(val);
    }

    /**
     * Null or empty ids become "unknown"; for example, "42" gives "toolbar#42" and null gives
     * "toolbar#unknown".
     */
    public final String buildToolbarId(@Nullable String userId) {
        String safeUserId = TextUtils.isEmpty(userId) ? "unknown" : userId;
        return "toolbar#" + safeUserId;
    }

    public final void refreshAvatarFrame() {
        if (avatarFrame != null) {
            avatarFrame.loadFrame(
                    LoginUserService.getInstance().getAvatar(),
                    LoginUserService.getInstance().getLoginUerInfo().getDressUpSvgaUrl(),
                    LoginUserService.getInstance().getLoginUerInfo().getDressUpSvgaKey(),
                    buildToolbarId(LoginUserService.getInstance().getId())
            );
        }
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    // Fills the tip bar with today's mission hint, or with a notification permission prompt
    public final void refreshNoticeTip() {
        // The mission hint is used only when its stored show time is not today in the device time
        // zone and a hint exists. Otherwise a notification prompt may be filled in.
        if (!DateTimeUtil.isSameDay(SPHelper.getLongSF(this, "showC2CMissionPOPTIME"), System.currentTimeMillis(),
                TimeZone.getDefault()) && userMissionHint != null) {
            tipLayout.setVisibility(View.GONE);
            noticeTitle.setText(userMissionHint.title);
            subtitleView.setText(userMissionHint.msg);
            buttonView.setText(userMissionHint.btn_msg);
            // The tag carries the hint for the button's click handling.
            buttonView.setTag(R.id.click_tag_1, userMissionHint);
        } else if (!PermissionUtils.isNotificationEnabled(this) && tipLayout.getVisibility() != View.VISIBLE) {
            tipLayout.setVisibility(View.GONE);
            // Sex 1 picks the male texts; every other value picks the female texts.
            noticeTitle.setText(LoginUserService.getInstance().getSex() == 1 ? R.string.title_open_notice_man
                    : R.string.title_open_notice_woman);
            subtitleView.setText(LoginUserService.getInstance().getSex() == 1 ? R.string.tips_notice_with_man
                    : R.string.tips_notice_with_woman);
            buttonView.setText(R.string.open_notice_permission);
            // Cleared so no hint from an earlier fill stays on the button.
            buttonView.setTag(R.id.click_tag_1, null);
        }
    }

    public boolean isPendingState() {
        // loadingFlag must be assigned before this or setPendingState is called.
        return loadingFlag.get();
    }

    public final void showWebPopup() {
        WebPopup popup = new WebPopup(this, Constants.WebUrl.CHAT_POPUP_PAGE, 0.6F);
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MessagePresenter messagePresenter = presenter;
                // Throws if the presenter is gone when the popup closes, so the page event is
                // reported only while it exists.
                Objects.requireNonNull(messagePresenter);
                messagePresenter.reportPageEvent(5, 106, userId, LoginUserService.getInstance().getSex());
            }
        });
        popup.showPopupWindow();
    }

    public final void initVoiceInputState() {
        chatLayout.getInputLayout().setVoiceInputStatuCallBack(new InputLayout.VoiceInputStatuCallBack() {
            @Override
            public void stateChange(int status) {
                // Saved globally, so the input mode chosen in one chat carries over to every other
                // chat.
                SPUtils.getInstance().put("sp_voice_input_state", status);
            }
        });
        // Before any state is saved, the library's default int is read.
        chatLayout.getInputLayout().initInputOrVoice(SPUtils.getInstance().getInt("sp_voice_input_state"));
    }
}
