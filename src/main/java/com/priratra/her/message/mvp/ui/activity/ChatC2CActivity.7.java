package com.priratra.her.message.mvp.ui.activity;

import app.media.AudioPathResolver;
import app.media.FileUtils;

import app.bridge.ServiceBridge;

import app.overlay.CustomMsgLinkHandler;
import app.overlay.GiftSvgaPlayer;

import app.db.dao.AccostDao;
import app.db.dao.ChatDetailDao;
import app.db.dao.SendFileNoticeDao;
import app.db.dao.UserDetailCardDao;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import app.router.JumpRouter;
import router.ActivityNavigator;

import config.AppConfigUtil;

import listener.SingleClickListener;

import contract.MessageView;

import app.chat.guard.SvgaLoader;

import app.dialog4.ChatHotSparkDialog;

import ai.AiReplyRefreshCallback;
import app.call.room.DurationFormatter;
import gif.GifParams;
import giftbanner.GiftBannerData;
import app.live.room.RoomManager;
import app.ui.notice.NoticeDialog;
import settings.ChatFontSettings;
import stack.ActivityStack;
import com.opensource.svgaplayer.SVGACallback;
import svgaplayer.SVGADrawable;
import svgaplayer.SVGADynamicEntity;
import util.DensityUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CCccdCdD_2;
import com.blankj.utilcode.util.DDCdCdCcd_2;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.cCdDcDCCCD_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonres.bean.CustomCursorData;
import com.priratra.her.commonres.bean.CustomMsgLinkTextData;
import com.priratra.her.commonres.bean.IntimateIllustrate;
import com.priratra.her.commonres.popup.CustomMessagePopup;
import com.priratra.her.commonres.popup.GalleryPopup;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.CoreConfig;
import com.priratra.her.commonsdk.db.entity.AccostEntity;
import com.priratra.her.commonsdk.db.entity.ChatDetailEntity;
import com.priratra.her.commonsdk.db.entity.SendFileNoticeEntity;
import com.priratra.her.commonsdk.db.entity.UserDetailCardEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.SelectLikeBean;
import com.priratra.her.commonsdk.model.VapVideoInfo;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.utils.StringUtils;
import com.priratra.her.commonsdk.utils.VapUtil;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.AppLaunchEvent;
import com.priratra.her.expose.model.IMConfigBean;
import com.priratra.her.expose.model.InvitePopupBean;
import com.priratra.her.expose.model.UserMissionHint;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.BlbwGameBean;
import com.priratra.her.message.mvp.model.entity.C2CChatData;
import com.priratra.her.message.mvp.model.entity.GetGroupTypeBean;
import com.priratra.her.message.mvp.model.entity.UserInfo;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.priratra.her.message.mvp.ui.fragment.GiftInputV2Fragment;
import com.priratra.her.message.mvp.ui.popup.BlbwGameListPopup;
import com.priratra.her.message.mvp.ui.popup.WebPopup;
import com.priratra.her.message.mvp.ui.widget.VideoShowFloatView;
import com.priratra.her.tuikit.widget.giftview.GiftQueueManager;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.AiReplayLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.AiReplayPanelLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputTextQuickReplyLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.gif.GifBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomInviteSendGiftBean;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessageUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgChatVipTips;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGifData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgSvgaAnimData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgTrendData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomUserCardClickEvent;
import com.tencent.qcloud.tim.uikit.modules.message.custom.UserDetailCardData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.call.CustomMsgInviteVideoCallData;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces.TotalUnreadMessageCountListener;
import com.youth.banner.Banner;
import com.elsania.gift.bean.SendGiftBean;
import com.elsania.gift.util.RewardLayoutUtil;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * One-to-one chat screen. It implements MessageView for presenter results and listens for the
 * total unread count.
 */
@Route(path = "/message/c2c_chat")
public class ChatC2CActivity extends YiQiBaseActivity<MessagePresenter> implements MessageView, TotalUnreadMessageCountListener {
    public String inputDraft;
    public List<AdvertBean> advertList;
    public InvitePopupBean invitePopupBean;
    public ConstraintLayout bannerLayout;
    public boolean tipsShown;
    public VideoShowFloatView videoFloatView;
    public VapUtil vapUtil;
    public TextView titleText;
    public CustomMsgLinkHandler msgLinkHandler;
    /**
     * Filled from the route extras. initChatLayout uses these to build the chat info.
     */
    @Autowired(name = "name")
    public String userName;
    public ChatLayout chatLayout;
    public GiftInputV2Fragment giftInputFragment;
    public SVGAImageView giftSvgaView;
    public UserMissionHint userMissionHint;
    public SVGAImageView entranceSvgaView;
    public ProgressBar progressBar;
    public SVGAImageView effectSvgaView;
    public YiQiBaseDialogFragment<?> dialogFragment;
    public Banner banner;
    public SVGAImageView bannerSvgaView;
    public FrameLayout frameContainer;
    public TextView statusText;
    public ImageView avatarImage;
    public GiftSvgaPlayer giftSvgaPlayer;
    public C2CChatData chatData;
    public IntimateIllustrate intimateIllustrate;
    public SvgaAvatarFrameView avatarFrameView;
    public TextView intimacyText;
    @Autowired(name = "user_id")
    public String userId;
    /**
     * 4 sends an audio file given in the intent. Other positive values open the gift panel.
     */
    @Autowired(name = "action")
    public int actionType;
    public ImageView backgroundImage;
    public GiftSvgaPlayer avatarSvgaPlayer;
    public GiftQueueManager giftQueueManager;
    @Autowired(name = "pageFrom")
    public String pageFrom;
    @Autowired(name = "face_url")
    public String faceUrl;
    public RewardLayoutUtil rewardLayoutUtil;
    public Integer likeStatus;
    public TextView balanceText;
    public Group progressGroup;
    public TextView tipsText;
    public boolean actionPending;
    @Autowired(name = "param_chat_bg")
    public String chatBackground;
    public ChatInfo chatInfo;
    public UnreadCountTextView unreadCountView;
    public SvgaAvatarFrameView otherAvatarFrameView;
    public Gson gson = new Gson();
    public boolean aiPanelShown = false;
    public boolean hasRequested = false;
    public int defaultHeight = 136;
    public String likeNumText = null;
    public double intimacy = 0.0;
    public boolean isAlive = true;
    public final boolean customBackground;
    public boolean chatEnabled;
    public AiReplyRefreshCallback aiReplyRefreshCallback;
    public InputLayoutUI.AiBubbleHeightChangeCallback aiBubbleHeightCallback;

    /**
     * Builds the one-to-one chat from the routed user_id, name and face_url, then wires every
     * input, message and gift callback. The AI callback is set before setChatInfo.
     */
    public final void initChatLayout() {
        chatLayout.initDefault();
        chatLayout.getMessageLayout().setChatContextFontSize(ChatFontSettings.getFontSize(this));
        chatInfo = new ChatInfo();
        chatInfo.setId(userId);
        chatInfo.setChatName(userName);
        chatInfo.setFaceUrl(faceUrl);
        // The conversation is always one-to-one.
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);

