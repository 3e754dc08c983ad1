/*
 * Starts the IM layer at app launch and routes incoming custom IM messages to UI, network and room
 * actions. create sets up the SDK through ServiceBridge, adds an IMEventListener whose callbacks
 * move to the UI thread, and registers this task on two event buses, so a message arrives either
 * from that listener or from a MAIN-thread greenrobot subscription. onReceiveCustomMessage parses
 * the payload into a CustomMessage and runs one branch by its numeric type; 1v1 call types go to
 * receiveC2CCall, and some notices are deferred through DelayedMessageHandler while the UI reports
 * busy. Voice-match state (msgVoiceMatch, showGoldPopup, agreeMsg) and the invite and reply
 * dialogs live in fields, so handlers for later messages read what earlier ones stored.
 */
package com.priratra.her.launcher.task;

import chat.message.convert.MessageInfoConverter;
import app.media.AudioPathResolver;

import app.bridge.ServiceBridge;

import app.analytics.callback.EventBroadcaster;

import app.overlay.FamilyNoticeManager;
import app.overlay.CustomEmojiLoader;
import app.overlay.InviteCallHelper;

import listener.VoiceMatchRoomListener;

import app.live.room.FlashChatController;
import app.live.room.RoomManager;

import app.db.dao.LiveRoomGiftDao;
import app.db.dao.FirstSelectLikeDao;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.router.JumpRouter;
import router.ActivityNavigator;

import listener.SingleClickListener;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.faceunity.core.faceunity.FURenderKit;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.bean.Stamp;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.PublishStreamParams;
import com.priratra.her.chat.zegoliveroomlibs.module.voiceroom.VoiceMatchManager;
import com.priratra.her.commonres.bean.CustomMsgLinkTextData;
import com.priratra.her.commonres.bean.GameSameQuestionAnswer;
import com.priratra.her.commonres.bean.InviteCallBean;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.db.entity.FirstSelectLikeEntity;
import com.priratra.her.commonsdk.db.entity.LiveRoomGiftEntity;
import com.priratra.her.commonsdk.model.AldeNixBean;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.thirty.svga.SVGAWorldBean;
import com.priratra.her.commonsdk.thirty.svga.SvgaPlayer;
import com.priratra.her.commonsdk.thirty.svga.SvgaPlayer2;
import com.priratra.her.commonsdk.thirty.svga.SvgaResourceBean;
import com.priratra.her.commonsdk.utils.DataTimeUtils;
import com.priratra.her.commonsdk.utils.MD5Utils;
import com.priratra.her.commonsdk.utils.OkHttpUtils;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.expose.model.GetChatIdEvent;
import com.priratra.her.expose.model.InvitePopupBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.voicematch.CloseVoiceMatch;
import com.priratra.her.expose.model.voicematch.CountdownVoiceMatch;
import com.priratra.her.expose.model.voicematch.CustomMsgVoiceMatch;
import com.priratra.her.expose.model.voicematch.InviteUser;
import com.priratra.her.expose.model.voicematch.VoiceMatchTopic;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.expose.wdget.popup.BottomPopup;
import com.priratra.her.expose.wdget.popup.CloseVipDialog;
import com.priratra.her.message.mvp.model.entity.IMChatBackgroundBean;
import com.priratra.her.message.mvp.model.entity.IntimateGift;
import com.priratra.her.message.mvp.model.entity.RedPacketBean;
import com.priratra.her.message.mvp.model.entity.ScamTips;
import com.priratra.her.message.mvp.model.entity.UpdateGroupActivityInfoEventBean;
import com.priratra.her.message.mvp.model.entity.dialog.CommonWithImageData;
import com.priratra.her.message.mvp.model.entity.headline.SVGAIntimateMsgData;
import com.priratra.her.message.mvp.model.entity.headline.SVGAWorldGiftMsgData;
import com.priratra.her.message.mvp.model.entity.voiceroom.VoicePartySignalling;
import com.priratra.her.message.mvp.model.entity.voiceroom.VoiceRoomOnCheck;
import com.priratra.her.message.mvp.ui.activity.ChatC2CActivity;
import com.priratra.her.message.mvp.ui.activity.VoiceMatchActivity;
import com.priratra.her.message.mvp.ui.activity.VoiceMatchAnswerActivity;
import com.priratra.her.message.mvp.ui.popup.VideoInviteDialog;
import com.priratra.her.message.mvp.ui.popup.WebPopup;
import com.priratra.live.mvp.model.entity.TruthorSayReplyBean;
import com.priratra.live.mvp.ui.popup.TruthorSayReplyDialog;
import com.rousetime.android_startup.AndroidStartup;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationCityBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessage;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAboutUser;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgChatVipTips;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgHeartConfirmData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgMakerAitData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgMakerPrivateData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgTuhaoUpateData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.LikePlaySvga;
import com.tencent.qcloud.tim.uikit.modules.message.custom.MsgVideoCardListBean;
import com.tencent.qcloud.tim.uikit.modules.message.custom.call.CustomMsgCallEndData;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;

import prefs.VideoVipPrefKeys;

import app.chat2.VoiceMatchFloatManager;

import app.manager.AppManager;

import app.chat2.MessageNoticeDispatcher;

import conversation.ConversationIdUtil;

import im.Item;

import app.call.room.CallRoomQueue;

import aldeNix.AldeNixManager;

import util.DensityUtil;

import app.context.AppContextHolder;

import config.AppConfigUtil;

import download.DownloadManager;
import download.DownloadTask;
import download.DownloadListener;

import user.CurrentUserHolder;

import notifier.MessageNotifier;

import log.Logger;

import app.account.CallManager;
import app.account.CallNotificationHelper;
import app.account.IntimacyDialogHelper;
import app.account.ScamTipsStore;


import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * IM初始化
 */
public class IMTask extends AndroidStartup<Object> {

    private static final String TAG = "IMTask";

    /**
     * Invite dialog shared across call-signalling messages of type 3104. While it is showing, a
     * new invite replaces its call info instead of opening a second dialog. The like handler for
     * 3409 also plays its animation here when the dialog is showing and liked.
     */
    public VideoInviteDialog videoInviteDialog;

    private boolean mShowRedBag = false;

    /**
     * Payload of the last voice-match success message (1124). The close message (1126) reads it to
     * choose which party the end screen shows, then clears it. A close that arrives with no stored
     * payload logs out of the room but shows no end screen.
     */
    private CustomMsgVoiceMatch msgVoiceMatch;

    /**
     * Stops the low-gold tip from showing twice in one voice match. It is set after the first tip
     * on a 1127 countdown and cleared when the match closes.
     */
    private boolean showGoldPopup;
    /**
     * Raw topic JSON last passed to jumpVoiceRoom. The room listener clears it when the room
     * closes.
     */
    private String agreeMsg;

    /**
     * No named dependencies, so the startup framework does not wait on other startups before
     * running this task.
     */
    @Override
    @Nullable
    public List<String> dependenciesByName() {
        return null;
    }

    /**
     * Sets up the IM SDK, then subscribes this task to both event buses. The greenrobot bus
     * delivers V2TIMMessage objects to onReceiverGlobalMessage; the simple bus delivers tagged
     * events such as EVENT_TAG_FLOAT. Only the greenrobot registration is guarded by an
     * isRegistered check.
     */
    @Override
    @Nullable
    public Object create(@NonNull Context context) {
        initIM(BaseApplication.app);
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        EventBus.getDefault().register(this);
        return null;
    }

    /**
     * Returning false lets the framework run create off the main thread. UI work therefore reaches
     * the main thread later, through runOnUiThread posts or MAIN-mode subscribers.
     */
    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    /**
     * The main thread does not block waiting for this task to finish.
     */
    @Override
    public boolean waitOnMainThread() {
        return false;
    }

    private void initIM(Application application) {
        // The result of the emoji loader's SDK init is passed with the default dialog type to
        // ServiceBridge.showDialog.
        ServiceBridge.showDialog(application, AppConfig.DialogType.DEFAULT, new CustomEmojiLoader().initSdk(application));
        // The listener holds this task and the application, so SDK callbacks can reach
        // onReceiveCustomMessage without a static reference.
        ServiceBridge.addItem(new IMEventListener(this, application));
    }

    /**
     * Opens the video-VIP welcome web dialog only for video calls, and only when the user is male,
     * getIsVideoVip() is not 1, and the saved last show time falls on a different calendar day
     * from now in the device time zone. Example: last shown yesterday at 23:50 and now 00:10 gives
     * different days, so the dialog opens. Shown at 10:00 today and now 18:00 gives the same day,
     * so nothing opens. Voice calls never open it.
     */
    private void jumpShowDialogActivity(String callType) {
        if (TextUtils.equals(callType, "video")) {//只有是视频邀请的时候，才有访问VIP欢迎页
            if (LoginUserService.getInstance().isMale() && !DataTimeUtils.isSameDay(SPHelper.getLongSF(BaseApplication.app, VideoVipPrefKeys.LAST_SHOW_TIME), System.currentTimeMillis(), TimeZone.getDefault()) && LoginUserService.getInstance().getLoginUerInfo().getIsVideoVip() != 1) {//男用户才会弹出
                // The web dialog activity class is handed to AppManager before navigation.
                // REORDER_TO_FRONT brings an existing instance forward instead of stacking a new
                // one. The extras load the VIP url, hide the back and close buttons, let an
                // outside tap close the dialog and pass 65 as the height.
                AppManager.getInstance().showDialog(ActivityNavigator.getUiProvider().getWebDialogActivityClass());
                Intent intent1 = new Intent();
                intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent1.putExtra("url", AppConfig.AgreementUrls.videoVipUrl);
                intent1.putExtra("btnBack", false);
                intent1.putExtra("btnClose", false);
                intent1.putExtra("closeOnClickOverlay", true);
                intent1.putExtra("height", 65);
                intent1.putExtra("isLoadFinishAlpha", true);
                intent1.putExtra("closeIsShowRecharge", false);
                ActivityNavigator.openDialogPage(AppManager.getInstance().getCurrentActivity(), "/app/web_dialog", intent1);
            }
        }
    }


