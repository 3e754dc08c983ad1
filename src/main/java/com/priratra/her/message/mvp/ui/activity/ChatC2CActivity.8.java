package com.priratra.her.message.mvp.ui.activity;

import app.media.FileUtils;

import app.analytics.callback.EventBroadcaster;
import app.overlay.GiftSvgaPlayer;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import router.ActivityNavigator;

import app.account.ScamTipsStore;

import com.opensource.svgaplayer.SVGACallback;

import api.UserSocialApi;

import app.dialog4.TipsCollapsibleDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.priratra.her.commonres.bean.C2cChatInfo;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.GuardCardBean;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.SelectLikeBean;
import com.priratra.her.commonsdk.thirty.svga.SvgaPlayer2;
import com.priratra.her.commonsdk.utils.DataTimeUtils;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.utils.VapUtil;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.ScamTips;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CloudCustomData;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces.TotalUnreadMessageCountListener;

import app.chat.callback.MessageItemListener;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.List;
import java.util.TimeZone;
import org.simple.eventbus.EventBus;

/**
 * 单聊
 */
@Route(path = "/message/c2c_chat")
public class ChatC2CActivity extends YiQiBaseActivity<MessagePresenter> implements
        UserSocialApi, TotalUnreadMessageCountListener {


    public GiftSvgaPlayer chatHelper;
    public GiftSvgaPlayer avatarAnimHelper;

    @Autowired(name = "pageFrom")
    public String pageFrom;
    @Autowired(name = "user_id")
    public String userId;
    @Autowired(name = "videoShowId")
    public String videoShowId;
    @Autowired(name = "video_cover")
    public String videoCover;

    @Autowired(name = "face_url")
    public String faceUrl;
    public ChatLayout chatLayout;
    public View dividerView;
    public ImageView bgImageView;
    public RequestOptions requestOptions;


    public SVGAImageView bottomSvgaView;
    public SVGAImageView bannerView2;
    public String awardNote;

    /**
     * Epoch seconds, compared with the current time in milliseconds divided by 1000.
     */
    @Autowired(name = "limited_time")
    public long limitedTime;

    @Autowired(name = "param_chat_bg")
    public String chatBackground;


    public SVGAImageView floatSvgaView;
    public TextView subtitleView;
    public ImageView backgroundImage;
    public UnreadCountTextView unreadCountView;
    public Gson gson = new Gson();
    public TextView intimacyText;
    public boolean aiPanelShown = false;
    /**
     * Holds the intimacy value as one-decimal text, set in setIntimacyValue.
     */
    public String conversationTag;

    public List<MessageInfo> messageList;

    public String chatTag;
    public List<AdvertBean> advertList;
    public int messageCount;
    public ActivityResultLauncher<Intent> resultLauncher;
    public VapUtil vapUtil;
    public Toolbar toolbar;
    public TipsCollapsibleDialog chatPresenter;
    public Group layoutGroup;
    /**
     * Request code passed to loadWishGift.
     */
    public int wishGiftRequestCode = 136;
    public boolean statusFlag;

    public final void setIntimacyValue(double p) {
        // The one-decimal text is stored in conversationTag before updateIntimacyTips runs, but
        // the image level is picked from the raw value. For example, 1313.96 shows "1314.0℃" yet
        // falls in the 520 band.
        String intimacy = this.conversationTag = new DecimalFormat("0.0").format(p);
        updateIntimacyTips();
        intimacyText.setText(MessageFormat.format("{0}℃", intimacy));
        // Bands are tested from the highest down and the first match wins. 52000 and up is level
        // 6, [13140, 52000) is 5, [1314, 13140) is 4, [520, 1314) is 3, [52, 520) is 2, and above
        // 0 but below 52 is 1. Zero, negatives and NaN fail every test and get level 0.
        if (p >= 52000) {
            backgroundImage.setImageResource(R.drawable.ic_intimacy_6);
        } else {
            if (p >= 13140) {
                backgroundImage.setImageResource(R.drawable.ic_intimacy_5);
            } else {
                if (p >= 1314) {
                    backgroundImage.setImageResource(R.drawable.ic_intimacy_4);
                } else {
                    if (p >= 520) {
                        backgroundImage.setImageResource(R.drawable.ic_intimacy_3);
                    } else {
                        if (p >= 52) {
                            backgroundImage.setImageResource(R.drawable.ic_intimacy_2);
                        } else {
                            if (p > 0) {
                                backgroundImage.setImageResource(R.drawable.ic_intimacy_1);
                            } else {
                                backgroundImage.setImageResource(R.drawable.ic_intimacy_0);
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        SvgaPlayer2.getInstance().attach(this);

        initView();
        initToolbarWithDefaultIcon(true, "");
        toolbar = findViewById(R.id.toolbar);
        dividerView = findViewById(R.id.view_status);
        bottomSvgaView = findViewById(R.id.svgaIv);
        bottomSvgaView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // The bottom animation view is hidden as soon as a run finishes.
                bottomSvgaView.setVisibility(View.GONE);
                bottomSvgaView.DDcdcdCcc();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int p0, double p1) {

            }

            @Override
            public void onPause() {

            }
        });
        bgImageView = findViewById(R.id.iv_bg);
        toolbar.setNavigationIcon(R.drawable.ic_message_back);
        initInputCallbacks();
        initTitleBar();
        initListener();
        initChatLayout();
        reportEnterC2C();
        ensureCallPermission();
        chatHelper = new GiftSvgaPlayer(this);
        chatHelper.bindView(bannerView2);
        vapUtil = new VapUtil();
        getLifecycle().addObserver(vapUtil);
        FrameLayout vapFl = findViewById(R.id.fl_vap_contain);
        vapUtil.init(vapFl, this);
        avatarAnimHelper = new GiftSvgaPlayer(this);
        avatarAnimHelper.bindView(floatSvgaView);
        V2ConversationManagerKit.getInstance().addTotalUnreadMessageCountListener(this);

        Intent intent = getIntent();
        awardNote = intent.getStringExtra("award_note");
        String distance1 = intent.getStringExtra("distance");
        String friendType = intent.getStringExtra("relationship");
        // limitedTime is in epoch seconds, and the countdown gets the seconds left: a limit 90 s
        // ahead starts at 90. Male users get no countdown, and neither do limits already past.
        if (limitedTime > System.currentTimeMillis() / 1000 && !LoginUserService.getInstance().isMale()) {
            startCountdown(limitedTime - System.currentTimeMillis() / 1000, awardNote);
        }

        if (!TextUtils.isEmpty(chatBackground)) {
            // With a custom chat background, the four input areas get white with alpha CC so the
            // background shows through. Otherwise they are opaque white.
            chatLayout.getInputLayout().getmChatInputView().setBackgroundColor(Color.parseColor("#CCFFFFFF"));
            chatLayout.getInputLayout().getBottomMoreView().setBackgroundColor(Color.parseColor("#CCFFFFFF"));
            chatLayout.getInputLayout().getTextQuickReplyLayout().setBackgroundColor(Color.parseColor("#CCFFFFFF"));
            chatLayout.getInputLayout().getmInputMoreView().setBackgroundColor(Color.parseColor("#CCFFFFFF"));
        } else {
            chatLayout.getInputLayout().getmInputMoreView().setBackgroundColor(Color.parseColor("#FFFFFF"));
            chatLayout.getInputLayout().getmChatInputView().setBackgroundColor(Color.parseColor("#FFFFFF"));
            chatLayout.getInputLayout().getBottomMoreView().setBackgroundColor(Color.parseColor("#FFFFFF"));
            chatLayout.getInputLayout().getTextQuickReplyLayout().setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        EventBroadcaster.trackPurchase(this, userId, pageFrom, friendType, distance1);
        if (mPresenter != null) {
            // This reduces to: male users always load base info, and other users load it only
            // while getCompleteGreeting() is not 1.
            if ((!LoginUserService.getInstance().isMale() && LoginUserService.getInstance().getCompleteGreeting() != 1) || LoginUserService.getInstance().isMale()) {
                mPresenter.loadUserBaseInfo(100, LoginUserService.getInstance().getId());
            }
            // The banner is requested at most once per calendar day in the device time zone. The
            // check uses the timestamp kept under this key for the logged-in user id.
            if (!DataTimeUtils.isSameDay(SPHelper.getLongSF(this, "sp_show_chant_banner_" + LoginUserService.getInstance().getId()), System.currentTimeMillis(), TimeZone.getDefault())) {
                mPresenter.loadChatBanner(7);
            }
            mPresenter.loadWishGift(wishGiftRequestCode, userId);
        }

        if (LoginUserService.getInstance().isMale()) {
            chatLayout.getInputLayout().updateChatVip(LoginUserService.getInstance().getLoginUerInfo().isChatVip());
        }
        refreshIntimateGift();

        // An androidx result launcher has to be registered before the activity reaches STARTED, so
        // this must stay in the creation path.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onActivityResultOk);
        // Only the first tip from this user is taken. It is removed from the store before the
        // dialog shows, so it appears once, and further tips for the same user wait for a later
        // visit.
        if (ScamTipsStore.getTips().size() > 0) {
            ScamTips matchedTip = null;
            for (ScamTips t : ScamTipsStore.getTips()) {
                if (TextUtils.equals(t.getFromUserId(), userId)) {
                    matchedTip = t;
                    break;
                }
            }
            if (matchedTip != null) {
                ScamTipsStore.getTips().remove(matchedTip);
                showAntiFraudDialog(matchedTip);
            }
        }

        refreshHeadlines();
        EventBroadcaster.trackPageView(this, "私聊");

        if (chatLayout != null && chatLayout.getInputLayout() != null) {
            chatLayout.getInputLayout().setmErrorHandler(mPresenter.errorHandler);
            chatLayout.getInputLayout().setMessageHandler(new InputLayout.MessageHandler() {
                @Override
                public void sendCustomMessage(MessageInfo messageInfo) {
                    getPresenter11(ChatC2CActivity.this).sendGroupCustomMessage(messageInfo, false);
                }

                @Override
                public void sendMessage(MessageInfo messageInfo) {
                    V2TIMMessage message = messageInfo.getTimMessage();
                    MessageInfo replyMessageInfo = getPresenter11(ChatC2CActivity.this).getInputLayout().getMessageInfo();
                    if (gson == null) {
                        gson = new Gson();
                    }
                    CloudCustomData.MessageReply messageReply = new CloudCustomData.MessageReply();

                    if (replyMessageInfo != null) {
                        // The reply id joins random, seq and timestamp with no separator, so 12, 3
                        // and 45 give "12345".
                        String id = "" + replyMessageInfo.getTimMessage().getRandom() + replyMessageInfo.getTimMessage().getSeq() + replyMessageInfo.getTimMessage().getTimestamp();
                        messageReply.setMessageID(id);
                        messageReply.setMessageAbstract(String.valueOf(replyMessageInfo.getExtra()));
                        messageReply.setMessageSender(replyMessageInfo.getTimMessage().getNickName());
                        messageReply.setMessageType(replyMessageInfo.getMsgType());
                    }

                    //给消息携带视频的动态id
                    if (!TextUtils.isEmpty(message.getCloudCustomData())) {
                        // Existing custom data is parsed and kept, and only the video fields and
                        // the reply are overwritten. A reply object is attached even when nothing
                        // is quoted, in which case it is empty.
                        CloudCustomData cloudCustomData = gson.fromJson(message.getCloudCustomData(), CloudCustomData.class);
                        cloudCustomData.setVideoUserId(userId);
                        cloudCustomData.setVideoShowId(videoShowId);
                        cloudCustomData.setVideoCover(videoCover);
                        cloudCustomData.setMessageReply(messageReply);
                        message.setCloudCustomData(gson.toJson(cloudCustomData));
                    } else {
                        // The last argument is "1" only when the trimmed message text equals the
                        // chat tag.
                        CloudCustomData cloudCustomData = new CloudCustomData(null, videoShowId, videoCover, userId, messageReply, TextUtils.equals(messageInfo.getExtra().toString().trim(), getChatTag(ChatC2CActivity.this)) ? "1" : "0");
                        message.setCloudCustomData(gson.toJson(cloudCustomData));
                    }

                    //只能发一次，发了就清掉
                    videoCover = null;
                    videoShowId = null;
                    getPresenter11(ChatC2CActivity.this).getInputLayout().setlyCiteDate(false, null);
                    getPresenter11(ChatC2CActivity.this).sendMessage(messageInfo, false);
                    if (!LoginUserService.getInstance().isMale()) {
                        // The send-success event is posted only for non-male users, and only after
                        // the send call.
                        EventBus.getDefault().post("", "msg_send_success");
                    }
                }
            });
        }

        if (chatLayout.getMessageLayout() != null) {
            chatLayout.getMessageLayout().setOnItemClickListener2(new MessageLayout.cCDDdCCdC_2() {


                @Override
                public void DCCcCcCCD(MessageInfo messageInfo) {
                    // Once "sp_no_pop_coll_tips" is true, the request goes out with no dialog. The
                    // dialog is built once and reused. Its listener is replaced on every click, so
                    // the callbacks act on the message just clicked.
                    if (SPUtils.getInstance().getBoolean("sp_no_pop_coll_tips", false)) {
                        if (isRoomAdminStatic(ChatC2CActivity.this) != null) {
                            ((MessagePresenter) privilegeAdapter(ChatC2CActivity.this)).likeOrDislikeMessage(224, userId, 0, messageInfo);
                        }
                    } else {
                        if (chatPresenter == null) {
                            chatPresenter = new TipsCollapsibleDialog(ChatC2CActivity.this);
                        }
                        chatPresenter.setListener(new TipsCollapsibleDialog.TipsListener() {
                            @Override
                            public void onKnow() {
                                if (presenterOnKnow(ChatC2CActivity.this) != null) {
                                    ((MessagePresenter) getPresenter12(ChatC2CActivity.this)).likeOrDislikeMessage(224, userId, 0, messageInfo);
                                }
                            }

                            @Override
                            public void onNoPop() {
                                // The flag is saved first, so the dialog stays hidden on later
                                // clicks whether or not the request below is sent.
                                SPUtils.getInstance().put("sp_no_pop_coll_tips", true);
                                if (presenterOnNoPop(ChatC2CActivity.this) != null) {
                                    ((MessagePresenter) getPresenter46(ChatC2CActivity.this)).likeOrDislikeMessage(224, userId, 0, messageInfo);
                                }
                            }

                            // Closing the dialog sends nothing.
                            @Override
                            public void close() {

                            }
                        });
                        chatPresenter.show();
                    }

                }

                @Override
                public void DCdCCdC() {
                    if (!isChatCardDisabled(ChatC2CActivity.this)) {
                        // Without chat profile data, the click only requests it. The web page
                        // opens on a click made once the profile is available.
                        if (getChatProfile(ChatC2CActivity.this) == null) {
                            ((MessagePresenter) getPresenter20(ChatC2CActivity.this)).loadC2cChatInfo(217, userId);
                        } else {
                            String url = com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.C2C_CHAT_URL + "?data=" + new Gson().toJson(new C2cChatInfo(LoginUserService.getInstance().getAvatar(), faceUrl, userId, LoginUserService.getInstance().getId(), LoginUserService.getInstance().getNickname(), getChatProfile(ChatC2CActivity.this).getOtherNickName()));
                            ActivityNavigator.openWebNoActionBar(ChatC2CActivity.this, url, true);
                            getBackgroundImage(ChatC2CActivity.this).setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void DcCcCd(MessageInfo messageInfo) {
                    if (getPresenter26(ChatC2CActivity.this) != null) {
                        // For type 4099 the sound element is read directly, or from the element
                        // after the custom element. Any other shape returns without feedback. All
                        // other message types go to text translation.
                        if (messageInfo.getMsgType() == 4099) {
                            V2TIMSoundElem v2TIMSoundElem = messageInfo.getTimMessage().getSoundElem();
                            if (v2TIMSoundElem == null) {
                                V2TIMElem v2TIMElem = messageInfo.getTimMessage().getCustomElem();
                                if (v2TIMElem != null && v2TIMElem.getNextElem() instanceof V2TIMSoundElem) {
                                    v2TIMSoundElem = (V2TIMSoundElem) v2TIMElem.getNextElem();
                                } else {
                                    return;
                                }
                            }
                            if (v2TIMSoundElem == null) {
                                return;
                            }
                            int duration = v2TIMSoundElem.getDuration();
                            // A zero duration is sent as 1, so the translation request never
                            // carries 0.
                            if (duration == 0) {
                                duration = 1;
                            }
                            // With no remote URL the local file is used. An empty or missing path
                            // shows a toast instead of sending a request.
                            if (TextUtils.isEmpty(messageInfo.getUrl())) {
                                if (TextUtils.isEmpty(messageInfo.getDataPath()) || !FileUtils.isPathExists(messageInfo.getDataPath())) {
                                    showToast("文件损坏");
                                } else if (presenterForLocalAudio(ChatC2CActivity.this) != null) {
                                    String mimeType = FileUtils.getExtensionFromUrl(messageInfo.getDataPath());
                                    ((MessagePresenter) presenterForAudioPath(ChatC2CActivity.this)).translateMessage(22, messageInfo.getDataPath(), mimeType, duration, messageInfo, userId);
                                }
                            } else if (presenterBeforeAudioUrl(ChatC2CActivity.this) != null) {
                                String mimeType = FileUtils.getExtensionFromUrl(messageInfo.getUrl());
                                // The retry count is reset to 15 each time a URL-based translation
                                // starts.
                                messageInfo.retryAudioTransNum = 15;
                                ((MessagePresenter) presenterForAudioUrl(ChatC2CActivity.this)).applyTranslation(22, userId, messageInfo, messageInfo.getUrl(), mimeType, duration);
                            }
                        } else {
                            ((MessagePresenter) getPresenter3(ChatC2CActivity.this)).translateLanguageText(288, userId, messageInfo.getExtra().toString(), messageInfo);
                        }
                    }
                }

                @Override
                public void dDCddDCc(MessageInfo messageInfo, GuardCardBean guard) {
                    if (guard == null) {
                        return;
                    }
                    // Button type 2 sends an invite card and 3 opens the guard card page. Any type
                    // outside 1 to 3 does nothing.
                    if (guard.getBtnType() == 2) {
                        ((MessagePresenter) getPresenter21(ChatC2CActivity.this)).sendInviteCard2(228, userId);
                    } else {
                        if (guard.getBtnType() == 1) {
                            getPresenter13(ChatC2CActivity.this);
                        } else {
                            if (guard.getBtnType() == 3) {
                                ActivityNavigator.openWebNoActionBar(ChatC2CActivity.this, com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.GUARD_CARD_URL, true);
                            }
                        }
                    }
                }

                @Override
                public void DDCD(String id, String isDislike) {
                    if (onNoticeClicked(ChatC2CActivity.this) != null) {
                        // Male and non-male users send different action requests for the same
                        // click.
                        if (LoginUserService.getInstance().isMale()) {
                            ((MessagePresenter) presenterForMale(ChatC2CActivity.this)).submitMessageAction(220, 1, id);
                        } else {
                            ((MessagePresenter) confirmLeaveRoom(ChatC2CActivity.this)).submitMessageActionSimple(221, id);
                        }
                    }
                }

                @Override
                public void CDDdCcDC(MessageInfo messageInfo) {
                    // A message already marked with status 1 only shows a toast, and no second
                    // like request is sent.
                    if (messageInfo != null && messageInfo.getExtraData() instanceof SelectLikeBean
                            && ((SelectLikeBean) messageInfo.getExtraData()).status == 1) {
                        Toaster.show("你已经喜欢过她啦");
                        return;
                    }
                    if (presenterBeforeLike(ChatC2CActivity.this) != null) {
                        ((MessagePresenter) presenterForLike(ChatC2CActivity.this)).likeOrDislikeMessage(224, userId, 1, messageInfo);
                    }
                }
            });
        }
        if (mPresenter != null) {
            // Returning here for user "10000" also skips the like animation, the read-state
            // request and the AI refresh callback below. Anything every conversation needs must be
            // set up above this check.
            if (TextUtils.equals(userId, "10000")) {
                return;
            }
            mPresenter.loadUserInfo(222, userId, "");
        }
        playOtherLikeSvga();
        mPresenter.loadShowReadState(231, userId);

        chatLayout.getInputLayout().getBottomAi().setmAiReplayRefreshCallBack(new MessageItemListener() {
            @Override
            public void onItemAction(int type, MessageInfo messageInfo) {
                // The AI reply refresh does nothing until chatTag is non-empty.
                if (getPresenter29(ChatC2CActivity.this) != null && !TextUtils.isEmpty(ChatC2CActivity.this.chatTag)) {
                    MessagePresenter aiPresenter = (MessagePresenter) presenterForAiReply(ChatC2CActivity.this);
                    aiPresenter.sendAiAutoChat(132, ChatC2CActivity.this.chatTag, userId, 20);
                }

            }
        });


    }

}