        chatLayout.getInputLayout().getBottomAi().setAiLayoutCallback(new AiReplayPanelLayout.AiLayoutCallback() {

            @Override
            public void clickAiText(String content) {
                // A null suggestion is ignored.
                if (content == null) {
                    return;
                }
                ChatC2CActivity.onAiTextClicked(ChatC2CActivity.this, content);
                ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).getInputLayout().getInputText()
                        .setText(CCccdCdD_2.DDCD(content));
                KeyboardUtils.dCCC(ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).getInputLayout().getInputText());
                ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).getInputLayout().getInputText().performClick();
                // The caret is placed after the inserted text.
                ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).getInputLayout().getInputText()
                        .setSelection(ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).getInputLayout().getInputText()
                        .getText().length());
                // The scroll is posted so it runs after the input text change has been laid out.
                ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).post(new Runnable() {
                    @Override
                    public void run() {
                        ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).scrollToEnd();
                    }
                });
                // After a suggestion is picked, the AI panel is hidden and the more view is shown
                // again.
                ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).getInputLayout().getBottomAi().setAiVisibility(View.GONE);
                ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).getInputLayout().getBottomMoreView().setVisibility(View.VISIBLE);
            }

            @Override
            public void clickLock() {
                Intent intent = new Intent();
                // The lock page opens as a web dialog at height 70. It has no back or close
                // button, and tapping the overlay closes it.
                intent.putExtra("url", CoreConfig.AgreementUrls.AI_REPLY_LOCK);
                intent.putExtra("btnBack", false);
                intent.putExtra("btnClose", false);
                intent.putExtra("closeOnClickOverlay", true);
                intent.putExtra("height", 70);
                intent.putExtra("isLoadFinishAlpha", true);
                ActivityNavigator.openWebDialog(BaseApplication.dCCC, "/app/web_dialog", intent);
            }

            @Override
            public void clickTvChatTips() {
                ((MessagePresenter) ChatC2CActivity.presenterForAiTips(ChatC2CActivity.this)).loadAiSuggestion(133);
            }
        });

        chatLayout.setChatInfo(chatInfo);

        // The callback goes into a static field of AiReplayLayout, so it is shared by every chat
        // screen. The most recent call to initChatLayout decides which activity receives AI reply
        // refreshes.
        AiReplayLayout.mAiReplayRefreshCallBack = aiReplyRefreshCallback;
        chatLayout.getInputLayout().updateGifBtn(true);
        // The quick reply row is shown only for non-male users.
        if (!LoginUserService.getInstance().isMale()) {
            chatLayout.getInputLayout().getTextQuickReplyLayout().setVisibility(View.VISIBLE);
        }

        chatLayout.setC2CpHandler(new com.tencent.qcloud.tim.uikit.modules.chat.DcCcCd_2.DcCcCd_3() {
            private void openRecharge(View v) {
                ActivityNavigator.openWebNoAction(ChatC2CActivity.this, "c2cChatAd");
            }

            @Override
            public void onInputting(boolean b) {
                // While the peer is typing, the info view is hidden and the typing text shows at
                // 18 sp in black with no icons. false restores the normal status text.
                if (b) {
                    ChatC2CActivity.infoViewOf(ChatC2CActivity.this).setVisibility(View.GONE);
                    ChatC2CActivity.typingTextOf(ChatC2CActivity.this).setVisibility(View.VISIBLE);
                    ChatC2CActivity.typingTextOf(ChatC2CActivity.this).setText(R.string.other_inputting);
                    ChatC2CActivity.typingTextOf(ChatC2CActivity.this).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    ChatC2CActivity.typingTextOf(ChatC2CActivity.this)
                            .setTextColor(ChatC2CActivity.this.getResources().getColor(android.R.color.black));
                    ChatC2CActivity.typingTextOf(ChatC2CActivity.this).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    ChatC2CActivity.resetStatusText(ChatC2CActivity.this);
                }
            }

            @Override
            public void CDDdCcDC(CustomMsgGiftData giftData) {
                // The gift is queued to the banner only when a banner exists.
                if (ChatC2CActivity.giftBannerOf(ChatC2CActivity.this) != null) {
                    GiftBannerData data = GiftBannerData.Builder.newBuilder()
                            .giftId(giftData.gift_id)
                            .giftName(giftData.giftName)
                            .giftDesc(giftData.giftDesc)
                            .giftUrl(giftData.url)
                            .nums(giftData.nums)
                            .fromAccount(giftData.from_account)
                            .fromName(giftData.from_name)
                            .giveUserId(giftData.give_user_id)
                            .giveName(giftData.giveName)
                            .giveUserImg(giftData.give_user_img)
                            .comboCount(giftData.comboCount)
                            .build();
                    ChatC2CActivity.giftBannerOf(ChatC2CActivity.this).enqueueGift(data);
                }
            }

            // Received gift message: banner, then SVGA or VAP animation depending on level
            @Override
            public void DCCcCcCCD(MessageInfo msg, CustomMsgGiftData bean) {

                // The reward row lists only gifts from the other side, each for 5000 ms. Blackbox
                // gifts show the box id, title and image instead of the gift fields.
                if (ChatC2CActivity.rewardLayoutOf(ChatC2CActivity.this) != null && !msg.isSelf()) {
                    if (TextUtils.equals(bean.from, "blackbox") && bean.getBlackboxInfo() != null) {
                        SendGiftBean giftBean = new SendGiftBean(bean.getFrom_account(), bean.getBlackboxInfo().getBlackboxId(), bean.getSenderName(), bean.getBlackboxInfo().getBlackboxTitle(), bean.getBlackboxInfo().getBlackboxImg(), 5000L);
                        giftBean.setTheSendGiftSize(bean.getTheSendGiftSize());
                        ChatC2CActivity.rewardLayoutOf(ChatC2CActivity.this).addItem(giftBean);
                    } else {
                        SendGiftBean giftBean = new SendGiftBean(bean.getFrom_account(), bean.gift_id, bean.getSenderName(), bean.giftName, bean.url, 5000L);
                        giftBean.setTheSendGiftSize(bean.getTheSendGiftSize());
                        ChatC2CActivity.rewardLayoutOf(ChatC2CActivity.this).addItem(giftBean);
                    }

                }

                // The whole animation branch depends on vapUtil. Without it, neither SVGA nor VAP
                // gift animations play, even for SVGA URLs.
                if (ChatC2CActivity.vapUtilOf(ChatC2CActivity.this) != null) {
                    // A gift with no gift_id but with an animation URL plays directly. An mp4 goes
                    // to VAP and an SVGA goes to the SVGA player with its resolved audio path.
                    if (TextUtils.isEmpty(bean.gift_id) && !TextUtils.isEmpty(bean.giftSvgaUrl)) {
                        if (StringUtils.isMp4(bean.giftSvgaUrl) && ChatC2CActivity.vapUtilOf(ChatC2CActivity.this) != null) {
                            try {
                                // A non-numeric nums is caught here, so only the VAP animation is
                                // dropped.
                                int num = Integer.parseInt(bean.nums);
                                ChatC2CActivity.vapUtilOf(ChatC2CActivity.this).putAnim(new VapVideoInfo(
                                        ChatC2CActivity.vapUtilOf(ChatC2CActivity.this).urlGetFileName(bean.giftSvgaUrl),
                                        bean.getVap_md5(), bean.giftSvgaUrl, bean.giftPlayNum, num));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (StringUtils.isSvga(bean.giftSvgaUrl)) {
                            GiftSvgaPlayer player = ChatC2CActivity.svgaPlayerOf(ChatC2CActivity.this);
                            String giftSvgaUrl = bean.giftSvgaUrl;
                            player.addSvgaAnim(giftSvgaUrl, AudioPathResolver.resolveSvgaPath(ChatC2CActivity.this, giftSvgaUrl), bean.svgaParamList);
                        }
                    } else if (msg != null && bean.level == 1) {
                        String senderId = msg.getTimMessage().getSender();
                        if (!TextUtils.isEmpty(msg.getAttachUserInfo())) {
                            // The sender's attached user info is parsed only to take the noble
                            // avatar frame URL for the effect.
                            UserInfo userInfo = new Gson().fromJson(msg.getAttachUserInfo(), new TypeToken<UserInfo>() {
                            }.getType());
                            bean.setAvatarFrameUrl(userInfo.getNobleParams().getAvatarFrameUrl());
                        }

                        // nums must parse as an int here, because this parse is outside any try
                        // block.
                        if (Integer.parseInt(bean.nums) < bean.giftPlayNum) {
                            bean.setTheGiftStay(2000L);
                            // The receiver, sender id, nickname and face URL are copied onto the
                            // bean for the in-layout effect.
                            bean.setAcceptId(bean.give_user_id);
                            bean.setSenderId(senderId);
                            bean.setSenderName(msg.getTimMessage().getNickName());
                            bean.setHeadUrl(msg.getTimMessage().getFaceUrl());
                            ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).DCCcCcCCD(bean);

                        } else {
                            if (StringUtils.isMp4(bean.giftSvgaUrl) && ChatC2CActivity.vapUtilOf(ChatC2CActivity.this) != null) {
                                try {
                                    int num = Integer.parseInt(bean.nums);
                                    ChatC2CActivity.vapUtilOf(ChatC2CActivity.this).putAnim(new VapVideoInfo(
                                            ChatC2CActivity.vapUtilOf(ChatC2CActivity.this).urlGetFileName(bean.giftSvgaUrl),
                                            bean.getVap_md5(), bean.giftSvgaUrl, bean.giftPlayNum, num));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (StringUtils.isSvga(bean.giftSvgaUrl)) {
                                ChatC2CActivity.svgaPlayerOf(ChatC2CActivity.this).showGift(bean);
                            }
                        }
                    } else if (msg != null && bean.level == 2) {
                        String senderId = msg.getTimMessage().getSender();

                        if (!TextUtils.isEmpty(msg.getAttachUserInfo())) {
                            UserInfo userInfo = new Gson().fromJson(msg.getAttachUserInfo(), new TypeToken<UserInfo>() {
                            }.getType());
                            bean.setAvatarFrameUrl(userInfo.getNobleParams().getAvatarFrameUrl());

                        }
                        // As in level 1, nums must parse as an int here.
                        if (Integer.parseInt(bean.nums) < bean.giftPlayNum) {
                            bean.setTheGiftStay(4000L);
                            bean.setAcceptId(bean.give_user_id);
                            bean.setSenderId(senderId);
                            bean.setSenderName(msg.getTimMessage().getNickName());
                            bean.setHeadUrl(msg.getTimMessage().getFaceUrl());
                            ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).DCdCCdC(bean);
                        } else {
                            if (StringUtils.isSvga(bean.giftSvgaUrl)) {
                                ChatC2CActivity.svgaPlayerOf(ChatC2CActivity.this).showGift(bean);
                            }
                            if (StringUtils.isMp4(bean.giftSvgaUrl) && ChatC2CActivity.vapUtilOf(ChatC2CActivity.this) != null) {
                                try {
                                    int num = Integer.parseInt(bean.nums);
                                    ChatC2CActivity.vapUtilOf(ChatC2CActivity.this).putAnim(new VapVideoInfo(
                                            ChatC2CActivity.vapUtilOf(ChatC2CActivity.this).urlGetFileName(bean.giftSvgaUrl),
                                            bean.getVap_md5(), bean.giftSvgaUrl, bean.giftPlayNum, num));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    } else {
                        if (StringUtils.isSvga(bean.giftSvgaUrl)) {
                            ChatC2CActivity.svgaPlayerOf(ChatC2CActivity.this).showGift(bean);
                        }
                        if (StringUtils.isMp4(bean.giftSvgaUrl)) {

                            try {
                                int num = Integer.parseInt(bean.nums);
                                ChatC2CActivity.vapUtilOf(ChatC2CActivity.this).putAnim(new VapVideoInfo(
                                        ChatC2CActivity.vapUtilOf(ChatC2CActivity.this).urlGetFileName(bean.giftSvgaUrl),
                                        bean.getVap_md5(), bean.giftSvgaUrl, bean.giftPlayNum, num));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }
            }

            @Override
            public void DCdCCdC() {
                // The progress grows by one step, with animation, and only while its group is
                // visible. Once it reaches the maximum it stays there.
                if (ChatC2CActivity.progressGroupOf(ChatC2CActivity.this).getVisibility() == View.VISIBLE) {
                    int max = ChatC2CActivity.progressBarOf(ChatC2CActivity.this).getMax();
                    int progress = ChatC2CActivity.progressBarOf(ChatC2CActivity.this).getProgress();
                    if (progress == max) {
                        // already full
                        return;
                    }
                    ChatC2CActivity.progressBarOf(ChatC2CActivity.this).setProgress(progress + 1, true);
                }
            }

            // The text is shown even when it is not a number. applyAmount runs only when the text
            // parses as a double.
            @Override
            public void DDCD(String text) {
                ChatC2CActivity.onAmountChanged(ChatC2CActivity.this, text);
                ChatC2CActivity.clearAmountError(ChatC2CActivity.this);
                ChatC2CActivity.amountTextOf(ChatC2CActivity.this).setText(text);
                try {
                    ChatC2CActivity.applyAmount(ChatC2CActivity.this, Double.parseDouble(text));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void DDcdcdCcc(String tip) {
                // This recharge tip is skipped for non-pay users while the ready flag is set. When
                // the flag is clear, it shows to everyone.
                if (!LoginUserService.getInstance().isPayUser() &&
                        AppConfigUtil.isReadyFlag()) {
                    return;
                }
                // 创建 MessagePopup 弹窗对象
                MessagePopup popup = new MessagePopup(ChatC2CActivity.this);
                // 设置弹窗内容
                popup.getMessageView().setText(tip);
                popup.getCancelButton().setText(R.string.recharge);
                popup.getCancelButton().setTextColor(Color.parseColor("#ffffff"));
                popup.getCancelButton().setBackgroundResource(R.drawable.selector_btn_bg_primary);
                popup.getCancelButton().setOnClickListener(v -> openRecharge(v));
                popup.getConfirmButton().setVisibility(View.GONE);
                // 显示弹窗
                popup.showPopupWindow();
            }

            @Override
            public void DcCcCd(CustomMsgSvgaAnimData bean) {
                // Nothing plays without an SVGA player or data. SVGA URLs play without an audio
                // path, and mp4 URLs play once through VAP.
                if (ChatC2CActivity.svgaPlayerOf(ChatC2CActivity.this) == null || bean == null) {
                    return;
                }

                if (StringUtils.isSvga(bean.getSvgUrl())) {
                    ChatC2CActivity.svgaPlayerOf(ChatC2CActivity.this).addSvgaAnim(bean.getSvgUrl(), "", bean.getSvgParam());
                }
                if (StringUtils.isMp4(bean.getSvgUrl()) && ChatC2CActivity.vapUtilOf(ChatC2CActivity.this) != null) {
                    ChatC2CActivity.vapUtilOf(ChatC2CActivity.this).putAnim(new VapVideoInfo(
                            ChatC2CActivity.vapUtilOf(ChatC2CActivity.this).urlGetFileName(bean.getSvgUrl()),
                            bean.getVap_md5(), bean.getSvgUrl(), 1, 1));
                }
            }

            // Pay users always see this popup. Non-pay users see it only while the ready flag is
            // set, and the flag is cleared before showing, so they see it once per flag set.
            @Override
            public void dCCC(CustomMsgChatVipTips bean) {
                if (!LoginUserService.getInstance().isPayUser()) {
                    if (!AppConfigUtil.isReadyFlag()) {
                        return;
                    }
                    AppConfigUtil.setReadyFlag(false);
                }
                // 创建 MessagePopup 弹窗对象
                MessagePopup popup = new MessagePopup(ChatC2CActivity.this);
                // 设置弹窗内容
                popup.getTitleView().setText(bean.getTitle());
                popup.getMessageView().setText(bean.getDesc());

                popup.getCancelButton().setText(bean.getBtn_2());
                if (!TextUtils.isEmpty(bean.getCon())) {
                    popup.getDescView().setVisibility(View.VISIBLE);
                    popup.getDescView().setText(bean.getCon());
                }
                popup.getCancelButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        // Type 1 opens an in-app route and type 2 opens a web page. Any other type
                        // makes the button do nothing.
                        if (bean.getBtn_2_type() == 1) { // 跳转链接类型1-应用2-web
                            JumpRouter.dispatchJump(ChatC2CActivity.this, bean.getBtn_2_link(), "", "indexItemBanner");
                        } else if (bean.getBtn_2_type() == 2) {
                            ActivityNavigator.openWeb(ChatC2CActivity.this, bean.getBtn_2_link(), "");
                        }
                    }
                });
                popup.getConfirmButton().setText(bean.getBtn_1());
                popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        if (bean.getBtn_1_type() == 1) { // 跳转链接类型1-应用2-web
                            JumpRouter.dispatchJump(ChatC2CActivity.this, bean.getBtn_1_link(), "", "indexItemBanner");
                        } else if (bean.getBtn_1_type() == 2) {
                            ActivityNavigator.openWeb(ChatC2CActivity.this, bean.getBtn_1_link(), "");
                        }
                    }
                });
                // 显示弹窗
                popup.showPopupWindow();
            }

            @Override
            public void dDCddDCc(MessageInfo info) {

                // The message list is created lazily. The first added message always finds a
                // non-null list.
                if (ChatC2CActivity.messageListOf(ChatC2CActivity.this) == null) {
                    ChatC2CActivity.setMessageList(ChatC2CActivity.this, new ArrayList<>());
                }
                if (ChatC2CActivity.presenterCheckForMessageAdded(ChatC2CActivity.this) != null) {
                    if (info.getMsgType() == 4370) {
                        for (MessageInfo info2 : ChatC2CActivity.messageListOf(ChatC2CActivity.this)) {
                            if (info2.getMsgType() == 4370) {
                                // Only the first earlier card message found is logged. The loop
                                // stops at the first match.
                                DDCdCdCcd_2.cdCdcC("ChatC2CActivity", info2.getExtraData());
                                break;
                            }
                        }
                        ((MessagePresenter) ChatC2CActivity.presenterForCardRead(ChatC2CActivity.this))
                                .markCardRead(203, info.getId(), userId);

                        // Fill the card with the locally cached user detail
                        UserDetailCardEntity entity = UserDetailCardDao.getInstance().findByUserId(userId);
                        // If nothing is cached or the JSON is blank, the card keeps its original
                        // extra data. A parse failure is swallowed and also leaves the original
                        // data.
                        if (entity != null && !TextUtils.isEmpty(entity.dataJson)) {
                            try {
                                info.setExtraData(new Gson().fromJson(entity.dataJson, UserDetailCardData.class));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }

                    } else if (info.getMsgType() == 4358 || info.getMsgType() == 4352) {
                        if (info.getExtraData() != null && info.getExtraData() instanceof CustomMsgLinkTextData) {
                            CustomMsgLinkTextData data = (CustomMsgLinkTextData) info.getExtraData();
                            if (data.isAddTrendsCommendInfo()) {
                                boolean exits = false;
                                for (MessageInfo info2 : ChatC2CActivity.messageListOf(ChatC2CActivity.this)) {
                                    if (info2.getMsgType() == 4358 || info.getMsgType() == 4352) {
                                        if (info2.getExtraData() != null && info2.getExtraData() instanceof CustomMsgLinkTextData) {
                                            CustomMsgLinkTextData cData = (CustomMsgLinkTextData) info2.getExtraData();
                                            if (TextUtils.equals(data.feedId, cData.feedId)) {
                                                exits = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (!exits) {
                                    // 查询动态详情
                                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ((MessagePresenter) ChatC2CActivity.presenterForTrendDetail(ChatC2CActivity.this))
                                                    .loadTrendsDetail(207, data.feedId);
                                        }
                                    }, 200L);

                                }

                            }

                        }
                    } else if (info.getMsgType() == 4616) {
                        if (info.getExtraData() != null && info.getExtraData() instanceof SelectLikeBean) {
                            SelectLikeBean likeBean = (SelectLikeBean) info.getExtraData();
                            if (likeBean != null) {
                                ((MessagePresenter) ChatC2CActivity.presenterForAddLike(ChatC2CActivity.this))
                                        .addLike(223, userId);
                            }
                        }
                    }

                }
                // The message is appended only after the type checks above. Those checks therefore
                // scan earlier messages only, and a message never matches itself in the feedId
                // search. The append happens even when the presenter check fails.
                ChatC2CActivity.messageListOf(ChatC2CActivity.this).add(info);
            }
        });
        msgLinkHandler = new CustomMsgLinkHandler(this);
        msgLinkHandler.setupMessageLayout(false, chatLayout, new CustomMsgLinkHandler.ExtendedChatActionListener() {

            @Override
            public void onGroupAction(String id, String extra, String user_id, boolean checkGroupTypeFirst) {
                // When the group type must be checked first, the group opens later from the
                // presenter result. Otherwise the chat opens at once.
                if (checkGroupTypeFirst) {
                    if (ChatC2CActivity.presenterCheckForGroupType(ChatC2CActivity.this) != null) {
                        ((MessagePresenter) ChatC2CActivity.presenterForGroupType(ChatC2CActivity.this))
                                .loadGroupType(205, new GetGroupTypeBean(id, extra));
                    }
                } else {
                    ActivityNavigator.openChatWithUser(ChatC2CActivity.this, id, extra, user_id, "c2cChat", "");
                }
            }

            @Override
            public void onMembershipTip() {
                // Only non-male users see the point rule popup, and only if a point rule is
                // configured.
                if (!LoginUserService.getInstance().isMale()) {
                    IMConfigBean.PointRule pr = AppConfigUtil.getPointRule(ChatC2CActivity.this);
                    if (pr != null) {
                        CustomMessagePopup customMessagePopup = new CustomMessagePopup(ChatC2CActivity.this);
                        CustomMessagePopup.Config config = new CustomMessagePopup.Config();
                        config.setTitle(pr.getTitle())
                                .setContent(pr.getSubTitle())
                                .setHint(pr.getContent())
                                .setGravity(Gravity.START)
                                .setShowCancel(false)
                                .setShowConfirm(true)
                                .setOutsideDismiss(true);
                        customMessagePopup.bindConfig(config);
                        customMessagePopup.showPopupWindow();
                    }

                }
            }

            @Override
            public void onSvgaEffect(String url, String url_md5) {
                if (StringUtils.isSvga(url) && ChatC2CActivity.svgaPlayerOf(ChatC2CActivity.this) != null) {
                    ChatC2CActivity.svgaPlayerOf(ChatC2CActivity.this)
                            .addSvgaAnim(url, AudioPathResolver.resolveSvgaPath(ChatC2CActivity.this, url), null);
                }
                if (StringUtils.isMp4(url)) {
                    ChatC2CActivity.vapUtilOf(ChatC2CActivity.this).putAnim(new VapVideoInfo(
                            ChatC2CActivity.vapUtilOf(ChatC2CActivity.this).urlGetFileName(url),
                            url_md5, url, 1, 1));
                }
            }

            // Only click types 1, 3 and 5 are reported. Type 3 reports noAlbum for an empty album
            // and album for 1 to 3 photos. With 4 or more photos nothing is reported.
            @Override
            public void onUserCardClick(CustomUserCardClickEvent event) {
                int clickType = event.clickType;
                String from;
                if (clickType == 1) {
                    from = "realVerify";
                } else if (clickType == 3) {
                    if (event.cardData.getAlbum() == null || event.cardData.getAlbum().size() == 0) {
                        from = "noAlbum";
                    } else if (event.cardData.getAlbum().size() < 4) {
                        from = "album";
                    } else {
                        from = null;
                    }
                } else if (clickType == 5) {
                    from = "city";
                } else {
                    from = null;
                }
                if (!TextUtils.isEmpty(from) && ChatC2CActivity.presenterCheckForCardClick(ChatC2CActivity.this) != null) {
                    ((MessagePresenter) ChatC2CActivity.presenterForCardClick(ChatC2CActivity.this))
                            .reportCardClick(0, userId, from);
                }
                // Navigation uses the same click type. Type 2 opens the user detail, type 4 opens
                // the gallery at the clicked photo, and type 6 opens the user page with request
                // code 1000.
                int type = event.clickType;
                if (type == 2) {
                    ActivityNavigator.openUserDetail(ChatC2CActivity.this, userId, userName, faceUrl, "c2cChat");
                } else if (type == 4) {
                    List<String> urls = new ArrayList<>();
                    for (UserPhotoBean photo : event.cardData.getAlbum()) {
                        urls.add(photo.getUrl());
                    }
                    // The gallery opens only when the album has at least one photo.
                    if (urls.size() != 0) {
                        new GalleryPopup(ChatC2CActivity.this).showGallery(urls, event.clickImagePosition);
                    }
                } else if (type == 6) {
                    ActivityNavigator.openUserPage(ChatC2CActivity.this, 1000, userId, userName, faceUrl);
                }
            }

            @Override
            public void onInviteGiftClick(MessageInfo info, CustomInviteSendGiftBean bean) {
                ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).getInputLayout().hideSoftInput();
                String giftId = "";
                // The gift id is empty when the invite has no data. Otherwise the numeric id is
                // turned into text.
                if (bean.getData() != null) {
                    giftId = bean.getData().getGiftId() + "";
                }
                ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).getInputLayout().showGiftInputFragment(giftId, 0, new String[0]);
            }

            @Override
            public void onGroupJoinRequest(String originExtra) {
                ActivityNavigator.showGroupJoinDialog(ChatC2CActivity.this, originExtra)
                        .show(ChatC2CActivity.this.getSupportFragmentManager(), "groupJoinFragment");
            }

            // Translation needs the presenter. Voice messages (type 4099) go to audio translation
            // and all other types send their extra as text with request code 288.
            @Override
            public void onMessageAction(MessageInfo info) {
                if (ChatC2CActivity.presenterCheckForTranslate(ChatC2CActivity.this) == null) {
                    return;
                }

                if (info.getMsgType() == 4099) {
                    // The sound element is either the message's own element or the element chained
                    // after its custom element. Any other layout returns without translating.
                    V2TIMSoundElem soundEle = info.getTimMessage().getSoundElem();
                    if (soundEle == null) {
                        V2TIMElem customElem = info.getTimMessage().getCustomElem();
                        if (customElem == null) {
                            return;
                        }
                        V2TIMElem nextElem = customElem.getNextElem();
                        if (nextElem instanceof V2TIMSoundElem) {
                            soundEle = (V2TIMSoundElem) nextElem;
                        } else {
                            return;
                        }
                    }
                    int duration = soundEle.getDuration();
                    // A zero duration is raised to 1 so the request never carries 0 seconds.
                    if (duration == 0) {
                        duration = 1;
                    }
                    // Without a URL the local file must exist, otherwise a damaged-file toast is
                    // shown. With a URL the remote file is used and the retry count starts at 15.
                    if (TextUtils.isEmpty(info.getUrl())) {
                        if (TextUtils.isEmpty(info.getDataPath()) ||
                                !FileUtils.isPathExists(info.getDataPath())) {
                            ChatC2CActivity.this.showToast("文件损坏");
                            return;
                        }

                        if (ChatC2CActivity.presenterCheckForLocalTranslate(ChatC2CActivity.this) != null) {
                            String str = FileUtils.getExtensionFromUrl(info.getDataPath());
                            ((MessagePresenter) ChatC2CActivity.presenterForLocalTranslate(ChatC2CActivity.this))
                                    .translateMessage(22, info.getDataPath(), str, duration, info, userId);
                        }
                    } else {
                        if (ChatC2CActivity.presenterCheckForRemoteTranslate(ChatC2CActivity.this) != null) {
                            String str = FileUtils.getExtensionFromUrl(info.getUrl());

                            info.retryAudioTransNum = 15;
                            ((MessagePresenter) ChatC2CActivity.presenterForRemoteTranslate(ChatC2CActivity.this))
                                    .applyTranslation(22, userId, info, info.getUrl(), str, duration);
                        }
                    }
                } else {
                    ((MessagePresenter) ChatC2CActivity.presenterForTextTranslate(ChatC2CActivity.this))
                            .translateLanguageText(288, userId, info.getExtra().toString(), info);
                }

            }

            @Override
            public void onCursorClick(CustomCursorData item) {
                if (ChatC2CActivity.presenterCheckForCursor(ChatC2CActivity.this) != null) {
                    ((MessagePresenter) ChatC2CActivity.presenterForCursor(ChatC2CActivity.this))
                            .applyCommon(204, item.link, item.data);
                }
            }

            // The dress-up check runs at most once per screen. The flag is set before the JSON is
            // parsed, so a malformed extra also uses up the single check.
            @Override
            public void onDressUpResult(String extra) {
                if (TextUtils.isEmpty(extra)) {
                    return;
                }

                // Skipped while the call float is showing. The flag stays unset, so a later result
                // can still trigger the check.
                if (ChatC2CActivity.callFloatOf(ChatC2CActivity.this).isFloatShowing()) {
                    return;
                }

                if (ChatC2CActivity.isDressUpChecked(ChatC2CActivity.this)) {
                    return;
                }
                ChatC2CActivity.setDressUpChecked(ChatC2CActivity.this, true);
                try {
                    JSONObject jsonObject = new JSONObject(extra);
                    int dressUpId = jsonObject.optInt("dressUpId");
                    if (ChatC2CActivity.presenterCheckForDressUp(ChatC2CActivity.this) != null) {
                        ((MessagePresenter) ChatC2CActivity.presenterForDressUp(ChatC2CActivity.this))
                                .checkDressUp(227, dressUpId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onVideoCallClick() {
                // Video calls from message content are refused for AI users, as in the input
                // handlers below.
                if (ChatC2CActivity.userDetailOf(ChatC2CActivity.this) != null
                        && ChatC2CActivity.userDetailOf(ChatC2CActivity.this).isAiUser()) {
                    Toaster.show("当前会话不支持该操作");
                    return;
                }

                if (ChatC2CActivity.presenterCheckForVideoCall(ChatC2CActivity.this) != null) {
                    ((MessagePresenter) ChatC2CActivity.presenterForVideoCall(ChatC2CActivity.this))
                            .loadAdvertCharge(230, 103, userId, "c2cChatContent", "视频呼叫", 18);
                }
            }

            @Override
            public void onRealVerify(String tel) {
                if (ChatC2CActivity.presenterCheckForRealVerify(ChatC2CActivity.this) != null) {
                    ((MessagePresenter) ChatC2CActivity.presenterForRealVerify(ChatC2CActivity.this))
                            .inviteOperation3(tel, "real");
                }
            }

            // A voice message from the peer whose URL contains .m4a only shows a version tip and
            // is not converted.
            @Override
            public void onVoiceClick(MessageInfo info) {
                if (!info.isSelf() && info.getUrl().contains(".m4a")) {
                    ChatC2CActivity.this.showToast(getString(R.string.tips_other_not_lastext_version));
                    return;
                }

                // The element lookup and the zero-duration rule match the translation handler
                // above.
                V2TIMSoundElem soundEle = info.getTimMessage().getSoundElem();
                if (soundEle == null) {
                    V2TIMElem customElem = info.getTimMessage().getCustomElem();
                    if (customElem == null) {
                        return;
                    }
                    V2TIMElem nextElem = customElem.getNextElem();
                    if (nextElem instanceof V2TIMSoundElem) {
                        soundEle = (V2TIMSoundElem) nextElem;
                    } else {
                        return;
                    }
                }
                int duration = soundEle.getDuration();
                if (duration == 0) {
                    duration = 1;
                }

                if (TextUtils.isEmpty(info.getUrl())) {
                    if (!TextUtils.isEmpty(info.getDataPath()) && FileUtils.isPathExists(info.getDataPath())) {
                        if (ChatC2CActivity.presenterCheckForLocalAudio(ChatC2CActivity.this) != null) {
                            String str = FileUtils.getExtensionFromUrl(info.getDataPath());
                            ((MessagePresenter) ChatC2CActivity.presenterForLocalAudio(ChatC2CActivity.this))
                                    .convertAudioText(22, info.getDataPath(), str, duration, info);
                        }
                    } else {
                        ChatC2CActivity.this.showToast("文件损坏");
                    }
                } else {
                    if (ChatC2CActivity.presenterCheckForRemoteAudio(ChatC2CActivity.this) != null) {
                        String str = FileUtils.getExtensionFromUrl(info.getUrl());
                        ((MessagePresenter) ChatC2CActivity.presenterForRemoteAudio(ChatC2CActivity.this))
                                .convertAudioToText(22, info, info.getUrl(), str, duration);
                    }
                }
            }

            @Override
            public void aiReplace(MessageInfo msgContent) {
                if (ChatC2CActivity.aiReplyHelperOf(ChatC2CActivity.this) != null) {
                    ChatC2CActivity.aiReplyHelperOf(ChatC2CActivity.this).onItemAction(1, msgContent);
                }
            }

            @Override
            public void onShareClick() {
                ActivityNavigator.openWebNoActionBar(ActivityStack.getInstance().getTopActivity(),
                        CoreConfig.AgreementUrls.SHARE_APP, true);
            }

            // A full-screen SVGA is ignored while another one is animating. Only the svgaUrl field
            // of the extra is used, and the animation plays one loop.
            @Override
            public void onSvgaPlay(String extra) {
                if (TextUtils.isEmpty(extra)) {
                    return;
                }

                if (ChatC2CActivity.fullScreenSvgaOf(ChatC2CActivity.this) != null
                        && ChatC2CActivity.fullScreenSvgaOf(ChatC2CActivity.this).isAnimating()) {
                    return;
                }

                try {
                    // The finish callback is installed before the JSON is parsed. If the extra has
                    // no svgaUrl, the callback stays attached with nothing playing.
                    ChatC2CActivity.fullScreenSvgaOf(ChatC2CActivity.this).setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            if (ChatC2CActivity.fullScreenSvgaOf(ChatC2CActivity.this) == null) {
                                return;
                            }

                            ChatC2CActivity.fullScreenSvgaOf(ChatC2CActivity.this).DDcdcdCcc();
                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }

                        @Override
                        public void onPause() {

                        }
                    });

                    JSONObject jsonObject = new JSONObject(extra);
                    String svgaUrl = jsonObject.optString("svgaUrl");
                    if (TextUtils.isEmpty(svgaUrl)) {
                        return;
                    }

                    // Load errors are ignored, and the view stays in its previous state.
                    SvgaLoader.getInstance().loadWithCache(svgaUrl, new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            try {
                                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                                ChatC2CActivity.fullScreenSvgaOf(ChatC2CActivity.this).setImageDrawable(drawable);
                                ChatC2CActivity.fullScreenSvgaOf(ChatC2CActivity.this).setLoops(1);
                                ChatC2CActivity.fullScreenSvgaOf(ChatC2CActivity.this).setVisibility(View.VISIBLE);
                                ChatC2CActivity.fullScreenSvgaOf(ChatC2CActivity.this).startAnimation();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onVideoInviteClick(String otherId, CustomMsgInviteVideoCallData bean) {
                // The local userId and userName shadow the fields. That is why the fallback name
                // reads ChatC2CActivity.this.userName.
                String userId;
                if (!TextUtils.isEmpty(bean.getUserId())) {
                    userId = bean.getUserId();
                } else {
                    userId = otherId;
                }

                String userName = bean.getNickname();
                // With no nickname, the current user's own nickname is used when the invite is
                // from them, and the peer's name otherwise.
                if (TextUtils.isEmpty(userName)) {
                    if (LoginUserService.getInstance().isSelf(userId)) {
                        userName = LoginUserService.getInstance().getNickname();
                    } else {
                        userName = ChatC2CActivity.this.userName;
                    }
                }
                ActivityNavigator.openVideoShow(ChatC2CActivity.this,
                        userId, userName,
                        bean.getVideoCover(),
                        bean.getAge(), bean.getVideo(), bean.getCity(), bean.getPrice(), true,
                        bean.getLabelText(),
                        "ImMsgInvite", 0
                );
            }

            @Override
            public void onTrendClick(CustomMsgTrendData msg) {
                ActivityNavigator.openTrendDetailSimple(ChatC2CActivity.this, msg.getFeed_id());
            }

            @Override
            public void onGiftSendClick(MessageInfo info, CustomMsgGiftData msg) {
                ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).getInputLayout().hideSoftInput();
                ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).getInputLayout().showGiftInputFragment(0);
            }

            @Override
            public void onGiftSendAllClick(MessageInfo info, CustomMsgGiftData msg) {
                ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).getInputLayout().hideSoftInput();
                ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).getInputLayout().showGiftInputFragment(104);
            }

            @Override
            public void onLoveClick(CustomCursorData item) {
                ((MessagePresenter) ChatC2CActivity.presenterForLikeHer(ChatC2CActivity.this)).likeHer(229, userId);
            }

            @Override
            public void onInvitePopup(InvitePopupBean model) {
                ChatC2CActivity.setInvitePopupBean(ChatC2CActivity.this, model);
                // The popup data is stored before the red packet is claimed, so the result handler
                // can read it.
                if (ChatC2CActivity.presenterCheckForRedPacket(ChatC2CActivity.this) != null) {
                    ((MessagePresenter) ChatC2CActivity.presenterForRedPacket(ChatC2CActivity.this))
                            .receiveRedPacket(130, model.getPackageId());
                }

            }

            @Override
            public void onPackageClick() {
                ActivityNavigator.openMyAuth(ChatC2CActivity.this);
            }

            @Override
            public void onJoinChatRoom(String ticket, String inviteDate) {
                // Joining needs both the ticket and the invite date from the message.
                if (ChatC2CActivity.presenterCheckForJoin(ChatC2CActivity.this) != null) {
                    ((MessagePresenter) ChatC2CActivity.presenterForJoin(ChatC2CActivity.this)).agreeJoin(ticket, inviteDate);
                }
            }

            // Unlike the other handlers, a malformed extra here is rethrown unchecked instead of
            // being printed and ignored.
            @Override
            public void onDialogImageClick(String extra) {
                try {
                    JSONObject jsonObject = new JSONObject(extra);
                    String dialogImg = jsonObject.optString("dialogImg");
                    String descImg = jsonObject.optString("descImg");
                    if (!TextUtils.isEmpty(dialogImg)) {
                        new ChatHotSparkDialog(ChatC2CActivity.this, dialogImg, descImg).show();
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onVoiceCallInvite() {
                if (ChatC2CActivity.presenterCheckForVoiceCallTip(ChatC2CActivity.this) != null) {
                    ((MessagePresenter) ChatC2CActivity.presenterForVoiceCallTip(ChatC2CActivity.this))
                            .loadAdvertCharge(230, 102, userId, "c2cChatContent", "语音呼叫", 18);
                }
            }

            @Override
            public void onQuickReplyClick() {
                // The stored unread flag is read before it is cleared. Only the first open passes
                // true to the page.
                boolean unread = SPHelper.getBooleanSF(getApplicationContext(), "c2cQuickReplyUnread", true);
                // 保存更新
                SPHelper.setBooleanSF(getApplicationContext(), "c2cQuickReplyUnread", false);
                ActivityNavigator.openWebWithUserStatus(ChatC2CActivity.this, 100, userId, unread);
            }
        });
        ChatC2CActivity activity = this;

        // Every new chat event is passed to onNewMessage with its type and parameters.
        chatLayout.setCallBack((type, params) -> {
            activity.onNewMessage(type, params);
        });

        chatLayout.getChatMoreFloatLayout().removeAllViews();

        // The in-chat floating video view is added only when the app-level float is disabled, so
        // the two never coexist.
        if (!AppConfigUtil.isFloatEnabled(this)) {

            // Draggable floating video call view
            if (videoFloatView != null) {
                ChatLayoutUI ui = chatLayout;
                if (ui != null) {
                    ui.getClChat().removeView(videoFloatView);
                }
            }
            videoFloatView = new VideoShowFloatView(this);
            videoFloatView.setVisibility(View.GONE);
            chatLayout.getClChat().addView(videoFloatView);
            // x is stored as an int and y as a float. Both default to 0 when nothing is saved.
            final int fx = cCdDcDCCCD_2.DCdCCdC().DDcdcdCcc("KEY_FLOAT_VIDEO_CALL_X", 0);
            final float fy = cCdDcDCCCD_2.DCdCCdC().DCCcCcCCD("KEY_FLOAT_VIDEO_CALL_Y", 0.0F);
            ConstraintLayout.LayoutParams lpFvcp = (ConstraintLayout.LayoutParams) videoFloatView.getLayoutParams();
            // A saved position of (0, 0) means no position was ever saved. The view is then
            // anchored to the bottom-end corner, 250 dp above the bottom. Any other saved pair is
            // applied as absolute x/y.
            if (fx == 0 && fy == 0) {
                lpFvcp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                lpFvcp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                lpFvcp.bottomMargin = (int) DensityUtil.dpToPx(this, 250.0F);
            } else {
                videoFloatView.setX(fx);
                videoFloatView.setY(fy);
            }
            videoFloatView.setLayoutParams(lpFvcp);
            videoFloatView.setOnTouchListener(new FloatViewTouchListener(null));
        }

        chatLayout.getInputLayout().setInputHandler(new InputLayout.C22InputHandler() {
            // Recording the notice for the current user makes later photo picks skip the warning
            // dialog.
            private void confirmSendFile(View view) {
                SendFileNoticeEntity entity = new SendFileNoticeEntity();
                entity.userId = LoginUserService.getInstance().getId();
                SendFileNoticeDao.getInstance().insert(entity);
                ChatC2CActivity.openSendFileAction(ChatC2CActivity.this);
            }

            @Override
            public void onShowReplyDialog() {
                ChatC2CActivity.showQuickReplyDialog(ChatC2CActivity.this);
            }

            @Override
            public void onSelectPhoto() {

                if (ChatC2CActivity.userDetailOf(ChatC2CActivity.this) != null
                        && ChatC2CActivity.userDetailOf(ChatC2CActivity.this).isAiUser()) {
                    Toaster.show("当前会话不支持该操作");
                    return;
                }

                // The keyboard is hidden before the notice dialog or the file picker opens.
                KeyboardUtils.DCCcCcCCD(ChatC2CActivity.this);

                if (SendFileNoticeDao.getInstance().hasNotice(LoginUserService.getInstance().getId())) {
                    ChatC2CActivity.openSendFileAction(ChatC2CActivity.this);
                } else {
                    // 展示警告
                    NoticeDialog dialog = new NoticeDialog(ChatC2CActivity.this);
                    dialog.getDialog().setConfirmListener(v -> confirmSendFile(v)).show();
                }

            }

            @Override
            public void onLoadHotGif(int offset, int len) {
                if (ChatC2CActivity.presenterCheckForHotGif(ChatC2CActivity.this) != null) {
                    ((MessagePresenter) ChatC2CActivity.presenterForHotGif(ChatC2CActivity.this))
                            .loadHotGif(3, GifParams.hot(offset, len));
                }
            }

            @Override
            public void onSearchGif(String text, int offset, int len) {
                if (ChatC2CActivity.presenterCheckForSearchGif(ChatC2CActivity.this) != null) {
                    ((MessagePresenter) ChatC2CActivity.presenterForSearchGif(ChatC2CActivity.this))
                            .searchGif(4, GifParams.search(text, offset, len));
                }
            }

            @Override
            public void onClickChatVip() {
                String WEB_URL;
                if (LoginUserService.getInstance().isMale()) {
                    WEB_URL = CoreConfig.AgreementUrls.CHAT_VIP_MALE;
                    MessagePresenter presenter = (MessagePresenter) ChatC2CActivity.presenterForBackpack(ChatC2CActivity.this);
                    // userId must be a decimal integer here, or parseInt throws.
                    presenter.loadBackpack(0, 3000, Integer.parseInt(userId));
                } else {
                    if (ChatC2CActivity.userStatusOf(ChatC2CActivity.this) != null
                            && ChatC2CActivity.userStatusOf(ChatC2CActivity.this).isOpenChatVip()) {
                        ChatC2CActivity.this.showToast("对方已开通畅聊卡");
                        return;
                    }

                    // The female page gets the peer id as a toUserId query parameter.
                    WEB_URL = CoreConfig.AgreementUrls.CHAT_VIP_FEMALE + "?toUserId=" + userId;
                }


                WebPopup webPopup = new WebPopup(ChatC2CActivity.this, WEB_URL, 0.6f);
                // On dismiss, male users reload their own base info and female users re-enter the
                // chat with the last feed id and the enter counts. Both then cancel the countdown
                // and clear the chat VIP state.
                webPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // 刷新一次
                        if (LoginUserService.getInstance().isMale()) {
                            MessagePresenter presenter = (MessagePresenter) ChatC2CActivity.presenterForUserBaseInfo(ChatC2CActivity.this);
                            presenter.loadUserBaseInfo(100, LoginUserService.getInstance().getId());
                        } else {
                            ChatDetailEntity detailEntity = ChatDetailDao.getInstance().findChat(LoginUserService.getInstance().getId(), userId);
                            String lastFeedId = detailEntity == null ? null : detailEntity.lastFeedId;
                            AppLaunchEvent event = AppLaunchEvent.onEnterC2C(ChatC2CActivity.this);
                            MessagePresenter presenter = (MessagePresenter) ChatC2CActivity.presenterForEnterChat(ChatC2CActivity.this);
                            presenter.enterC2CChat2(0, LoginUserService.getInstance().getSex(),
                                    "1.0", userId, lastFeedId,
                                    event.getTodayEnterC2C(),
                                    event.getAppEnterC2C());
                        }

                        ((MessagePresenter) ChatC2CActivity.presenterForCountdown(ChatC2CActivity.this)).cancelCountdown();
                        ChatC2CActivity.clearChatVipState(ChatC2CActivity.this);

                    }
                });
                webPopup.showPopupWindow();
            }

            @Override
            public void onVoiceCall() {
                // Calls are refused in conversations with AI users.
                if (ChatC2CActivity.userDetailOf(ChatC2CActivity.this) != null
                        && ChatC2CActivity.userDetailOf(ChatC2CActivity.this).isAiUser()) {
                    Toaster.show("当前会话不支持该操作");
                    return;
                }

                if (ChatC2CActivity.presenterCheckForInputVoiceCall(ChatC2CActivity.this) != null) {
                    // Non-male users go through the advert charge check. Male users first check
                    // call gold, with request code 291 for voice and 292 for video.
                    if (!LoginUserService.getInstance().isMale()) {
                        ((MessagePresenter) ChatC2CActivity.presenterForInputVoiceCharge(ChatC2CActivity.this))
                                .loadAdvertCharge(230, 102, userId, "c2cChat", "语音呼叫", 18);
                    } else {
                        // 检查是否有通话权限
                        ((MessagePresenter) ChatC2CActivity.presenterForInputVoiceGold(ChatC2CActivity.this))
                                .loadCallGold(291, userId, "c2cChat", "语音呼叫");
                    }

                }
            }

            @Override
            public void onVideoCall() {
                if (ChatC2CActivity.userDetailOf(ChatC2CActivity.this) != null
                        && ChatC2CActivity.userDetailOf(ChatC2CActivity.this).isAiUser()) {
                    Toaster.show("当前会话不支持该操作");
                    return;
                }

                if (ChatC2CActivity.presenterCheckForInputVideoCall(ChatC2CActivity.this) != null) {
                    if (!LoginUserService.getInstance().isMale()) {
                        ((MessagePresenter) ChatC2CActivity.presenterForInputVideoCharge(ChatC2CActivity.this))
                                .loadAdvertCharge(230, 103, userId, "c2cChat", "视频呼叫", 18);
                    } else {
                        ((MessagePresenter) ChatC2CActivity.presenterForInputVideoGold(ChatC2CActivity.this))
                                .loadCallGold(292, userId, "c2cChat", "视频呼叫");
                    }
                }
            }
        });
        chatLayout.getInputLayout().setOnBlbwClickListener(new InputLayout.OnBlbwClickListener() {
            private void onGameSelected(BlbwGameBean gameItem) {
                ChatC2CActivity.setBlbwCode(ChatC2CActivity.this, gameItem.getCode());
            }

            @Override
            public void onClickBlbw() {
                // A popup still registered under the same tag is removed first, so only one game
                // list exists. commitAllowingStateLoss lets the removal run even after state has
                // been saved.
                Fragment targetFragment = getSupportFragmentManager().findFragmentByTag("blbwGameListPopup");
                if (targetFragment != null) {
                    // 删除指定的Fragment
                    getSupportFragmentManager().beginTransaction().remove(targetFragment).commitAllowingStateLoss();
                }
                BlbwGameListPopup blbwGameListPopup = new BlbwGameListPopup();
                blbwGameListPopup.setOnGameClickListener(gameItem -> onGameSelected(gameItem));

                blbwGameListPopup.show(getSupportFragmentManager(), "blbwGameListPopup");
            }
        });
        // The gift fragment is created with the application context, given the shared reward
        // layout, and then attached to the input layout.
        giftInputFragment = (GiftInputV2Fragment) ActivityNavigator.showGiftInputSimple(getApplicationContext(), false, false, true, 0, 0, userId, userName, faceUrl);

        giftInputFragment.setRewardLayout(rewardLayoutUtil);

        chatLayout.getInputLayout().addGiftInputFragment(giftInputFragment.setChatLayout(chatLayout));
        // Action 4 sends the audio file passed in the intent. A zero duration is read from the
        // file. Any other positive action opens the gift panel at actionType - 1, so action 2
        // passes 1.
        if (actionType == 4) {
            String filePath = getIntent().getStringExtra("filePath");
            int duration = getIntent().getIntExtra("duration", 0);
            // With no file path, action 4 sends nothing.
            if (!TextUtils.isEmpty(filePath)) {
                if (duration == 0) {
                    duration = DurationFormatter.parseDuration(filePath);
                }
                MessageInfo audioMessage = MessageInfoUtil.buildAudioMessage(filePath, duration);
                chatLayout.sendMessage(audioMessage, false);

                if (mPresenter != null) {
                    mPresenter.reportAudioSent(userId);
                }
            }

        } else if (actionType > 0) {
            chatLayout.getInputLayout().showGiftInputFragment(actionType - 1);
        }

        giftInputFragment.setGiftCallback(new GiftInputV2Fragment.GiftPanelListener() {
            @Override
            public void onClosed() {
                ChatC2CActivity.resetTopImage(ChatC2CActivity.this);
            }


            @Override
            public void onGiftSent(CustomMsgGiftData msg) {
            }


        });

        InputTextQuickReplyLayout.OnClickListener listener = new InputTextQuickReplyLayout.OnClickListener() {
            @Override
            public void clickImage(InputTextQuickReplyLayout.ImageBean bean) {
                // Guards against double taps. While a GIF send is in flight, further image taps
                // are ignored. The flag is cleared only in the success callback.
                if (ChatC2CActivity.isGifSending(ChatC2CActivity.this)) {
                    return;
                }
                ChatC2CActivity.setGifSending(ChatC2CActivity.this, true);
                GifBean gifBean = new GifBean();
                gifBean.setId(bean.getId() + "");
                GifBean.ThumbBean thumbBean = new GifBean.ThumbBean();
                thumbBean.setGif(bean.getNetWorkImgPath());
                thumbBean.setWebp("");
                thumbBean.setW(bean.getWidth());
                thumbBean.setH(bean.getHeight());
                gifBean.setThumb(thumbBean);
                CustomMsgGifData gif = CustomMessageUtil.buildCustomGifMessage("", gifBean);
                // The GIF is sent as custom message type 4353 wrapping an inner custom payload of
                // type 1114 that holds the GIF JSON. The string resource is the summary text for
                // the message.
                MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(4353,
                        CustomMessageUtil.buildCustomMessage(1114, new Gson().toJson(gif)),
                        ServiceBridge.getContext().getString(com.tencent.qcloud.tim.uikit.R.string.msg_type_gif_image)
                );
                // Setting the parsed GIF as extra data lets the local bubble render without
                // parsing the JSON payload again.
                messageInfo.setExtraData(gif);
                ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).sendMessage(messageInfo, false, new AbsChatLayout.SendMessageCallBack() {
                    @Override
                    public void sendMessageSuccess(MessageInfo info) {
                        ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).deleteImg();
                        ChatC2CActivity.setGifSending(ChatC2CActivity.this, false);
                    }
                });
            }

            @Override
            public void onClickText(InputTextQuickReplyLayout.CommonWordBean bean) {

            }


            @Override
            public void onClickMore() {

            }
        };
        chatLayout.setmListener(listener);
        // This second listener belongs to the quick reply row. Unlike the listener above, its
        // image tap has no in-flight guard.
        chatLayout.getInputLayout().getTextQuickReplyLayout().setOnClickListener(new InputTextQuickReplyLayout.OnClickListener() {
            @Override
            public void clickImage(InputTextQuickReplyLayout.ImageBean bean) {
                GifBean gifBean = new GifBean();
                gifBean.setId(bean.getId() + "");

                GifBean.ThumbBean thumbBean = new GifBean.ThumbBean();
                thumbBean.setGif(bean.getNetWorkImgPath());
                thumbBean.setWebp("");
                thumbBean.setW(bean.getWidth());
                thumbBean.setH(bean.getHeight());
                gifBean.setThumb(thumbBean);
                CustomMsgGifData gif = CustomMessageUtil.buildCustomGifMessage("", gifBean);
                MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(4353,
                        CustomMessageUtil.buildCustomMessage(1114, new Gson().toJson(gif)),
                        ServiceBridge.getContext().getString(com.tencent.qcloud.tim.uikit.R.string.msg_type_gif_image)
                );
                messageInfo.setExtraData(gif);
                ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).sendMessage(messageInfo, false, new AbsChatLayout.SendMessageCallBack() {
                    @Override
                    public void sendMessageSuccess(MessageInfo info) {
                        ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).deleteImg();
                    }
                });
            }

            @Override
            public void onClickText(InputTextQuickReplyLayout.CommonWordBean bean) {
                if (bean.isAddReply()) {
                    ChatC2CActivity.showQuickReplyDialog(ChatC2CActivity.this);
                } else if (bean.isGreeting()) {
                    if (bean.isGreetingComplete()) {
                        AccostEntity entity = AccostDao.getInstance().findAccost(userId);
                        if (entity != null) {
                            // The window is 10 minutes: 60 * 10 * 1000 = 600000 ms. A greeting
                            // sent 5 minutes after the last recorded one is rejected with a toast,
                            // and the record time is not updated. After 11 minutes the time is
                            // re-recorded and the greeting is sent.
                            if ((System.currentTimeMillis() - entity.accostTime) < 60 * 10 * 1000L) {
                                ChatC2CActivity.this.showToast(getString(R.string.not_repeat_send));
                                return;
                            }
                            // Both branches record the current time. A first greeting and a
                            // greeting after the window both start a new 10-minute window.
                            AccostDao.getInstance().recordAccost(userId);
                        } else {
                            AccostDao.getInstance().recordAccost(userId);
                        }
                        if (ChatC2CActivity.presenterCheckForGreeting(ChatC2CActivity.this) != null) {
                            ((MessagePresenter) ChatC2CActivity.presenterForGreeting(ChatC2CActivity.this))
                                    .sendGreeting2(216, userId);
                        }
                    } else {
                        ChatC2CActivity.editGreetingLauncherOf(ChatC2CActivity.this)
                                .launch(new Intent(ChatC2CActivity.this, EditGreetingActivity.class));
                    }
                } else {
                    // 发送消息
                    ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this)
                            .sendMessage(MessageInfoUtil.buildTextMessage(bean.getContent()), false);

                    // After a quick text is sent, non-male users refresh the chat enabled state.
                    if (!LoginUserService.getInstance().isMale()) {
                        ChatC2CActivity.refreshChatEnabled(ChatC2CActivity.this);
                    }

                }
            }

            @Override
            public void onClickMore() {
                // The greeting indicator is hidden once the more entry is used.
                ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).getInputLayout().getIvGreetSet().setVisibility(View.GONE);

                // This read-then-clear pattern is the same as in the quick reply click handler
                // above.
                boolean unread = SPHelper.getBooleanSF(getApplicationContext(), "c2cQuickReplyUnread", true);
                // 保存更新
                SPHelper.setBooleanSF(getApplicationContext(), "c2cQuickReplyUnread", false);

                // 跳转编辑
                if (LoginUserService.getInstance().isMale()) {
                    ActivityNavigator.openWebWithUserStatus(ChatC2CActivity.this, 100, userId, unread);
                } else {
                    ActivityNavigator.openEditGreeting(ChatC2CActivity.this);
                }
            }
        });
        chatLayout.getInputLayout().setChatInputHandler(new InputLayout.ChatInputHandler() {

            @Override
            public void onRecordTouchEvent(MotionEvent event) {
                // Voice recording is blocked while a live room holds the line.
                if (RoomManager.getInstance().isBusyLine()) {
                    ChatC2CActivity.this.showToast(ChatC2CActivity.this.getStringById(R.string.error_live_room_busy_line));
                    return;
                }

                // Touches are forwarded only when a record view exists.
                if (ChatC2CActivity.recordViewOf(ChatC2CActivity.this) != null) {
                    ChatC2CActivity.recordViewOf(ChatC2CActivity.this).handleRecordTouch(event);
                }
            }

            @Override
            public void onInputAreaClick() {
                // The scroll is posted so it runs after the input area has changed layout.
                ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).post(new Runnable() {
                    @Override
                    public void run() {
                        ChatC2CActivity.chatLayoutOf(ChatC2CActivity.this).scrollToEnd();
                    }
                });
            }

            // Tells the other side whether the keyboard is open
            @Override
            public void onInputting(boolean b) {
                // The keyboard state goes to the peer as custom message type 1485 with
                // keyboardStatus 1 (open) or 0 (closed).
                try {
                    JSONObject json = new JSONObject();
                    json.put("keyboardStatus", b ? 1 : 0);

                    // 自定义消息
                    String sendStr = CustomMessageUtil.buildCustomMessage(1485, json.toString());
                    V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(sendStr.getBytes());
                    // Excluding the message from last-message and unread counts, and not asking
                    // for a read receipt, keeps this status signal out of the conversation list
                    // and badges.
                    v2TIMMessage.setExcludedFromLastMessage(true);
                    v2TIMMessage.setExcludedFromUnreadCount(true);
                    v2TIMMessage.setNeedReadReceipt(false);
                    // With onlineUserOnly set to true, the IM SDK delivers the message only to a
                    // peer who is online and does not store it. No callback is given, so send
                    // errors are ignored.
                    V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, null, 0, true, new V2TIMOfflinePushInfo(), null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void aiReplace(MessageInfo msgContent) {
                if (ChatC2CActivity.aiReplyHelperOf(ChatC2CActivity.this) != null) {
                    ChatC2CActivity.aiReplyHelperOf(ChatC2CActivity.this).onItemAction(1, msgContent);
                }
            }

        });

        // The unread badge on the input bar starts hidden.
        chatLayout.getInputLayout().showUnRead(false);

        // Arriving from the user detail page opens the gift panel straight away.
        if (!TextUtils.isEmpty(pageFrom) && pageFrom.equals("userDetail")) {
            chatLayout.getInputLayout().showGiftInputFragment(0);
        }

    }


}