    /**
     * Entry point for each incoming IM message. Both the listener runnable and the MAIN-mode
     * subscriber call it on the UI thread. Messages without a custom element, and group-create or
     * typing markers, are ignored. The payload is parsed once, one branch of the type chain runs,
     * and then group messages get the activity checks at the end. All exceptions are caught and
     * printed at the bottom, so a malformed payload stops handling of that message only.
     */
    final void onReceiveCustomMessage(@NonNull V2TIMMessage v2TIMMessage, Application application) {
        Logger.log("===========================onReceiveCustomMessage FromUserId: " + v2TIMMessage.getUserID());
        String groupID = v2TIMMessage.getGroupID();
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        if (customElem != null) {
            // The payload bytes are decoded with the platform default charset. The literal marker
            // and the SDK typing check then weed out non-business messages.
            String strData = new String(customElem.getData());
            if (strData.equals("group_create")
                    || MessageInfoUtil.isTyping(customElem.getData())) {
                return;
            }
            try {
                // One Gson instance serves every branch, including the delayed 3609 runnable that
                // captures it.
                Gson gson = new Gson();
                CustomMessage message = gson.fromJson(strData, CustomMessage.class);
                Logger.log("===========================onReceiveCustomMessage " + message.toString() + "type:" + message.type);
                // While the UI provider reports busy, the message goes to DelayedMessageHandler,
                // which retries every 1500 ms. Otherwise the card dialog opens now with the card
                // days taken from custom_data.
                if (message.type == 3208) {//会员卡
                    if (ActivityNavigator.getUiProvider().isBusy()) {//延迟处理此消息
                        ThreadUtils.runOnUiThreadDelayed(new DelayedMessageHandler(message), 1500);
                    } else {
                        MsgVideoCardListBean msgVideoCardListBean = gson.fromJson(message.custom_data, MsgVideoCardListBean.class);
                        ActivityNavigator.showVideoCardDialog(BaseApplication.app, msgVideoCardListBean.getVideoCardDays());
                    }
                } else if (message.type == 3609) { //1v1视频结束
                    // Waits 2000 ms before showing the call-end dialog. The dialog attaches to
                    // whichever activity is current when the delay ends, and the epoch seconds are
                    // formatted by DataTimeUtils.getTime.
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //被叫通话结束
                            CustomMsgCallEndData msgCallEndData = gson.fromJson(message.custom_data, CustomMsgCallEndData.class);
                            ActivityNavigator.showCallEndDialog(AppManager.getInstance().getCurrentActivity(), msgCallEndData.getToUserId(), DataTimeUtils.getTime(msgCallEndData.getEpochSeconds()), msgCallEndData.getRoomId());
                        }
                    }, 2000);
                } else if (message.type == 99999999) {//点击登录
                    ActivityNavigator.openLogin(AppManager.getInstance().getCurrentActivity());
                } else if (message.type == 6187) {//进入聊天页面的提问
                        // The parsed question is flagged as selected before the answer page opens
                        // with it.
                        GameSameQuestionAnswer gameSameQuestionAnswer = gson.fromJson(message.custom_data, GameSameQuestionAnswer.class);
                        gameSameQuestionAnswer.setSelAnswer(true);
                        ActivityNavigator.showSameQuestionAnswer(AppManager.getInstance().getCurrentActivity(), gameSameQuestionAnswer);
                } else if (message.type == 6188) {//回答同题目
                    // Raw custom_data is forwarded unparsed to subscribers of
                    // event_game_same_answer.
                    EventBus.getDefault().post(message.custom_data, "event_game_same_answer");
                } else if (message.type == 3601) {
                    // Records the room activity as the current class name first, then dismisses
                    // any reply dialog stored by truthorSayReplyDialog. Each dialogType acts for
                    // male users only: 5 may show the VIP page and then opens fast pay, 4 opens
                    // fast pay only, and 1 shows the VIP page only. Other dialogType values do
                    // nothing more.
                    AppManager.getInstance().setCurrentClassName(ActivityNavigator.getUiProvider().getRoomActivityClass().getName());
                    //如果对方挂断，则主动关闭真心话弹窗
                    if (sayReplyDialog != null) {
                        sayReplyDialog.dismiss();
                    }

                    //被叫通话结束
                    CustomMsgCallEndData msgCallEndData = gson.fromJson(message.custom_data, CustomMsgCallEndData.class);
                    if (msgCallEndData.getDialogType() == 5) {//支付弹窗
                        if (LoginUserService.getInstance().isMale()) {//只有男性调用
                            if(!LoginUserService.getInstance().getLoginUerInfo().beVideoVip()){
                                // jumpShowDialogActivity runs its own video, sex, VIP and day
                                // checks. After a voice call nothing shows here, even for a
                                // non-VIP male user.
                                jumpShowDialogActivity(msgCallEndData.getCallType());
                            }
                            Intent intent = new Intent();
                            intent.putExtra("pageFrom", msgCallEndData.getFrom());
                            // Fast pay opens from the application context with no host activity.
                            // The pageFrom extra is the from value in the message.
                            ActivityNavigator.navigateWithIntent(BaseApplication.app, "/user/fast_pay", null, intent, false);
                        }
                    } else if (msgCallEndData.getDialogType() == 4) {
                        //弹出充值弹窗
                        if (LoginUserService.getInstance().isMale()) {//只有男性调用
                            Intent intent = new Intent();
                            intent.putExtra("pageFrom", msgCallEndData.getFrom());
                            ActivityNavigator.navigateWithIntent(BaseApplication.app, "/user/fast_pay", null, intent, false);
                        }
                    } else if (msgCallEndData.getDialogType() == 1) {//跳转vip欢迎页
                        if (LoginUserService.getInstance().isMale() && !LoginUserService.getInstance().getLoginUerInfo().beVideoVip()) {
                            jumpShowDialogActivity(msgCallEndData.getCallType());
                        }
                    }
                } else if (message.type == 3409) {
                    //通话界面收到点赞
                    LikePlaySvga likePlaySvga = gson.fromJson(message.custom_data, LikePlaySvga.class);
                    // Gson returns null for empty data. Returning here also skips the
                    // group-activity checks at the end.
                    if (likePlaySvga == null)
                        return;

                    // A userId equal to the own id means the current user sent the like. In that
                    // case the animation plays on the open, liked invite dialog, or else is posted
                    // to the C2C chat page. Otherwise the peer sent it: sender id, own id and
                    // animation path are saved with nulls turned into empty strings, and the same
                    // event is posted.
                    if (TextUtils.equals(likePlaySvga.getUserId(), LoginUserService.getInstance().getId())) {
                        if (videoInviteDialog != null && videoInviteDialog.isShowing() && videoInviteDialog.isLiked())
                            videoInviteDialog.playLikeSvga(likePlaySvga);
                        else
                            EventBus.getDefault().post(likePlaySvga, "EVENT_C2C_CHAT_PLAY_SVGA");
                        LogUtils.d(TAG, "点赞了对方，播放动画");
                    } else {
                        LogUtils.d(TAG, "收到对方的点赞，保存");
                        //通过FirstSelectLikeEntity实体类保存用户id和动图路径
                        FirstSelectLikeEntity firstSelectLikeEntity = new FirstSelectLikeEntity(StringUtils.null2Length0(likePlaySvga.getUserId())
                                , StringUtils.null2Length0(LoginUserService.getInstance().getId()), StringUtils.null2Length0(likePlaySvga.getSvag()));
                        FirstSelectLikeDao.getInstance().save(firstSelectLikeEntity);
                        EventBus.getDefault().post(likePlaySvga, "EVENT_C2C_CHAT_PLAY_SVGA");
                    }
                } else if (message.type == 1513) {
                    // 1513 posts an empty string and 1514 posts a parsed bean on the same
                    // EVENT_DRAINAGE_TIPS tag. Subscribers must accept both payload kinds.
                    EventBus.getDefault().post("", "EVENT_DRAINAGE_TIPS");
                } else if (message.type == 1514) {
                    JSONObject jsonObject = new JSONObject(message.custom_data);
                    // The link-text object is itself a JSON string under the text key. It is
                    // parsed twice: once as the outer object, then again from that string.
                    CustomMsgLinkTextData bean = gson.fromJson(jsonObject.optString("text"), CustomMsgLinkTextData.class);
                    EventBus.getDefault().post(bean, "EVENT_DRAINAGE_TIPS");
                } else if (message.type == 1101) {
                    //赠送礼物后更新搭讪卡余额
                    CustomMsgGiftData customMsgGiftData = gson.fromJson(message.custom_data, CustomMsgGiftData.class);
                    // Only gift id 124 changes the stored card balance. The count drops by nums
                    // and a refresh event is posted. Example: 10 cards and nums "3" leave 7. A
                    // non-numeric nums throws NumberFormatException, which is caught locally, so
                    // neither the balance nor the event changes.
                    if (customMsgGiftData != null && TextUtils.equals(customMsgGiftData.gift_id, "124")) {
                        try {
                            int nums = Integer.parseInt(customMsgGiftData.nums);
                            int chatUpCardNum = LoginUserService.getInstance().getLoginUerInfo().getChatUpCardNum();
                            LoginUserService.getInstance().getLoginUerInfo().setChatUpCardNum(chatUpCardNum - nums);
                            EventBus.getDefault().post(1, "EVENT_CHATUP_NUMS");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } else if (message.type == 1511) {
                    //飘窗
                    AldeNixBean aldeNixBean = gson.fromJson(message.custom_data, AldeNixBean.class);
                    // The notice is queued in AldeNixManager rather than shown here.
                    AldeNixManager.getInstance().enqueue(aldeNixBean);
                } else if (!TextUtils.isEmpty(message.custom_data) && message.custom_data.contains("joinFamilyParams")) {//入群公告
                    FamilyNoticeManager.getInstance().update(message.custom_data);
                } else if (message.type == 1502) {//升星
                    EventBus.getDefault().post(message.custom_data, "rising_star");
                } else if (message.type == 3603) {//收到呼叫邀请
                    // The invite is broadcast to all subscribers first. Only male users with
                    // non-empty data also have it parsed and passed to InviteCallHelper.
                    EventBus.getDefault().post(message.custom_data, "event_c2c_call_invite");
                    if (!TextUtils.isEmpty(message.custom_data) && LoginUserService.getInstance().isMale()) {
                        InviteCallBean callBean = new Gson().fromJson(message.custom_data, InviteCallBean.class);
                        InviteCallHelper.getInstance().onInviteReceived(callBean);
                    }
                } else if (message.type == 3602) {
                    EventBus.getDefault().post(message.custom_data, "event_hide_chat_timer");
                } else if (message.type == 1124) {//语音速配匹配成功
                    Logger.log("=================语音速配匹配成功 " + message.custom_data);
                    Logger.log("=================onReceive语音速配匹配成功" + message.custom_data);
                    // The payload is stored in msgVoiceMatch before the checks below. A later
                    // close message therefore sees it even when this message is dropped as stale,
                    // disabled or without a logged-in user.
                    msgVoiceMatch = gson.fromJson(message.custom_data, CustomMsgVoiceMatch.class);
                    if (msgVoiceMatch == null)
                        return;

                    if (TextUtils.isEmpty(LoginUserService.getInstance().getId())) {
                        return;
                    }

                    Logger.log("============onReceive v2TIMMessage.getTimestamp() " + System.currentTimeMillis() + "            " + v2TIMMessage.getTimestamp());
                    // Drops messages more than 60 s old. The SDK timestamp is in seconds, so the
                    // clock is divided by 1000 first. Example: 5,000,000 ms becomes 5,000 s; a
                    // timestamp of 4,930 is 70 s old, which is over 60, so the message is ignored.
                    if (System.currentTimeMillis() / 1000 - v2TIMMessage.getTimestamp() > 60) {
                        return;
                    }

                    Logger.log("==============onReceive ConfigConstants.      " + AppConfig.voiceMatchEnabled);
                    // Sex 1 users need voiceMatchEnabled. Sex 2 users go through the voice_girl
                    // preference below. Any other sex value goes straight to enterVoiceMatch.
                    if (LoginUserService.getInstance().getSex() == 1 && !AppConfig.voiceMatchEnabled) {
                        return;
                    }

                    // The popup event is posted for every user who passes the checks above, before
                    // routing by sex.
                    EventBus.getDefault().post(1, "voice_match_popup");
                    Logger.log("=============onReceive语音速配匹配成功的消息");
                    // For sex 2: preference true (the default) with matching enabled calls
                    // enterVoiceMatch. Preference true with matching disabled opens the intro page
                    // with the stored payload. Preference false calls enterVoiceMatch whatever the
                    // flag says.
                    if (LoginUserService.getInstance().getSex() == 2) {
                        if (SPHelper.getBooleanSF(application.getApplicationContext(), "voice_girl", true)) {
                            if (AppConfig.voiceMatchEnabled) {
                                enterVoiceMatch(application.getApplicationContext());
                            } else {
                                ActivityNavigator.openVoiceMatchIntro(application.getApplicationContext(), msgVoiceMatch);
                            }

                        } else {
                            enterVoiceMatch(application.getApplicationContext());
                        }
                    } else {
                        enterVoiceMatch(application.getApplicationContext());
                    }

                } else if (message.type == 1126) {
                    //语音速配关闭
                    Logger.log("=================语音速配关闭 " + message.custom_data);
                    // A null parse ends handling here without resetting the stored match state.
                    CloseVoiceMatch msgVoiceMatchClose = gson.fromJson(message.custom_data, CloseVoiceMatch.class);
                    if (msgVoiceMatchClose == null)
                        return;

                    Logger.log("==============111===onReceiveApp kitMessage关闭语音速配   " + msgVoiceMatchClose.getType());
                    //挂断关闭事件
                    EventBus.getDefault().post(1, "voice_match_success");

                    // Types "0" and "120001" both log out of a live voice-match room and show the
                    // end screen for the other party. If accordAccount contains the own id, the
                    // passive side is shown; otherwise the accord side is shown. Any non-empty
                    // type, including unknown ones, then resets the shared match state. An empty
                    // type leaves that state as it was.
                    if (!TextUtils.isEmpty(msgVoiceMatchClose.getType())) {
                        if (msgVoiceMatchClose.getType().equals("0")) {

                            Logger.log("=================onReceive0 {  //正常关闭");

                            if (VoiceMatchManager.getInstance().isLoginLiveRoom()) {
                                //退出房间
                                VoiceMatchManager.getInstance().logoutRoom();
                                if (msgVoiceMatch != null && msgVoiceMatch.getAccordAccount().contains(LoginUserService.getInstance().getId())) {
                                    //我发起的邀请
                                    ActivityNavigator.showVoiceMatchEnd(application.getApplicationContext(), msgVoiceMatchClose.getType(), VoiceMatchFloatManager.getInstance().getCallTimeText(), msgVoiceMatch.getPassiveAccount(), msgVoiceMatch.getPassiveName());

                                } else if (msgVoiceMatch != null) {
                                    //被发起的
                                    ActivityNavigator.showVoiceMatchEnd(application.getApplicationContext(), msgVoiceMatchClose.getType(), VoiceMatchFloatManager.getInstance().getCallTimeText(), msgVoiceMatch.getAccordAccount(), msgVoiceMatch.getAccordName());

                                }
                            }
                        } else if (msgVoiceMatchClose.getType().equals("120001")) {
                            //金币不足挂断
                            Logger.log("=================onReceive120001 {//金币不足挂断");
                            if (VoiceMatchManager.getInstance().isLoginLiveRoom()) {
                                //退出房间
                                VoiceMatchManager.getInstance().logoutRoom();
                                if (msgVoiceMatch != null && msgVoiceMatch.getAccordAccount().contains(LoginUserService.getInstance().getId())) {
                                    //我发起的邀请
                                    ActivityNavigator.showVoiceMatchEnd(application.getApplicationContext(), msgVoiceMatchClose.getType(), VoiceMatchFloatManager.getInstance().getCallTimeText(), msgVoiceMatch.getPassiveAccount(), msgVoiceMatch.getPassiveName());

                                } else if (msgVoiceMatch != null) {
                                    //被发起的
                                    ActivityNavigator.showVoiceMatchEnd(application.getApplicationContext(), msgVoiceMatchClose.getType(), VoiceMatchFloatManager.getInstance().getCallTimeText(), msgVoiceMatch.getAccordAccount(), msgVoiceMatch.getAccordName());
                                }
                            }

                        }
                        // Clears the per-match state: stored payload, room-login and enable flags,
                        // the gold-tip guard, and the float call timer and call state. The next
                        // 1124 therefore starts from scratch.
                        msgVoiceMatch = null;
                        AppConfig.voiceRoomLoggedIn = false;
                        AppConfig.voiceMatchEnabled = false;
                        showGoldPopup = false;
                        AppConfig.voiceMatchActive = false;
                        VoiceMatchFloatManager.getInstance().stopCallTimer();
                        VoiceMatchFloatManager.getInstance().setCallState(false, 0);
                    }

                } else if (message.type == 1127) {
                    //语音速配60秒倒计时
                    Logger.log("=================语音速配60秒倒计时消息 " + message.custom_data);
                    // A null countdown payload ends handling; the remaining time is only logged.
                    CountdownVoiceMatch countdownVoiceMatch = gson.fromJson(message.custom_data, CountdownVoiceMatch.class);
                    if (countdownVoiceMatch == null)
                        return;

                    Logger.log("=================onReceiveApp kitMessagecountdownVoiceMatch.getLastTime()" + countdownVoiceMatch.getLastTime());
                    // Only sex 1 users get the gold tip, once per match, and only after the room
                    // login succeeded. If voiceRoomLoggedIn is still false, showGoldPopup stays
                    // unset, so a later countdown can still show the tip.
                    if (LoginUserService.getInstance().getSex() == 1 && !showGoldPopup) {
                        //男生才弹
                        //显示支付提示
                        if (AppConfig.voiceRoomLoggedIn) {
                            ActivityNavigator.showVoiceMatchGoldTips(application.getApplicationContext());
                            showGoldPopup = true;
                        }

                    }

                } else if (message.type == 1121) {//世界礼物
                    Logger.log("-----------------------世界礼物 " + message.custom_data);
                    SVGAWorldGiftMsgData bean = new Gson().fromJson(message.custom_data, SVGAWorldGiftMsgData.class);
                    // The world-gift payload is converted with the application context and queued
                    // on SvgaPlayer, not played directly.
                    SvgaPlayer.getInstance().enqueue(SVGAWorldGiftMsgData.convertData(application, bean));
                } else if (message.type == 1311) {//盖章优化
                    Logger.log("盖章优化：" + message.custom_data);
                    try {
                        // Stamp parse and display failures are caught here. Handling then
                        // continues to the group checks below.
                        Stamp stamp = gson.fromJson(message.custom_data, new TypeToken<Stamp>() {
                        }.getType());
                        ActivityNavigator.showStamp(stamp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (message.type == 1403) {//收到邀请红包弹窗
                    Logger.log("-----------------------收到邀请红包弹窗 " + message.custom_data);
                    // The invite popup is shown with a null host, then true is posted on
                    // event_tag_close_popup.
                    ActivityNavigator.showInvitePopup(null, new Gson().fromJson(message.custom_data, InvitePopupBean.class));
                    EventBus.getDefault().post(true, "event_tag_close_popup");
                } else if (message.type == 1151) {//亲密度礼物
                    // showIntimateGift catches its own parse errors, so a bad payload here does
                    // not reach the outer catch.
                    showIntimateGift(message.custom_data);
                } else if (message.type == 1404) {//动态的未读
                    JSONObject jsonObject = new JSONObject(message.custom_data);
                    if (jsonObject.has("unreadCnt")) {
                        // The unread count is posted only when the key exists. optInt yields 0 for
                        // a value that is not a number.
                        EventBus.getDefault().post(jsonObject.optInt("unreadCnt"), "trend_notice_unread");
                    }
                } else if (message.type == 1130) {
                    JSONObject jsonObject = new JSONObject(message.custom_data);
                    // The award popup takes image, name and desc. optString gives empty strings
                    // for missing keys, so the popup still shows.
                    ActivityNavigator.showAwardPopup(jsonObject.optString("img"), jsonObject.optString("name"), jsonObject.optString("desc"));
                } else if (message.type == 1104) {//收到红包
                    // The read receipt goes out first, before the type checks. It is sent even for
                    // packets whose popup is skipped below.
                    sendMessageReadReceipts(v2TIMMessage);
                    Logger.log("-----------------------收到红包弹窗 " + message.custom_data + " \n发送时间：" + v2TIMMessage.getTimestamp());
                    RedPacketBean bean = gson.fromJson(message.custom_data, RedPacketBean.class);
                    // Register packets post the event and open the register popup after 1500 ms,
                    // then return at once. This skips both the normal popup and the group checks.
                    if ("register".equals(bean.type)) {//注册红包延迟弹出
                        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(bean, "msg_red_packet");
                                ActivityNavigator.showRegisterRedPacket("", bean.text, bean.gold, bean.purpose, bean.unit, bean.type, bean.giftName, bean.giftId, bean.giftImg, bean.giftGolds, bean.giftSvga, bean.giftNum, bean.backpackId, bean.priceNote, bean.backgroundImg, bean.link, bean.payOrderId);
                            }
                        }, 1500);
                        return;
                    } else if ("toJoinFamily".equals(bean.type)) {//入群
                        // Join-family packets post their event but still fall through to the
                        // standard popup below.
                        EventBus.getDefault().post(bean, "msg_group_chat_task");
                    } else {
                        // Male users with a non-zero boyMessageReward get the reply event;
                        // otherwise withDynamic packets open the feed page. In either case the
                        // standard red-packet popup still follows unless the next check returns.
                        if (LoginUserService.getInstance().isMale() && bean.boyMessageReward != 0) {
                            EventBus.getDefault().post(bean, "msg_reply_redbag");
                        } else if ("withDynamic".equals(bean.type)) {
                            AppManager.getInstance().openPage(ActivityNavigator.getUiProvider().getFeedActivityClass(),-1);
                        }
                    }
                    //撩一下不弹
                    if ("撩一下".equals(bean.giftName) && "chat".equals(bean.type)) {
                        return;
                    }

                    ActivityNavigator.showRedPacket("", bean.text, bean.gold, bean.purpose, bean.unit, bean.type, bean.giftName, bean.giftId, bean.giftImg, bean.giftGolds, bean.giftSvga, bean.giftNum, bean.backpackId, bean.priceNote, bean.backgroundImg, bean.link, bean.payOrderId);
                } else if (message.type == 1475) {//家族消息
                    mShowRedBag = false;
                    // mShowRedBag is reset for each family message, and non-empty data is passed
                    // on unparsed.
                    Logger.log("family=" + message.custom_data);
                    if (!TextUtils.isEmpty(message.custom_data))
                        ActivityNavigator.handleFamilyMessage(message.custom_data);
                } else if (message.type == 1112) {//@消息
                    Logger.log("===========================@消息 " + message.custom_data);
                    CustomMsgMakerAitData aitData = gson.fromJson(message.custom_data, CustomMsgMakerAitData.class);
                    // Own messages are ignored. The group gets @ info for each mention entry whose
                    // userId equals the own id, so a duplicated entry flags it again.
                    if (aitData.aceTex != null && !v2TIMMessage.isSelf()) {
                        for (CustomMsgAboutUser customMsgAboutUser : aitData.aceTex) {
                            if (TextUtils.equals(customMsgAboutUser.getUserId(), LoginUserService.getInstance().getId())) {
                                V2ConversationManagerKit.getInstance().updateGroupAitInfo(v2TIMMessage.getGroupID());
                            }
                        }
                    }
                } else if (message.type == 1119) {//群内私聊
                    Logger.log("===========================群内私聊 " + message.custom_data);
                    CustomMsgMakerPrivateData aitData = gson.fromJson(message.custom_data, CustomMsgMakerPrivateData.class);
                    // toUsers is a plain string searched by MessageInfoConverter.containsUserId.
                    // Only messages from others that include the own id flag the group.
                    if (!TextUtils.isEmpty(aitData.toUsers) && !v2TIMMessage.isSelf()) {
                        if (MessageInfoConverter.containsUserId(aitData.toUsers, LoginUserService.getInstance().getId())) {
                            V2ConversationManagerKit.getInstance().updateGroupAitInfo(v2TIMMessage.getGroupID());
                        }
                    }
                } else if (message.type == 1460) {//铁粉
                    // The list is parsed through a TypeToken for a List of entries. A null or
                    // empty result shows nothing.
                    ArrayList<CustomMsgHeartConfirmData> customMsgHeartConfirmData = gson.fromJson(message.custom_data, new TypeToken<List<CustomMsgHeartConfirmData>>() {
                    }.getType());

                    if(customMsgHeartConfirmData == null || customMsgHeartConfirmData.size() == 0){
                        return;
                    }

                    ActivityNavigator.showHeartConfirm(application, customMsgHeartConfirmData);

                } else if (message.type == 1134) {
                    JSONObject jsonObject = new JSONObject(message.custom_data);
                    if (jsonObject.has("status")) {
                        int status = jsonObject.optInt("status");
                        // status is posted only when present; optInt turns a value that is not a
                        // number into 0.
                        EventBus.getDefault().post(status, "newcomer_task");
                    }
                } else if (message.type == 1135) {
                    JSONObject jsonObject = new JSONObject(message.custom_data);
                    // groupId and type are both required. Type 0 sends the user's own voice to the
                    // group, and only when its verify status is 3. Any other type needs a userId
                    // and sends the match voice to that user one to one. sendAudioMessage gets one
                    // target filled and the other empty.
                    if (jsonObject.has("groupId") && jsonObject.has("type")) {
                        String groupId= jsonObject.optString("groupId");
                        int openType = jsonObject.optInt("type");
                        if (openType == 0) {
                            if (LoginUserService.getInstance().getLoginUerInfo().getVerifyVoiceStatus() == 3)
                                sendAudioMessage(application,groupId,"", LoginUserService.getInstance().getLoginUerInfo().getVoice(), LoginUserService.getInstance().getLoginUerInfo().getVoiceTime());
                        } else {
                            if (jsonObject.has("userId")) {
                                sendAudioMessage(application,"", jsonObject.optString("userId"),LoginUserService.getInstance().getLoginUerInfo().getMatchVoice(), LoginUserService.getInstance().getLoginUerInfo().getMatchVoiceTime());
                            }
                        }
                    }
                } else if (message.type == 1406) {
                    JSONObject jsonObject = new JSONObject(message.custom_data);
                    // Shown only when both num and desc exist. Both are read as strings.
                    if (jsonObject.has("num") && jsonObject.has("desc"))
                        ActivityNavigator.showRewardTips(jsonObject.optString("desc"), jsonObject.optString("num"));
                } else if (message.type == 1153) {
                    JSONObject jsonObject = new JSONObject(message.custom_data);
                    if (jsonObject.has("text")) {
                        // The text is posted only when the key exists.
                        EventBus.getDefault().post(jsonObject.optString("text"), "event_rechargeing");
                    }
                } else if (message.type == 1154) {//举报处理弹窗
                    // Malformed data makes showReportDialog throw JSONException, which the outer
                    // catch absorbs.
                    showReportDialog(application, message);
                } else if (message.type == 1407) {//点赞消息通知
                    ActivityNavigator.showLikeNotice(message.custom_data);
                } else if (message.type == 1408) {//评论消息通知
                    ActivityNavigator.showCommentNotice(message.custom_data);
                } else if (message.type == 1409) {//新消息通知
                    // Same busy check as 3208. DelayedMessageHandler replays only 1409, 1509, 3208
                    // and 1419, so a new deferred type must also be added there.
                    if (ActivityNavigator.getUiProvider().isBusy()) {//需要延迟时稍后显示
                        ThreadUtils.runOnUiThreadDelayed(new DelayedMessageHandler(message), 1500);
                    } else {
                        ActivityNavigator.showNewMessageNotice(message.custom_data);
                    }
                } else if (message.type == 1419) {//广场消息通知
                    if (ActivityNavigator.getUiProvider().isBusy()) {//需要延迟时稍后显示
                        ThreadUtils.runOnUiThreadDelayed(new DelayedMessageHandler(message), 1500);
                    } else {
                        ActivityNavigator.showSquareNotice(message.custom_data);
                    }
                } else if (message.type == 1509) {//亲密值通知
                    // The read receipt goes out at once, even when the intimacy data is deferred.
                    sendMessageReadReceipts(v2TIMMessage);
                    if (ActivityNavigator.getUiProvider().isBusy()) {//需要延迟时稍后显示
                        ThreadUtils.runOnUiThreadDelayed(new DelayedMessageHandler(message), 1500);
                    } else {
                        IntimacyDialogHelper.getInstance().addData(message.custom_data);
                    }

                } else if (message.type == 1510) {//亲密度和位置变化通知
                    // Intimacy, position and rule-break updates are forwarded unparsed on their
                    // own tags.
                    EventBus.getDefault().post(message.custom_data, "event_messgae_intimacy");
                } else if (message.type == 1512) {
                    EventBus.getDefault().post(message.custom_data, "event_video_break_rule");
                } else if (message.type == 1481) {//显示会员支付弹窗
                    showVideoVipDialog(message.custom_data);
                } else if (message.type == 1482) {//支付成功回调
                    // Payment success. Unless the current activity is already a pay-result page or
                    // the main flag is set, the sticky JSON is posted and the pay-result page
                    // opened 300 ms later on the then-top activity. Otherwise the sticky event is
                    // posted at once. A null activity or data that cannot be parsed does nothing.
                    Activity activity = AppManager.getInstance().getCurrentActivity();
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(message.custom_data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (activity != null && jsonObject != null) {
                        JSONObject finalJsonObject = jsonObject;
                        if (!activity.getClass().getSimpleName().contains("PayResultActivity") && !AppConfigUtil.isMainFlag()) {
                            // The delay runs on the current activity's decor view, so it executes
                            // on the UI thread. The top activity is read again when it fires, and
                            // the page is not opened if a pay-result page has reached the top
                            // meanwhile.
                            activity.getWindow().getDecorView().postDelayed(() -> {
                                        Activity topActivity = AppManager.getInstance().getTopActivity();
                                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(finalJsonObject);
                                        if (topActivity != null) {
                                            if (!topActivity.getClass().getSimpleName().contains("PayResultActivity")) {
                                                ActivityNavigator.openPayResult(topActivity, "pay_result_status_success", "", 0);
                                            }
                                        }
                                    }
                                    , 300);
                        } else {
                            org.greenrobot.eventbus.EventBus.getDefault().postSticky(jsonObject);
                        }
                    }
                } else if (message.type == 1483) {
                    EventBus.getDefault().post(message.custom_data, "event_toutiao_heartbeat");
                } else if (message.type == 1484) {
                    // The report flag is set before the event is posted, so subscribers can read
                    // it.
                    LoginUserService.getInstance().setShowNewReport(true);
                    EventBus.getDefault().post(message.custom_data, "event_new_report");
                } else if (message.type == 1416) {
                    JSONObject jsonObject = new JSONObject(message.custom_data);
                    // Both ticketsNum and content must exist; optInt turns a ticketsNum that is
                    // not a number into 0.
                    if (jsonObject.has("ticketsNum") && jsonObject.has("content")) {
                        ActivityNavigator.showTicketsTips(jsonObject.optInt("ticketsNum"), jsonObject.optString("content"));
                    }
                } else if (message.type == 1410) {
                    // Refreshes the cached user profile from the server. Responses for another URL
                    // are ignored, failures are silent, and only code 0 with non-null data is
                    // saved.
                    String url = AppConfig.baseUrl + "/user/base-info";
                    OkHttpUtils.getInstance().postData(url, "", new OkHttpUtils.CallBackData() {
                        @Override
                        public void onFail(String error) {

                        }

                        @Override
                        public void onResponse(String originUrl, String data) {
                            if (!TextUtils.equals(originUrl, url)) {
                                return;
                            }

                            ResponseWrapBean<UserCache> bean = new Gson().fromJson(data, new TypeToken<ResponseWrapBean<UserCache>>() {
                            }.getType());
                            if (bean.getCode() == 0) {
                                UserCache userCache = bean.getData();

                                if (userCache != null)
                                    UserInfoUtils.saveUserInfo(userCache);
                            }
                        }
                    });
                } else if (message.type == 1412) {
                    Logger.log("getMessage" + message.custom_data);
                    if (TextUtils.isEmpty(message.custom_data))
                        return;
                    // Needs a non-empty level url. The chat-id event is posted and its fields read
                    // right after post returns, so subscribers must fill it in during that call.
                    // When the event reports a front chat with an id, a report request is sent.
                    // Otherwise the level animation is queued with its text parameters.
                    CustomMsgTuhaoUpateData bean = gson.fromJson(message.custom_data, CustomMsgTuhaoUpateData.class);
                    if (!TextUtils.isEmpty(bean.getTuhaoLevelUrl())) {
                        String url = bean.getTuhaoLevelUrl();

                        GetChatIdEvent event = new GetChatIdEvent();
                        org.greenrobot.eventbus.EventBus.getDefault().post(event);
                        String from = event.isGroup() ? "group" : "c2c";
                        String chatId = event.getChatId();
                        if (event.isFront() && !TextUtils.isEmpty(chatId)) {
                            JsonObject params = new JsonObject();
                            params.addProperty("page", from);
                            params.addProperty("targetId", event.getChatId());
                            // The signature is the MD5 of page kind, then chat id, then a fixed
                            // suffix, concatenated in that order. Changing the order or any part
                            // changes the digest.
                            params.addProperty("secret", MD5Utils.getMD5String(from + chatId + "YOUR_SIGN_SALT"));

                            String userName = "/spring/user/page/report";
                            // No callback is passed, so the report result is not read.
                            OkHttpUtils.getInstance().postData(AppConfig.baseUrl + userName, params.toString(), null);
                        } else {
                            SVGAWorldBean svgaResourceBean = new SVGAWorldBean();
                            svgaResourceBean.setSvgUrl(url);

                            if (bean.getParams() != null && bean.getParams().size() != 0) {
                                List<SVGAWorldBean.SvgaParam> svgaParamList = new ArrayList<>();
                                // Each param is copied into the player's param type by position
                                // rather than by name: value takes key, key takes content, text
                                // takes fontColor, frameIndex takes fontSize, and enabled takes
                                // bold.
                                for (CustomMsgTuhaoUpateData.ParamBean paramBean : bean.getParams()) {
                                    SVGAWorldBean.SvgaParam svgaParam = new SVGAWorldBean.SvgaParam();
                                    svgaParam.setValue(paramBean.getKey());
                                    svgaParam.setType(paramBean.getType());
                                    svgaParam.setKey(paramBean.getContent());
                                    svgaParam.setText(paramBean.getFontColor());
                                    svgaParam.setFrameIndex(paramBean.getFontSize());
                                    svgaParam.setEnabled(paramBean.isBold());

                                    svgaParamList.add(svgaParam);
                                }

                                svgaResourceBean.setParams(svgaParamList);
                            }
                            SvgaPlayer.getInstance().enqueue(svgaResourceBean);
                        }
                    }
                } else if (message.type == 1413) {
                    // The whole CustomMessage is posted on uploadLog, not just custom_data.
                    EventBus.getDefault().post(message, "uploadLog");
                } else if (message.type == 1462) {
                    EventBus.getDefault().post(message.custom_data, "VP_ROOM_PUSH");
                } else if (message.type == 1463) {
                    JSONObject jsonObject = new JSONObject(message.custom_data);
                    // All six keys are required. isJumpRoom true enters the party at once;
                    // otherwise a push card is shown with the online count and title.
                    if (jsonObject.has("roomId") && jsonObject.has("ownerId") && jsonObject.has("avatar") && jsonObject.has("topic") && jsonObject.has("onlineCnt") && jsonObject.has("title")) {
                        if (jsonObject.has("isJumpRoom") && jsonObject.optBoolean("isJumpRoom")) {
                            ActivityNavigator.enterVoiceParty(application, 1, jsonObject.optString("roomId"),
                                    jsonObject.optString("topic"), jsonObject.optString("ownerId"), jsonObject.optString("avatar"));
                        } else {
                            ActivityNavigator.showVoicePartyPush(jsonObject.optString("roomId"), jsonObject.optString("ownerId"),
                                    jsonObject.optString("avatar"), jsonObject.optString("topic"), jsonObject.optInt("onlineCnt"), jsonObject.optString("title"));
                        }
                    }
                } else if (message.type == 1464) {
                    // Posted synchronously to learn whether a chat is open. The animation plays if
                    // its label is the own id or any chat id was filled in.
                    GetChatIdEvent event = new GetChatIdEvent();
                    org.greenrobot.eventbus.EventBus.getDefault().post(event);

                    SVGAWorldBean svgaWorldBean = gson.fromJson(message.custom_data, SVGAWorldBean.class);
                    if (svgaWorldBean == null)
                        return;

                    if (LoginUserService.getInstance().isSelf(svgaWorldBean.getLabel()) || !TextUtils.isEmpty(event.getChatId()))
                        SvgaPlayer.getInstance().enqueue(svgaWorldBean);
                } else if (message.type == 1466) {
                    // The room engine's native library is fetched only while no engine exists. The
                    // 64-bit or 32-bit build is chosen by DensityUtil.is64Bit. jumpVoiceRoom then
                    // runs whether or not the engine was just created.
                    if (!RoomManager.getInstance().isEngineCreated()) {
                        String url;
                        if (DensityUtil.is64Bit())
                            url = "https://cdn.app.example/app/zego/libzegoliveroom_220511-v6.10.0-64.so";
                        else
                            url = "https://cdn.app.example/app/zego/libzegoliveroom_220511-v6.10.0-32.so";
                        RoomManager.getInstance().initSDK(url);
                    }

                    jumpVoiceRoom(message.custom_data);
                } else if (message.type == 1467) {
                    Logger.log("invite=%s", message.custom_data);
                    // Invites are refused with a toast while getCallState reports calling. They
                    // are ignored while the voice-match answer page is current.
                    if (app.router.DensityUtil.getCallState(application).isCalling()) {
                        //通话中提示
                        Toaster.show(application.getString(2131886941));
                        return;
                    }

                    String className = AppManager.getInstance().getCurrentActivity().getClass().getSimpleName();
                    String voiceMatchClassName = VoiceMatchActivity.class.getSimpleName();
                    if (className.equals(VoiceMatchAnswerActivity.class.getSimpleName()))
                        return;

                    try {
                        InviteUser msgInvite = new Gson().fromJson(message.custom_data, InviteUser.class);
                        // Non-male users who are on the voice-match page, or whose float manager
                        // is waiting for a call, accept automatically through agreeMatch. Everyone
                        // else sees the invite dialog. Parse errors are caught locally.
                        if (!LoginUserService.getInstance().isMale() && (voiceMatchClassName.equals(className) || VoiceMatchFloatManager.getInstance().isWaitingCall())) {
                            agreeMatch(msgInvite.getRoomId());
                        } else {
                            ActivityNavigator.showVoiceMatchInvite(application.getApplicationContext(), msgInvite);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (message.type == 1468) {
                    Logger.log("invite=%s", message.custom_data);
                    // Answer messages are forwarded raw on voice_match_answer.
                    EventBus.getDefault().post(message.custom_data, "voice_match_answer");
                } else if (message.type == 1469) {
                    // Income is saved under sp_income and broadcast only if non-empty. A parse
                    // failure leaves it empty, so nothing is saved or posted.
                    String income = "";
                    try {
                        JSONObject jsonObject = new JSONObject(message.custom_data);
                        income = jsonObject.optString("income");
                        SPHelper.setStringSF(application, "sp_income", income);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (!TextUtils.isEmpty(income)) {
                        EventBus.getDefault().post(income, "voice_match_income");
                    }
                } else if (message.type == 1470) {
                    Logger.log("金币不足=%s", message.custom_data);
                    // The low-gold close is forwarded raw on voice_match_close.
                    EventBus.getDefault().post(message.custom_data, "voice_match_close");
                } else if (message.type == 1471) {//抽奖结果
                    Logger.log("lottery=" + message.custom_data);

                } else if (message.type == 2102 || message.type == 1111) {
                    // Both gift types are stored as one live-room gift record. The room comes from
                    // GroupId, the sender from the IM message, gift and receiver from the payload,
                    // and the time from the message timestamp.
                    CustomMsgGiftData customMsgGiftData = gson.fromJson(message.custom_data, CustomMsgGiftData.class);
                    LiveRoomGiftEntity liveRoomGiftEntity = LiveRoomGiftEntity.build()
                            .setTimestamp(v2TIMMessage.getTimestamp())
                            .setRoomId(customMsgGiftData.GroupId).setSenderId(v2TIMMessage.getUserID())
                            .setSenderName(v2TIMMessage.getNickName())
                            .setSenderAvatar(v2TIMMessage.getFaceUrl())
                            .setGiftName(customMsgGiftData.giftName).setGiftIcon(customMsgGiftData.url)
                            .setGiftCount(customMsgGiftData.nums).setGiftPrice(customMsgGiftData.gold)
                            .setReceiverId(customMsgGiftData.give_user_id)
                            .setReceiverName(customMsgGiftData.giveName)
                            .setReceiverAvatar(customMsgGiftData.give_user_img);
                    LiveRoomGiftDao.getInstance().saveGift(liveRoomGiftEntity);
                } else if (message.type == 1411) {
                    // Acts only when targetUserId is the own id. Types 7 and 21 run the same
                    // seat-up check and start publishing on success. Type 8 joins the seat through
                    // the navigator, and 10 and 11 turn the mic off and on. Other signalling types
                    // are ignored.
                    VoicePartySignalling voicePartySignalling = gson.fromJson(message.custom_data, VoicePartySignalling.class);

                    if (voicePartySignalling.getType() == 7) {
                        if (LoginUserService.getInstance().isSelf(voicePartySignalling.getTargetUserId())) {//推流
                            //上麦校验
                            JsonObject requestParam = new JsonObject();
                            requestParam.addProperty("roomId", voicePartySignalling.getRoomId());
                            requestParam.addProperty("seatNum", voicePartySignalling.getSeatNum());
                            requestParam.addProperty("seatType", voicePartySignalling.getSeatType());

                            // Seat-up check. A response for another URL, or a non-zero code, does
                            // nothing. On code 0 the returned stream id and push token start
                            // publishing, with the own avatar and the pull token sent as stream
                            // extra info.
                            String requestUrl = AppConfig.baseUrl + "/spring/chat-room/vp/seat_up_check";
                            OkHttpUtils.getInstance().postData(requestUrl, requestParam.toString(), new OkHttpUtils.CallBackData() {
                                @Override
                                public void onFail(String error) {

                                }

                                @Override
                                public void onResponse(String originUrl, String data) {
                                    if (TextUtils.equals(originUrl, requestUrl)) {
                                        ResponseWrapBean<VoiceRoomOnCheck> bean = new Gson().fromJson(data, new TypeToken<ResponseWrapBean<VoiceRoomOnCheck>>() {
                                        }.getType());
                                        if (bean.getCode() == 0) {
                                            VoiceRoomOnCheck voiceRoomOnCheck = bean.getData();

                                            JsonObject extra = new JsonObject();
                                            extra.addProperty("avatar", LoginUserService.getInstance().getAvatar());
                                            extra.addProperty("pullStreamToken", voiceRoomOnCheck.getPullStreamToken());

                                            PublishStreamParams params = new PublishStreamParams();
                                            params.setStreamId(voiceRoomOnCheck.getStreamId())
                                                    .setStreamToken(voiceRoomOnCheck.getPushStreamToken())
                                                    .setTitle("").setExtraInfo(extra.toString());
                                            // Publishing starts from the network callback thread
                                            // that delivers onResponse.
                                            RoomManager.getInstance().startPublishing(params);
                                        }
                                    }
                                }
                            });
                        }
                    } else if (voicePartySignalling.getType() == 8) {//拉流
                        if (LoginUserService.getInstance().isSelf(voicePartySignalling.getTargetUserId())) {
                            // The seat join receives owner details, seat number and seat type
                            // straight from the signalling payload.
                            ActivityNavigator.joinVoicePartySeat(voicePartySignalling.getRoomId(), voicePartySignalling.getOwnerId(), voicePartySignalling.getOwnerName(), voicePartySignalling.getOwnerAvatar(), voicePartySignalling.getSeatNum(), voicePartySignalling.getSeatType());
                        }
                    } else if (voicePartySignalling.getType() == 10) {
                        if (LoginUserService.getInstance().isSelf(voicePartySignalling.getTargetUserId())) {
                            RoomManager.getInstance().setMicEnabled(false);
                        }
                    } else if (voicePartySignalling.getType() == 11) {
                        if (LoginUserService.getInstance().isSelf(voicePartySignalling.getTargetUserId())) {
                            RoomManager.getInstance().setMicEnabled(true);
                        }
                    } else if (voicePartySignalling.getType() == 21) {//推流
                        if (LoginUserService.getInstance().isSelf(voicePartySignalling.getTargetUserId())) {
                            //上麦校验
                            JsonObject requestParam = new JsonObject();
                            requestParam.addProperty("roomId", voicePartySignalling.getRoomId());
                            requestParam.addProperty("seatNum", voicePartySignalling.getSeatNum());
                            requestParam.addProperty("seatType", voicePartySignalling.getSeatType());

                            String requestUrl = AppConfig.baseUrl + "/spring/chat-room/vp/seat_up_check";
                            OkHttpUtils.getInstance().postData(requestUrl, requestParam.toString(), new OkHttpUtils.CallBackData() {
                                @Override
                                public void onFail(String error) {

                                }

                                @Override
                                public void onResponse(String originUrl, String data) {
                                    if (TextUtils.equals(originUrl, requestUrl)) {
                                        ResponseWrapBean<VoiceRoomOnCheck> bean = new Gson().fromJson(data, new TypeToken<ResponseWrapBean<VoiceRoomOnCheck>>() {
                                        }.getType());
                                        if (bean.getCode() == 0) {
                                            VoiceRoomOnCheck voiceRoomOnCheck = bean.getData();

                                            JsonObject extra = new JsonObject();
                                            extra.addProperty("avatar", LoginUserService.getInstance().getAvatar());
                                            extra.addProperty("pullStreamToken", voiceRoomOnCheck.getPullStreamToken());

                                            PublishStreamParams params = new PublishStreamParams();
                                            params.setStreamId(voiceRoomOnCheck.getStreamId())
                                                    .setStreamToken(voiceRoomOnCheck.getPushStreamToken())
                                                    .setTitle("").setExtraInfo(extra.toString());
                                            RoomManager.getInstance().startPublishing(params);
                                        }
                                    }
                                }
                            });
                        }
                    }
                } else if (message.type > 3100 && message.type < 3200) {//1v1
                    //接收到呼叫
                    receiveC2CCall(application, message.type, gson, message.custom_data);
                } else if (message.type == 1306) {
                    CustomMsgLinkTextData customMsgLinkTextData = gson.fromJson(message.custom_data, CustomMsgLinkTextData.class);
                    // Only tipsType 2 refreshes the group activity info, and it passes an empty
                    // red-packet object.
                    if (customMsgLinkTextData.tipsType == 2) {
                        EventBus.getDefault().post(new UpdateGroupActivityInfoEventBean(v2TIMMessage.getGroupID(), new CustomMsgRedPacketData()), "UpdateGroupActivityInfoEventBean");
                    }
                } else if (message.type == 1503) {
                    JSONObject jsonObject = new JSONObject(message.custom_data);
                    if (jsonObject.has("title") && jsonObject.has("content")) {
                        if (jsonObject.has("btnText")) {

                        }
                    }
                } else if (message.type == 1505) {
                    CustomMsgChatVipTips customMsgChatVipTips = gson.fromJson(message.custom_data, CustomMsgChatVipTips.class);
                    if (customMsgChatVipTips == null)
                        return;

                    // Shown on the top activity with the tip title and subtitle. A null payload
                    // shows nothing.
                    showDeleteDialog(AppManager.getInstance().getTopActivity(), customMsgChatVipTips.getTitle(), customMsgChatVipTips.getSubTitle());
                } else if (message.type == 1506) {
                    saveFanzha(message.custom_data);
                } else if (message.type == 6184) {//真心话回复
                    truthorSayReplyDialog(message.custom_data);
                } else if (message.type == 6186) {//真心话双方选择后播放动画
                    JSONObject jsonObject = new JSONObject(message.custom_data);
                    if (jsonObject.has("svag")) {
                        // Both values are cast from opt. A non-string svag throws, and the outer
                        // catch stops handling; a missing anotherId passes null.
                        String svga = (String) jsonObject.opt("svag");
                        String anotherId = (String) jsonObject.opt("anotherId");
                        app.chat.guard.SvgaPlayer.getInstance().addGiftSvga(svga, anotherId);
                    }
                } else if (message.type == 6185) {//提示消息
                    JSONObject jsonObject = new JSONObject(message.custom_data);
                    if (jsonObject.has("msg")) {
                        // The tip is toasted only when msg exists. A non-string value fails the
                        // cast and is caught below.
                        Toaster.show((String) jsonObject.opt("msg"));
                    }
                } else if (message.type == 1530) {//聊天背景
                    JSONObject jsonObject = new JSONObject(message.custom_data);
                    // Each field defaults to empty when absent. The three values travel together
                    // in one bean on event_chat_bg.
                    String imMaxBackgroundImg = "";
                    String imMinBackgroundImg = "";
                    String toUserId = "";

                    if (jsonObject.has("imMaxBackgroundImg")) {
                        imMaxBackgroundImg = (String) jsonObject.opt("imMaxBackgroundImg");
                    }

                    if (jsonObject.has("imMinBackgroundImg")) {
                        imMinBackgroundImg = (String) jsonObject.opt("imMinBackgroundImg");
                    }

                    if (jsonObject.has("toUserId")) {
                        toUserId = jsonObject.optString("toUserId");
                    }

                    IMChatBackgroundBean imChatBackgroundBean = new IMChatBackgroundBean();
                    imChatBackgroundBean.setImMaxBackgroundImg(imMaxBackgroundImg);
                    imChatBackgroundBean.setImMinBackgroundImg(imMinBackgroundImg);
                    imChatBackgroundBean.setToUserId(toUserId);
                    EventBus.getDefault().post(imChatBackgroundBean, "event_chat_bg");
                } else if (message.type == 1531) {
                    // The spark info is parsed straight into the conversation bean's nested type
                    // and posted.
                    ConversationCityBean.SparkInfo sparkInfo = gson.fromJson(message.custom_data, ConversationCityBean.SparkInfo.class);
                    EventBus.getDefault().post(sparkInfo, "event_tag_spark");
                } else if (message.type == 6189) {

                } else if (message.type == 6190) {//语音游戏空闲
                    // Clears the pending-call mark for the current room id before telling the
                    // voice game it is idle.
                    RoomManager.getInstance().setPendingCall(RoomManager.getInstance().getRoomId(), false);
                    EventBus.getDefault().post("", "event_c2c_voice_game_idle");
                } else if (message.type == 6191) {//语音连麦-邀请
                    EventBus.getDefault().post(message.custom_data, "event_c2c_voice_game_invite");
                } else if (message.type == 6192) {//接收邀请-成功
                    EventBus.getDefault().post(message.custom_data, "event_c2c_voice_game_invite_success");
                }

                //群聊消息更新群活动信息
                if (!TextUtils.isEmpty(groupID)) {
                    if (message.type == 1414) {
                        JSONObject jsonObject = new JSONObject(message.custom_data);
                        if (jsonObject.has("progress") && jsonObject.has("time")) {
                            // getInt throws when progress is not numeric, which ends handling
                            // through the outer catch. time must exist but is not read.
                            EventBus.getDefault().post(new UpdateGroupActivityInfoEventBean(v2TIMMessage.getGroupID(), jsonObject.getInt("progress")), "UpdateGroupActivityInfoEventBean");
                        }
                    } else if (message.type == 1115) {
                        // Group red-packet and airdrop payloads are posted with the group id only
                        // when they parse to non-null.
                        CustomMsgRedPacketData customMsgRedPacketData = gson.fromJson(message.custom_data, CustomMsgRedPacketData.class);
                        if (customMsgRedPacketData != null) {
                            EventBus.getDefault().post(new UpdateGroupActivityInfoEventBean(v2TIMMessage.getGroupID(), customMsgRedPacketData), "UpdateGroupActivityInfoEventBean");
                        }
                    } else if (message.type == 1122) {//空投红包
                        CustomMsgAirdropData customMsgAirdropData = gson.fromJson(message.custom_data, CustomMsgAirdropData.class);
                        if (customMsgAirdropData != null) {
                            EventBus.getDefault().post(new UpdateGroupActivityInfoEventBean(v2TIMMessage.getGroupID(), customMsgAirdropData), "UpdateGroupActivityInfoEventBean");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Handles 1v1 call signalling for types 3101 to 3199. It is synchronized on this task, so two
     * calls never run their queue and room updates at the same time. 3101 is an incoming call,
     * 3102 a hang-up, 3104 an invite, 3103 a recharge reminder, and 3107 to 3109 tips or the pay
     * page. Other types in the range do nothing.
     */
    @SuppressLint("WrongConstant")
    private synchronized void receiveC2CCall(Context context, int type, Gson gson, String data) {
        Logger.log("receiveC2CCall   " + data);
        //接收到呼叫
        if (type == 3101) {//通话
            if (TextUtils.isEmpty(data))
                return;
            // The call is marked with setAnswer(true) before any check, so the queued or opened
            // copy carries that flag.
            CallRoomInfo callRoomInfo = gson.fromJson(data, CallRoomInfo.class);
            callRoomInfo.setAnswer(true);
            // Drops calls whose creation time is set and older than 60 s; a creation time of 0
            // skips the check. Example: now 10,000 s and created 9,930 gives 70, so the call is
            // dropped.
            if (callRoomInfo.getMsgCreateTime() > 0 && System.currentTimeMillis() / 1000 - callRoomInfo.getMsgCreateTime() > 60)
                return;

            // On a busy line, or while a room activity exists, the call joins the waiting queue.
            // The number of other waiting rooms is then posted: after a third room is added, the
            // event carries 2.
            if (RoomManager.getInstance().isBusyLine() ||
                    AppManager.getInstance().hasActivity(ActivityNavigator.getUiProvider().getRoomActivityClass().getName())) {
                //通话中收到呼叫
                if (TextUtils.isEmpty(data))
                    return;

                LogUtils.d(TAG, "流 id：" + callRoomInfo.getStreamId());

                //通话中收到新的呼叫，加入等待队列
                CallRoomQueue.INSTANCE.addRoom(callRoomInfo);
                List<CallRoomInfo> callRoomInfos = CallRoomQueue.INSTANCE.getWaitingRooms();
                EventBus.getDefault().post(callRoomInfos.size() - 1, "event_call_wait_answer");
            } else if (FlashChatController.getInstance().flashOn.get()) {
                //闪聊接听
                if (FlashChatController.getInstance().cameraRenderer != null)
                    FlashChatController.getInstance().pauseCamera();
                // In flash-chat mode the camera preview is paused and the beauty kit released when
                // one is active. Only non-male users then record the room as calling and open the
                // flash call page.
                if (FURenderKit.getInstance().getFaceBeauty() != null)
                    FURenderKit.getInstance().release();

                if (!LoginUserService.getInstance().isMale()) {
                    RoomManager.getInstance().setRoomInfo(callRoomInfo.getRoomId(), callRoomInfo.getCallType(), callRoomInfo.getCallMode(), "calling", "", callRoomInfo);

                    ActivityNavigator.openFlashCall(context, "calling", "other", true, callRoomInfo);
                }
            } else {
                //创建通话窗口
                LogUtils.d(TAG, "流 id：" + callRoomInfo.getStreamId());
                // Otherwise a waiting call page opens. The match period stops, and a match wait or
                // calling timer starts depending on callMode. The old notification is replaced
                // with a waiting one, and RoomManager records the room as waiting with the float
                // shown.
                CallManager.getInstance().stopMatchPeriod();
                if (callRoomInfo.getCallMode().equals("c2c_match"))//匹配模式
                    CallManager.getInstance().startMatchWait();
                else if (callRoomInfo.getCallMode().equals("c2c_call")) {
                    CallManager.getInstance().startCallingTimer();
                }

                CallNotificationHelper notificationHelper = new CallNotificationHelper(ServiceBridge.getContext());
                notificationHelper.cancelNotifications();
                notificationHelper.showNotification(callRoomInfo.getCallType(), callRoomInfo.getCallMode(), "waiting", callRoomInfo);
                RoomManager.getInstance().setRoomInfo(callRoomInfo.getRoomId(), callRoomInfo.getCallType(), callRoomInfo.getCallMode(), "waiting", "", callRoomInfo);
                RoomManager.getInstance().setFloatShowing(true);
                ActivityNavigator.openVideoMatchCall(context, "waiting", "other", callRoomInfo);
            }
        } else if (type == 3102) {//挂断
            // If a room activity is on top, non-male users re-attach the flash controller to it.
            // The call leaves the waiting queue and its former position is posted. The call timer
            // stops only when the ended room is the current one, and RoomManager then closes that
            // room.
            Activity topActivity = AppManager.getInstance().getTopActivity();
            if (topActivity.getClass().getSimpleName().contains(ActivityNavigator.getUiProvider().getRoomActivityClass().getSimpleName())) {
                if (!LoginUserService.getInstance().isMale()) {
                    FlashChatController.getInstance().onActivityAttached(AppManager.getInstance().getTopActivity());
                }
            }
            CallRoomInfo callRoomInfo = gson.fromJson(data, CallRoomInfo.class);
            Logger.debug("ZOGO 收到消息 退出房间:logoutRoom：" + callRoomInfo.getRoomId());
            int posRemoved = CallRoomQueue.INSTANCE.removeRoom(callRoomInfo);
            EventBus.getDefault().post(posRemoved, "event_signal_c2c_call_end");
            CallNotificationHelper callNotificationHelper = new CallNotificationHelper(ServiceBridge.getContext());
            callNotificationHelper.cancelNotifications();
            if (!TextUtils.isEmpty(RoomManager.getInstance().getRoomId())) {
                if (TextUtils.equals(callRoomInfo.getRoomId(), RoomManager.getInstance().getRoomId())) {//当前房间结束，停止计时
                    CallManager.getInstance().stopCallTimer();
                }
            }

            RoomManager.getInstance().onRoomClosed(callRoomInfo.getRoomId());
        } else if (type == 3103) {//余额不足
            LoginUserService.getInstance().isMale();
            // The recharge reminder is forwarded raw on V2LiveCallRechargeReminder.
            EventBus.getDefault().post(data, "V2LiveCallRechargeReminder");
        } else if (type == 3104) {//呼叫信令
            // The invite event is posted before the busy check, so subscribers see it even when
            // the call is ignored.
            EventBus.getDefault().post(data, "event_c2c_call_invite");

            if (RoomManager.getInstance().isBusyLine())//通话中不响应
                return;

            CallRoomInfo callRoomInfo = gson.fromJson(data, CallRoomInfo.class);
            Logger.log("callRoomInfostart  " + callRoomInfo);
            // dialogType 1 shows the in-room invite dialog only while the room activity is
            // current, is a YiQiBaseActivity and is resumed. The match answer page shows nothing.
            // Any other dialogType shows the invite float unless a C2C chat page is in front.
            if (callRoomInfo.getDialogType() == 1) {//用户跳转到通话弹窗
                Activity topActivity = AppManager.getInstance().getCurrentActivity();
                String className = topActivity.getClass().getName();
                Logger.log("callRoomInfo1111" + className);
                if (className.equals(ActivityNavigator.getUiProvider().getMatchAnswerClass().getName())) {//语音速配回复页不弹
                    return;
                } else if (className.equals(ActivityNavigator.getUiProvider().getRoomActivityClass().getName()) && topActivity instanceof YiQiBaseActivity) {
                    //如果当前界面也是视频聊天
                    YiQiBaseActivity childActivity = (YiQiBaseActivity) topActivity;
                    if (childActivity.isResumed) {

                        // An open dialog is reused. With a background video, the video cover loads
                        // first (or the avatar when the cover is empty), then the call info is
                        // bound and the video plays. Without a video, only the call info is
                        // updated.
                        if (videoInviteDialog != null && videoInviteDialog.isShowing()) {
                            if (callRoomInfo.getCallUser() != null && !TextUtils.isEmpty(callRoomInfo.getCallUser().getVideoUrl())) {//更换视频
                                this.videoInviteDialog.setCallInfo(callRoomInfo);
                                this.videoInviteDialog.loadAvatar(TextUtils.isEmpty(callRoomInfo.getCallUser().getVideoCover()) ? callRoomInfo.getCallUser().getAvatar() : callRoomInfo.getCallUser().getVideoCover(), new VideoInviteDialog.DoneCallback() {
                                    @Override
                                    public void onDone() {
                                        videoInviteDialog.bindCallInfo(callRoomInfo, false);

                                        // This branch is reached only when className is the room
                                        // activity name, so the playback callback takes the
                                        // stopVideo path and keeps the dialog.
                                        videoInviteDialog.playBackgroundVideo(callRoomInfo.getCallUser().getVideoUrl(), () -> this.handleClassName(className));
                                    }

                                    private void handleClassName(String className) {
                                        if (className.equals(ActivityNavigator.getUiProvider().getRoomActivityClass().getName()))
                                            videoInviteDialog.stopVideo();
                                        else
                                            videoInviteDialog.dismiss();
                                    }
                                });
                            } else
                                videoInviteDialog.updateCallInfo(callRoomInfo);
                        } else {
                            // A new dialog is built on the current activity. With a video it is
                            // shown from the callback passed to playBackgroundVideo; without one
                            // it is shown at once with the call info.
                            videoInviteDialog = new VideoInviteDialog(AppManager.getInstance().getCurrentActivity());
                            if (callRoomInfo.getCallUser() != null && !TextUtils.isEmpty(callRoomInfo.getCallUser().getVideoUrl())) {
                                this.videoInviteDialog.setCallInfo(callRoomInfo);
                                this.videoInviteDialog.loadAvatar(TextUtils.isEmpty(callRoomInfo.getCallUser().getVideoCover()) ? callRoomInfo.getCallUser().getAvatar() : callRoomInfo.getCallUser().getVideoCover(), new VideoInviteDialog.DoneCallback() {
                                    @Override
                                    public void onDone() {
                                        videoInviteDialog.bindCallInfo(callRoomInfo, false);

                                        videoInviteDialog.playBackgroundVideo(callRoomInfo.getCallUser().getVideoUrl(), () -> this.handleClassName(className));
                                    }

                                    private void handleClassName(String className) {
                                        if (className.equals(ActivityNavigator.getUiProvider().getRoomActivityClass().getName())) {
                                            videoInviteDialog.stopVideo();
                                            videoInviteDialog.showPopupWindow();
                                        } else
                                            videoInviteDialog.dismiss();
                                    }
                                });
                            } else {
                                videoInviteDialog.showPopupWindow();
                                videoInviteDialog.updateCallInfo(callRoomInfo);
                            }
                        }
                        // Both the reuse and create paths tie the dialog to the resumed room
                        // activity's lifecycle.
                        videoInviteDialog.bindLifecycleOwner(childActivity);
                    }
                }
            } else {//普通界面只弹悬浮窗
                Activity topActivity = AppManager.getInstance().getCurrentActivity();
                if (topActivity instanceof ChatC2CActivity)
                    return;

                ActivityNavigator.showCallInviteFloat(context, callRoomInfo);

            }
        } else if (type == 3107) {//恢复正常
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("img") && jsonObject.has("desc")) {
                    // The tips show only when both img and desc exist; a parse error is printed
                    // and ignored.
                    ActivityNavigator.showRecoverTips(context, jsonObject.optString("img"), jsonObject.optString("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else if (type == 3108) {//打开充值页面
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("reason")) {
                    // reason is required. A missing avatar becomes "default" and a missing
                    // chargeType becomes an empty comboType.
                    String avatar = jsonObject.has("avatar") ? jsonObject.optString("avatar") : "default";
                    String comboType = jsonObject.has("chargeType") ? jsonObject.getString("chargeType") : "";
                    ActivityNavigator.navigateTo(context, "/user/fast_pay", null, new Intent().putExtra("pageFrom", jsonObject.optInt("reason"))
                            .putExtra("comboType", comboType).putExtra("other_avatar", avatar));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 3109) {
            if (!TextUtils.isEmpty(data))
                ActivityNavigator.handleCallTips(data);
        }
    }

    /**
     * Asks the server for an urgent review. A confirmation shows only for a response to this URL,
     * and failures are silent.
     */
    private void reviewReport() {
        String url = AppConfig.baseUrl + "/user/urgent-report";
        OkHttpUtils.getInstance().postData(url, "", new OkHttpUtils.CallBackData() {
            @Override
            public void onFail(String error) {

            }

            @Override
            public void onResponse(String originUrl, String data) {
                if (TextUtils.equals(originUrl, url)) {
                    MessageNotifier.show("已提交尽快审核");
                }
            }
        });
    }

    /**
     * Parses a scam tip and stores it first, so it is kept even when no chat page is open. It is
     * then posted only if the top activity is a live C2C chat page.
     */
    private void saveFanzha(String msgData) {
        ScamTips scamTips = null;
        try {
            scamTips = new Gson().fromJson(msgData, ScamTips.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (scamTips == null) return;
        //先持久化
        ScamTipsStore.addTip(scamTips);
        //页面可见则弹出
        Activity activity = AppManager.getInstance().getTopActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (activity instanceof ChatC2CActivity) {
                EventBus.getDefault().post(scamTips, "event_fanzha_tips");
            }
        }
    }

    /**
     * Downloads the audio at audioUrl to a path chosen by AudioPathResolver, with resume on, 3
     * retries and no auto-rename. On completion it builds an audio message of the given duration
     * and sends it to toUserId or groupId, whichever the caller filled. An empty url sends
     * nothing, and download errors are ignored.
     */
    private void sendAudioMessage(Context context, String groupId,String toUserId, String audioUrl, int duration) {
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        DownloadManager downloadManager = DownloadManager.getInstance();
        downloadManager.setResumeEnabled(true);
        downloadManager.setUrl(audioUrl)//downloadUrl
                .setSavePath(AudioPathResolver.resolve(context, audioUrl))
                .setAutoRename(false)
                .setRetryCount(3)
                .setListener(new DownloadListener() {
                    @Override
                    public void pending(DownloadTask downloadTask, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void progress(DownloadTask downloadTask, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void completed(DownloadTask downloadTask) {
                        Logger.log("downloadVoice - completed:%s", downloadTask.getPath());
                        MessageInfo messageInfo = MessageInfoUtil.buildAudioMessage(downloadTask.getPath(), duration);
                        OfflineMessageContainerBean containerBean = new OfflineMessageContainerBean();
                        OfflineMessageBean entity = new OfflineMessageBean();

                        // The offline-push extension carries the message extra plus the current
                        // user's nickname and avatar, serialized as JSON.
                        entity.content = messageInfo.getExtra().toString();
                        entity.sender = messageInfo.getFromUser();
                        entity.nickname = CurrentUserHolder.getInstance().getUser().getNickname();
                        entity.faceUrl = CurrentUserHolder.getInstance().getUser().getAvatar();
                        containerBean.entity = entity;
                        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
                        v2TIMOfflinePushInfo.setExt(new Gson().toJson(containerBean).getBytes());

                        // Vendor channel and category fields are filled, then offline push is
                        // turned off with disablePush(true).
                        v2TIMOfflinePushInfo.setAndroidOPPOChannelID("com.love.priratra");
                        if (!TextUtils.isEmpty("IM"))
                            v2TIMOfflinePushInfo.setAndroidVIVOCategory("IM");

                        if (!TextUtils.isEmpty("IM"))
                            v2TIMOfflinePushInfo.setAndroidHuaWeiCategory("IM");

                        if (!TextUtils.isEmpty("YOUR_XIAOMI_CHANNEL_ID")) {
                            v2TIMOfflinePushInfo.setAndroidXiaoMiChannelID("YOUR_XIAOMI_CHANNEL_ID");
                        }
                        v2TIMOfflinePushInfo.disablePush(true);

                        // The receiver is asked for a read receipt. The id returned by sendMessage
                        // is stored on messageInfo, and its status becomes 2 on success or 3 on
                        // error.
                        messageInfo.getTimMessage().setNeedReadReceipt(true);
                        String v2TimId = V2TIMManager.getMessageManager().sendMessage(messageInfo.getTimMessage(), toUserId,
                                groupId, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, v2TIMOfflinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
                                    @Override
                                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                                        //发送成功
                                        messageInfo.setStatus(2);
                                        messageInfo.setMsgTime(v2TIMMessage.getTimestamp());
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        //发送失败
                                        messageInfo.setStatus(3);
                                    }

                                    @Override
                                    public void onProgress(int progress) {

                                    }
                                });
                        messageInfo.setId(v2TimId);
                    }

                    @Override
                    public void paused(DownloadTask downloadTask, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void error(DownloadTask downloadTask, Throwable e) {

                    }

                    @Override
                    public void warn(DownloadTask downloadTask) {

                    }
                })
                .setName(audioUrl)
                .start();
    }

    /**
     * Sends a read receipt for one received message, and only when the sender asked for one. Own
     * messages are skipped, and the SDK result is ignored.
     */
    private void sendMessageReadReceipts(@NonNull V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.isSelf()) {

            return;
        }
        if (v2TIMMessage.isNeedReadReceipt()) {
            List<V2TIMMessage> v2TIMMessages = new ArrayList<>();
            v2TIMMessages.add(v2TIMMessage);
            V2TIMManager.getMessageManager().sendMessageReadReceipts(v2TIMMessages, new V2TIMCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int code, String desc) {

                }
            });
        }
    }

    /**
     * Builds a bottom popup that puts the first text in the title view and the second in the
     * content view; the 1505 caller passes title, then subtitle. The cancel view is restyled as an
     * action button, and tapping it opens a WebPopup for the agreement popup url with a 0.6
     * factor, then closes this popup.
     */
    private void showDeleteDialog(Activity activity, String tips, String title) {
        BottomPopup bottomPopup = new BottomPopup(activity);
        bottomPopup.getTitleView().setText(tips);
        bottomPopup.getContentTextView().setText(title);
        bottomPopup.getContentTextView().setPadding(QMUIDisplayHelper.dpToPx(20), 0, QMUIDisplayHelper.dpToPx(20), 0);
        bottomPopup.getTitleView().setVisibility(View.VISIBLE);
        bottomPopup.getContentTextView().setVisibility(View.VISIBLE);
        TextView cancelView = bottomPopup.getCancelView();
        // The layout params are changed in place to 70 dp side margins and 20 dp top and bottom
        // margins. The cancel view's parent must use LinearLayout params for the cast to succeed.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cancelView.getLayoutParams();
        layoutParams.setMargins(QMUIDisplayHelper.dpToPx(70), QMUIDisplayHelper.dpToPx(20), QMUIDisplayHelper.dpToPx(70), QMUIDisplayHelper.dpToPx(20));

        cancelView.setTextColor(Color.parseColor("#975CF2"));
        //按钮背景与文字资源
        cancelView.setBackgroundResource(2131234616);
        cancelView.setText(2131889327);
        cancelView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                WebPopup webPopup = new WebPopup(activity, AppConfig.AgreementUrls.popupUrl, 0.6f);
                webPopup.showPopupWindow();
                bottomPopup.dismiss();
            }
        });
        bottomPopup.showPopupWindow();
    }

    /**
     * Shows a report-result popup built from custom_data: a title, subTitle and desc separated by
     * a blank line, a confirm button, a close icon, and a tips line shown only when btnCancel is
     * non-empty. Outside taps do not close it. Confirm routes internally when type is 1 and opens
     * action as a URL otherwise. Tapping the tips text requests an urgent review and closes the
     * popup.
     */
    private void showReportDialog(Application application, CustomMessage message) throws JSONException {
        JSONObject jsonObject = new JSONObject(message.custom_data);
        int type = jsonObject.optInt("type");//1-跳转内部，其他-跳转URL
        String action = jsonObject.optString("action");
        String title = jsonObject.optString("title");
        String subTitle = jsonObject.optString("subTitle");
        String desc = jsonObject.optString("desc");
        String btnTitle = jsonObject.optString("btnTitle");
        String userId = jsonObject.optString("reportUid");
        String nickname = jsonObject.optString("reportNickname");
        String avatar = jsonObject.optString("reportAvatar");
        String btnCancel = jsonObject.optString("btnCancel");
        MessagePopup messagePopup = new MessagePopup(application);
        // MessageFormat places subTitle, a blank line, then desc: "A" and "B" become "A\n\nB".
        messagePopup.getMessageView().setText(MessageFormat.format("{0}\n\n{1}", subTitle, desc));
        messagePopup.getConfirmButton().setText(btnTitle);
        messagePopup.getTitleView().setText(title);
        messagePopup.getCancelButton().setVisibility(View.GONE);
        messagePopup.getCloseButton().setVisibility(View.VISIBLE);
        //关闭按钮图标
        messagePopup.getCloseButton().setImageResource(2131232334);

        if (!btnCancel.isEmpty()) {
            messagePopup.getTipsView().setVisibility(View.VISIBLE);
            messagePopup.getTipsView().setText(btnCancel);
        } else {
            messagePopup.getTipsView().setVisibility(View.GONE);
        }

        messagePopup.setOutSideDismiss(false);
        messagePopup.getCloseButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                messagePopup.dismiss();
            }
        });

        messagePopup.getCancelButton().setVisibility(View.GONE);
        if (!btnCancel.isEmpty()) {
            messagePopup.getTipsView().setVisibility(View.VISIBLE);
            messagePopup.getTipsView().setText(btnCancel);
        } else {
            messagePopup.getTipsView().setVisibility(View.GONE);
        }
        messagePopup.getCancelButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
            }
        });
        messagePopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (type == 1) {//内部跳转
                    JumpRouter.dispatchJump(application, action, message.custom_data, "");
                } else {//跳转URL
                    ActivityNavigator.openUrl(application, action, "");
                }
            }
        });
        messagePopup.getTipsView().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                reviewReport();
                messagePopup.dismiss();
            }
        });
        messagePopup.showPopupWindow();
    }

    /**
     * Shows the VIP dialog using the first image url. On a call room page it is posted 300 ms
     * later on that activity's decor view; elsewhere it shows at once if the activity is not
     * finishing or destroyed. A null activity or a bean that fails to parse shows nothing. Only
     * the view with the recharge id opens the recharge url.
     */
    private void showVideoVipDialog(String msgData) {
        Activity activity = AppManager.getInstance().getCurrentActivity();
        CommonWithImageData bean = null;
        try {
            bean = new Gson().fromJson(msgData, CommonWithImageData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (activity != null && !activity.getClass().getSimpleName().contains("C2CCallRoomActivity")) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (bean == null) return;
                new CloseVipDialog(activity, bean.getTitle(), bean.getSubTitle(), bean.getUrls().get(0),
                        bean.getButtonUrl(), v -> {
                    if (v.getId() == 2131362113) {//充值按钮
                        ActivityNavigator.openUrl(activity, AppConfig.AgreementUrls.vipRechargeUrl, "");
                    }
                }).showPopupWindow();
            }
        } else {
            if (activity != null) {
                final CommonWithImageData finalBean = bean;
                activity.getWindow().getDecorView().postDelayed(() -> {
                    if (finalBean != null) {
                        new CloseVipDialog(activity, finalBean.getTitle(), finalBean.getSubTitle(), finalBean.getUrls().get(0),
                                finalBean.getButtonUrl(), v -> {
                            if (v.getId() == 2131362113) {//充值按钮
                                ActivityNavigator.openUrl(activity, AppConfig.AgreementUrls.vipRechargeUrl, "");
                            }
                        }).showPopupWindow();
                    }
                }, 300);
            }
        }
    }

    /**
     * Replays a deferred notice on the UI thread. While the UI provider still reports busy, it
     * schedules a fresh copy 1500 ms later and keeps retrying as long as busy stays true. Once the
     * UI is free, it shows the notice for types 1409, 1509, 3208 and 1419 and ignores any other
     * type.
     */
    public class DelayedMessageHandler implements Runnable{
        public CustomMessage message;

        public DelayedMessageHandler(CustomMessage message){
            this.message = message;
        }
        @Override
        public void run() {
            if(message == null)
                return;
            if (ActivityNavigator.getUiProvider().isBusy()) {//仍需延迟，稍后再处理
                ThreadUtils.runOnUiThreadDelayed(new DelayedMessageHandler(message), 1500);
            } else {
                if (message.type == 1409) {//新消息通知
                    ActivityNavigator.showNewMessageNotice(message.custom_data);
                } else if (message.type == 1509) {//亲密值通知
                    IntimacyDialogHelper.getInstance().addData(message.custom_data);
                } else if (message.type == 3208) {//会员卡
                    MsgVideoCardListBean msgVideoCardListBean = new Gson().fromJson(message.custom_data, MsgVideoCardListBean.class);
                    ActivityNavigator.showVideoCardDialog(BaseApplication.app, msgVideoCardListBean.getVideoCardDays());
                } else if (message.type == 1419) {
                    ActivityNavigator.showSquareNotice(message.custom_data);
                }
            }
        }
    }

    /**
     * 自动登录语音速配房间并自动推流
     *
     * @param ccMsg
     */
    private void jumpVoiceRoom(String ccMsg) {
        // Stores the raw topic first. If the user is already in the voice-match room, only the
        // room page opens. Otherwise it sets login data and user, installs the room listener,
        // turns the mic on and the built-in speaker off, then logs in. A topic that fails to parse
        // stops here with agreeMsg already set.
        agreeMsg = ccMsg;
        VoiceMatchTopic topic = null;
        try {
            topic = new Gson().fromJson(agreeMsg, new TypeToken<VoiceMatchTopic>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (topic == null)
            return;

        if (VoiceMatchManager.getInstance().isLoginLiveRoom()) {
            ActivityNavigator.startVoiceMatchRoom(AppManager.getInstance().getCurrentActivity(), topic);
        } else {
            VoiceMatchManager.getInstance().setLiveRoomLoginData(topic.getRoomId(), topic.getRoomToken());
            VoiceMatchManager.getInstance().setUser(LoginUserService.getInstance().getId(), LoginUserService.getInstance().getNickname());

            VoiceMatchTopic voiceMatchTopic = topic;

            VoiceMatchManager.getInstance().setLiveRoomAddListener(new VoiceMatchRoomListener() {

                @Override
                public void onStateChanged(String roomId, int streamCount) {
                }

                @Override
                public void onLoginSuccess(String roomId, List<String> streamIdList) {
                    super.onLoginSuccess(roomId, streamIdList);
                    // After login, the flag that allows the gold tip is set, the own stream is
                    // published with the topic's push token, and each other user's stream is
                    // played.
                    AppConfig.voiceRoomLoggedIn = true;

                    VoiceMatchManager.getInstance().startPublishing(voiceMatchTopic.getPushStreamToken(), voiceMatchTopic.getStreamId(), "", "");
                    // Stream entries are "streamId;userId". For example, "s1;42" plays s1 unless
                    // 42 is the own id, and an entry without a ';' is skipped.
                    for (String streamInfo : streamIdList) {
                        String[] streamId = streamInfo.split(";");
                        if (streamId.length > 1 && !streamId[1].equals(LoginUserService.getInstance().getId()))
                            VoiceMatchManager.getInstance().startPlayingStream(streamId[0], "", null);
                    }

                    Logger.log("=============语音速配房间加入成功 loginSuccess==roomId" + roomId);
                    // With no other streams yet, the call timer restarts, success is posted and
                    // the room page opens. When streams are present, none of these steps run here.
                    if (streamIdList.size() <= 0) {

                        //重新开始通话计时
                        VoiceMatchFloatManager.getInstance().stopCallTimer();
                        VoiceMatchFloatManager.getInstance().startCallTimer();
                        EventBus.getDefault().post(1, "event_tag_success_voice_match");

                        //通话界面
                        ActivityNavigator.startVoiceMatchRoom(AppManager.getInstance().getCurrentActivity(), voiceMatchTopic);
                    }
                }

                @Override
                public void onRoomClosed() {
                    // Clearing agreeMsg on close leaves no topic behind for the next match.
                    agreeMsg = null;
                }
            });

            VoiceMatchManager.getInstance().enableMic(true);
            VoiceMatchManager.getInstance().setBuiltInSpeakerOn(false);
            VoiceMatchManager.getInstance().loginLiveRoom();
        }
    }

    //关闭直播间时
    private void onCloseLiveRoom(Context context, String type, String callMode, String callState, Object roomData) {
        // Closes the floating room by type and mode. Voice calls, voice group rooms, video calls
        // and video matches log out of RoomManager. A voice match only schedules a repeat
        // broadcast with the call duration while its state is matching. Other combinations do
        // nothing; type and callMode must be non-null.
        if (type.equals("voice")) {
            switch (callMode) {
                case "c2c_call":
                    RoomManager.getInstance().logoutRoom();
                    break;
                case "group_room":
                    RoomManager.getInstance().logoutRoom();
                    break;
                case "c2c_match":

                    if ("matching".equals(callState))
                        EventBroadcaster.scheduleRepeat(context, CallManager.getInstance().getCallDurationSeconds(), false);

                    break;
            }
        } else if (type.equals("video")) {
            switch (callMode) {
                case "c2c_call":
                    RoomManager.getInstance().logoutRoom();
                    break;
                case "c2c_match":
                    RoomManager.getInstance().logoutRoom();
                    break;
            }
        }
    }

    /**
     * Reopens the page for the floating room. Calls open the call room with roomData as a
     * Serializable. Voice group rooms open with roomData as a String id. Video matches open the
     * waiting page while matching and the match call page otherwise. A voice match opens nothing,
     * and roomData must have the type that each mode casts it to.
     */
    private void onEnterLiveRoom(Context context, String type, String callMode, String callState, Object roomData, long seconds) {
        if (type.equals("voice")) {//语音
            switch (callMode) {
                case "c2c_call":
                    ActivityNavigator.openCallRoom(context, callState, "videoFloatPop", (Serializable) roomData, true);
                    break;
                case "c2c_match":
                    break;
                case "group_room":
                    ActivityNavigator.openVoiceRoom(context, (String) roomData);
                    break;
            }
        } else if (type.equals("video")) {//视频
            switch (callMode) {
                case "c2c_call":
                    ActivityNavigator.openCallRoom(context, callState, "videoFloatPop", (Serializable) roomData, true);
                    break;
                case "c2c_match":
                    if (callState.equals("matching")) {//匹配中进入匹配等待页面
                        ActivityNavigator.openMatchWaiting(context, 0, "videoFloatPop");
                    } else//通话界面
                        ActivityNavigator.openVideoMatchCall(context, callState, "videoFloatPop", (Serializable) roomData);

                    break;
            }
        }
    }

    /**
     * Tagged float event from the simple bus. It reads a snapshot of the current room from
     * RoomManager and routes "enter" or "close"; other actions are ignored.
     */
    @Subscriber(tag = "EVENT_TAG_FLOAT")
    public void onReceiveFloatClickEvent(String action) {
        String type = RoomManager.getInstance().getRoomType();
        String callMode = RoomManager.getInstance().getRoomMode();
        String callState = RoomManager.getInstance().getCallStateText();
        Object roomData = RoomManager.getInstance().getRoomData();
        long seconds = RoomManager.getInstance().getElapsedTime();
        if (action.equals("enter")) {
            onEnterLiveRoom(ServiceBridge.getContext(), type, callMode, callState, roomData, seconds);
        } else if (action.equals("close")) {
            onCloseLiveRoom(ServiceBridge.getContext(), type, callMode, callState, roomData);
        }
    }

    /**
     * Second delivery path: V2TIMMessage objects posted on the greenrobot bus are handled on the
     * main thread, with the application taken from AppContextHolder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverGlobalMessage(final V2TIMMessage v2TIMMessage) {
        Application application = AppContextHolder.getApplication();
        onReceiveCustomMessage(v2TIMMessage, application);
    }

    /**
     * Last reply dialog created by truthorSayReplyDialog. 3601 dismisses it when the peer hangs
     * up.
     */
    public TruthorSayReplyDialog sayReplyDialog;

    /**
     * Parses the gift. On success it builds the animation from the own avatar and the other user's
     * avatar, sets it as SvgaPlayer2's pending play with the tips text, and posts the raw JSON. A
     * failed parse does nothing.
     */
    public void showIntimateGift(String msgData) {
        IntimateGift intimateGift = null;
        try {
            intimateGift = new Gson().fromJson(msgData, IntimateGift.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (intimateGift != null) {
            SvgaResourceBean svgaData = SVGAIntimateMsgData.convertData(intimateGift,
                    LoginUserService.getInstance().getAvatar(),
                    intimateGift.getOtherAvatar());
            SvgaPlayer2.getInstance().setPendingPlay(svgaData, intimateGift.getTips());
            EventBus.getDefault().post(msgData, "event_intimate_gift");
        }
    }

    /**
     * Creates a new reply dialog on the top activity and stores it in sayReplyDialog, even when
     * parsing fails. The dialog is shown and bound only for a parsed bean.
     */
    private void truthorSayReplyDialog(String msgData) {
        TruthorSayReplyBean bean = null;
        try {
            bean = new Gson().fromJson(msgData, TruthorSayReplyBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sayReplyDialog = new TruthorSayReplyDialog(AppManager.getInstance().getTopActivity());
        if (bean != null) {
            sayReplyDialog.setReplyBean(bean);
            sayReplyDialog.showPopupWindow();
            sayReplyDialog.bindData();
        }
    }

    private void enterVoiceMatch(Context applicationContext) {
    }

    /**
     * Joins the voice-match room by POSTing its roomId. Both callbacks are empty, so the result is
     * not read here.
     */
    private void agreeMatch(String roomId) {
        JSONObject object = new JSONObject();
        try {
            object.put("roomId", roomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = AppConfig.baseUrl + "/spring/voicematch/join";
        OkHttpUtils.getInstance().postData(url, object.toString(), new OkHttpUtils.CallBackData() {
            @Override
            public void onFail(String data) {
            }

            @Override
            public void onResponse(String originUrl, String data) {
            }
        });
    }

    /**
     * SDK event hooks. Each calls the base behaviour first, then moves the app's handling onto the
     * UI thread with one runnable per event. The task and application are kept so the runnables
     * can reach onReceiveCustomMessage.
     */
    public static class IMEventListener extends Item {

        public final IMTask task;
        public final Application application;

        public IMEventListener(IMTask task, Application application) {
            this.task = task;
            this.application = application;
        }

        /**
         * Going offline and coming online both open the logout page, with 0 for offline and 1 for
         * online.
         */
        @Override
        public void onOffline() {
            super.onOffline();
            ThreadUtils.runOnUiThread(new OfflineStatusRunnable(this));
        }

        @Override
        public void onOnline() {
            super.onOnline();
            ThreadUtils.runOnUiThread(new OnlineStatusRunnable(this));
        }

        @Override
        public void onNotify(final String userId) {
            super.onNotify(userId);

            ThreadUtils.runOnUiThread(new FemaleUserNotifyRunnable(this, userId));
        }

        @Override
        public void onNewMessage(V2TIMMessage v2TIMMessage) {
            super.onNewMessage(v2TIMMessage);
            ThreadUtils.runOnUiThread(new CustomMessageRunnable(this, v2TIMMessage));
        }

        /**
         * For one message, runs the custom-message dispatch and then the message notice
         * dispatcher, in that order, on the UI thread.
         */
        public static class CustomMessageRunnable  implements Runnable {

            public final IMEventListener eventListener;
            public final V2TIMMessage val$message;

            public CustomMessageRunnable(IMEventListener eventListener, V2TIMMessage v2TIMMessage) {
                this.eventListener = eventListener;
                this.val$message = v2TIMMessage;
            }

            @Override
            public void run() {
                this.eventListener.task.onReceiveCustomMessage(val$message, eventListener.application);
                MessageNoticeDispatcher.dispatchMessageNotice(val$message);
            }

        }

        /**
         * 仅对性别为 2 的用户处理
         */
        public static class FemaleUserNotifyRunnable implements Runnable {

            public final IMEventListener eventListener;
            public final String val$userId;

            public FemaleUserNotifyRunnable(IMEventListener eventListener, String userId) {
                this.eventListener = eventListener;
                this.val$userId = userId;
            }

            @Override
            public void run() {
                // Acts only for a valid conversation id and a sex 2 user, and opens the temporary
                // join page on the current activity.
                if (ConversationIdUtil.isValid(val$userId) && LoginUserService.getInstance().getSex() == 2) {
                    ActivityNavigator.openTemporaryJoin(AppManager.getInstance().getCurrentActivity(), val$userId);
                }
            }
        }

        public static class OfflineStatusRunnable  implements Runnable {

            public final IMEventListener eventListener;

            public OfflineStatusRunnable(IMEventListener eventListener){
                this.eventListener = eventListener;
            }

            @Override
            public void run() {
                ActivityNavigator.openLoginOut(AppManager.getInstance().getCurrentActivity(), 0);
            }
        }

        public static class OnlineStatusRunnable  implements Runnable {

            public final IMEventListener eventListener;

            public OnlineStatusRunnable(IMEventListener eventListener){
                this.eventListener = eventListener;
            }

            @Override
            public void run() {
                ActivityNavigator.openLoginOut(AppManager.getInstance().getCurrentActivity(), 1);
            }
        }
    }
}
