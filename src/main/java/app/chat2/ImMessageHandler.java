/*
 * Takes incoming Tencent IM messages and routes each custom payload by its numeric type code. The
 * handling covers calls, voice matching, gifts, red packets, family and group activity, payment
 * results and notices. `onReceiverGlobalMessage` passes each message to `handleCustomMessage`.
 * That method decodes the outer `CustomMessage` envelope, then runs three dispatch stages in turn,
 * sending calls in the 3101–3199 range to `handleCallSignal`. Voice-match progress is carried
 * across messages in shared fields (`voiceMatchInfo`, `countdownShown`, `lastVoiceMatchData`) and
 * in static `AppConfig` flags, so later messages depend on earlier ones. Floating-window taps
 * arrive as tagged events and are split into `onFloatEnter` or `dispatchFloatClose` using the
 * state held by `RoomManager`.
 */
package app.chat2;

import chat.message.convert.MessageInfoConverter;
import app.account.CallManager;
import app.account.CallNotificationHelper;
import app.account.IntimacyDialogHelper;
import app.account.ScamTipsStore;

import app.analytics.callback.EventBroadcaster;

import aldeNix.AldeNixManager;

import app.bridge.ServiceBridge;

import app.call.room.CallRoomQueue;

import app.chat.guard.SvgaPlayer;

import app.context.AppContextHolder;

import app.db.dao.FirstSelectLikeDao;
import app.db.dao.LiveRoomGiftDao;

import download.DownloadListener;
import download.DownloadManager;
import download.DownloadTask;

import lifecycle.AppLifecycle;

import app.live.room.FlashChatController;
import app.live.room.RoomManager;

import log.Logger;

import app.manager.AppManager;

import app.media.AudioPathResolver;

import notifier.MessageNotifier;

import app.overlay.FamilyNoticeManager;
import app.overlay.GlobalNoticeHelper;
import app.overlay.InviteCallHelper;
import app.overlay.MessageNoticeHelper;

import config.AppConfigUtil;

import prefs.VideoVipPrefKeys;

import device.PushVendorDetector;
import app.push.core.FcmTokenManager;

import app.router.JumpRouter;
import router.ActivityNavigator;

import user.CurrentUserHolder;

import util.DensityUtil;

import listener.VoiceMatchRoomListener;

import listener.SingleClickListener;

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

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.heytap.msp.push.HeytapPushManager;
import com.hjq.toast.Toaster;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessaging;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.bean.Stamp;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.PublishStreamParams;
import com.priratra.her.chat.zegoliveroomlibs.module.voiceroom.VoiceMatchManager;
import com.priratra.her.commonres.bean.CustomMsgLinkTextData;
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
import com.priratra.her.commonsdk.thirty.svga.SvgaPlayer2;
import com.priratra.her.commonsdk.thirty.svga.SvgaResourceBean;
import com.priratra.her.commonsdk.utils.DataTimeUtils;
import com.priratra.her.commonsdk.utils.MD5Utils;
import com.priratra.her.commonsdk.utils.OkHttpUtils;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.utils.SDKDeviceUtils;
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
import com.priratra.her.message.R;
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
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean;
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
import com.tencent.qcloud.tim.uikit.modules.message.custom.call.CustomMsgCallEndData;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * 消息处理器
 */
public class ImMessageHandler implements AppLifecycle {

    /**
     * Raw JSON of the most recent voice-match room payload. `handleVoiceMatchTopic` sets it on
     * every call, and the room listener's `onRoomClosed` sets it back to null.
     */
    public String lastVoiceMatchData;
    /**
     * Reused across type 3104 invites. A new dialog is built only when none is showing. Type 3409
     * also reads it, to play a like animation inside the dialog that is already open.
     */
    public VideoInviteDialog videoInviteDialog;
    /**
     * Set once the coin tips for a type 1127 countdown have been shown, so each match shows them
     * at most once. A type 1126 close message with a non-empty close type clears it.
     */
    public boolean countdownShown;
    /**
     * Match details from the latest type 1124 message. A later 1126 close message reads it to
     * decide which side is the peer, then sets it to null.
     */
    public CustomMsgVoiceMatch voiceMatchInfo;
    /**
     * In the shown code this flag is only ever cleared, when a type 1475 family message arrives.
     */
    public boolean familyRefreshPending = false;
    public volatile boolean mainProcessReady = false;

    /**
     * The notice helpers and both SVGA players are initialised only in the main process. Other
     * processes that load this lifecycle get none of them.
     */
    @Override
    public void onCreate(@NonNull Application application) {
        if (SDKDeviceUtils.isMainProcess(application)) {
            MessageNoticeHelper.getInstance().init(application);
            GlobalNoticeHelper.getInstance().init(application);
            FamilyNoticeManager.getInstance().init(application);
            InviteCallHelper.getInstance().init(application);
            SvgaPlayer.getInstance().init(application);
            SvgaPlayer2.getInstance().init(application);
            // The global IM events and the floating window's taps are handled by IMTask, the
            // fuller copy of the handlers below, so each event is acted on once.
        }
    }

    /**
     * Part of the `AppLifecycle` contract; nothing needs to run before the base context is
     * attached.
     */
    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    /**
     * Part of the `AppLifecycle` contract; nothing is released on terminate.
     */
    @Override
    public void onTerminate(@NonNull Application application) {

    }

    /**
     * 支付结果：粘性事件通知，并在非支付结果页时打开结果页
     */
    public static void dispatchPayResult(JSONObject result) {
        // The top activity is read before the post so the page check below uses the screen visible
        // when the result arrived. The sticky post keeps the result on the bus, so a pay-result
        // page opened afterwards can still receive it.
        Activity activity = AppManager.getInstance().getTopActivity();
        EventBus.getDefault().postSticky(result);
        // Opening is skipped when a pay-result page is already on top, so two are not stacked.
        // With no top activity, only the sticky post happens.
        if (activity != null && !activity.getClass().getSimpleName().contains("PayResultActivity")) {
            ActivityNavigator.openPayResult(activity, "pay_result_status_success", "", 0);
        }
    }

    /**
     * Picks one offline-push channel, testing in order: Xiaomi device, Huawei device, vivo device,
     * Heytap support, then Google services; the first match wins. The Heytap manager is
     * initialised before any test, so its `isSupportPush` query can be answered in the fourth
     * branch.
     */
    public static void initOfflinePush(@NonNull Application application) {
        HeytapPushManager.init(application, true);//true表示开启log
        if (PushVendorDetector.isXiaomi()) {
            Logger.d("-push: 小米离线推送");
            MiPushClient.registerPush(application, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
        } else if (PushVendorDetector.isHuawei()) {
            Logger.d("-push: 华为离线推送");
            // Huawei push is switched on asynchronously. The listener only logs the outcome and
            // does not retry on failure.
            HmsMessaging.getInstance(application)
                    .turnOnPush()
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if (task.isSuccessful()) {
                                Logger.i("-push huawei turnOnPush Complete");
                            } else {
                                String errMsg = "-push huawei turnOnPush failed: ret=" + task.getException().getMessage();
                                Logger.e(errMsg);
                            }
                        }
                    });
        } else if (PushVendorDetector.isVivo()) {
            Logger.d("-push: vivo离线推送");
            PushClient.getInstance(application).initialize();
        } else if (HeytapPushManager.isSupportPush()) {
            Logger.d("-push: oppo离线推送");
        } else if (PushVendorDetector.isGoogleServiceAvailable(application)) {
            //注册GOOGLE push
            try {
                Logger.d("-push: Google离线推送");
                //调用 getInstanceId 接口
                FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(
                        new com.google.android.gms.tasks.OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull com.google.android.gms.tasks.Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Logger.d("-push getInstanceId failed exception = " + task.getException());
                            return;
                        }
                        //获取InstanceId的Token
                        String token = task.getResult().getToken();
                        Logger.i("-push google fcm getToken = " + token);
                        FcmTokenManager.getInstance().setToken(token);
                    }
                });
            } catch (Exception e) {

            }
        }
    }


    /**
     * Handles type 1481. If JSON parsing fails, `data` stays null and no dialog appears on either
     * path. Both paths read `getUrls().get(0)`, so the payload must carry at least one URL.
     */
    public final void handleVipPopupMessage(String customData) {
        AppManager appManager = AppManager.getInstance();
        Activity currentActivity = appManager.getCurrentActivity();
        CommonWithImageData data = null;
        try {
            data = new Gson().fromJson(customData, CommonWithImageData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty name stands in when there is no current activity, so the `contains` test below
        // cannot throw.
        String simpleName = currentActivity != null ? currentActivity.getClass().getSimpleName() : "";
        // On the call-room page the popup is posted to the decor view with a 300 ms delay rather
        // than shown at once. `showVipPopup` repeats the null check on `data`.
        if (currentActivity != null && simpleName.contains("C2CCallRoomActivity")) {
            // 通话页：延迟弹出 VIP
            final CommonWithImageData finalData = data;
            currentActivity.getWindow().getDecorView().postDelayed(() -> {
                showVipPopup(finalData, currentActivity);
            }, 300);
        } else if (currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
            if (data != null) {
                new CloseVipDialog(currentActivity, data.getTitle(),
                        data.getSubTitle(),
                        data.getUrls().get(0),
                        data.getButtonUrl(),
                        view -> onBuyClick(currentActivity, view)
                ) .showPopupWindow();
            }
        }
    }



    /**
     * Builds the type 1154 popup from fields of `custom_data`. `optString` yields an empty string
     * for a missing key, which is what the `btnCancel` emptiness tests rely on. A payload that is
     * not JSON throws `JSONException`, and `handleCustomMessage` catches it.
     */
    public final void showCustomMessagePopup(Application application, CustomMessage customMessage) throws JSONException {
        JSONObject obj = new JSONObject(customMessage.custom_data);
        int type = obj.optInt("type");
        String action = obj.optString("action");
        String title = obj.optString("title");
        String subTitle = obj.optString("subTitle");
        String desc = obj.optString("desc");
        String btnTitle = obj.optString("btnTitle");
        obj.optString("reportUid");
        obj.optString("reportNickname");
        obj.optString("reportAvatar");
        String btnCancel = obj.optString("btnCancel");


        MessagePopup messagePopup = new MessagePopup(application);
        // The sub-title and description are joined with a blank line between them. For example,
        // "A" and "B" produce "A\n\nB".
        messagePopup.getMessageView().setText(MessageFormat.format("{0}\n\n{1}", subTitle, desc));
        messagePopup.getConfirmButton().setText(btnTitle);
        messagePopup.getTitleView().setText(title);
        messagePopup.getCancelButton().setVisibility(View.GONE);
        messagePopup.getCloseButton().setVisibility(View.VISIBLE);
        messagePopup.getCloseButton().setImageResource(R.drawable.ic_close_grey);

        // The tips line doubles as a secondary action. It appears only when the payload supplies a
        // non-empty `btnCancel` text, which becomes the label.
        if(!btnCancel.isEmpty()){
            messagePopup.getTipsView().setVisibility(View.VISIBLE);
            messagePopup.getTipsView().setText(btnCancel);
        }else{
            messagePopup.getTipsView().setVisibility(View.GONE);
        }
        // Tapping outside does not dismiss the popup. Only the close button or the tips line
        // closes it.
        messagePopup.setOutSideDismiss(false);

        messagePopup.getCloseButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                messagePopup.dismiss();
            }
        });

        messagePopup.getCancelButton().setVisibility(View.GONE);
        if(!btnCancel.isEmpty()){
            messagePopup.getTipsView().setVisibility(View.VISIBLE);
            messagePopup.getTipsView().setText(btnCancel);
        }else{
            messagePopup.getTipsView().setVisibility(View.GONE);
        }

        messagePopup.getCancelButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
            }
        });



        // When `type` is 1, `action` is routed through `JumpRouter` together with the full
        // payload. Any other type treats `action` as a web address. The popup stays open after
        // either navigation.
        messagePopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if(type==1){
                    JumpRouter.dispatchJump(application,action,customMessage.custom_data,"");
                }else {
                    ActivityNavigator.openWeb(application,action,"");
                }
            }
        });

        // Tapping the tips line files the urgent-audit request through the static helper, then
        // closes the popup.
        messagePopup.getTipsView().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                onUrgentAuditClick(ImMessageHandler.this);
                messagePopup.dismiss();
            }
        });
        messagePopup.showPopupWindow();



    }

    /**
     * Handles type 1151. The animation pairs the logged-in user's avatar with the other avatar
     * from the payload. It is queued as a pending play with the gift's tips text, then the raw
     * payload is broadcast so open pages can react. If parsing fails, nothing happens.
     */
    public void handleIntimateGift(String customData) {
        IntimateGift intimateGift = null;
        try {
            intimateGift = new Gson().fromJson(customData, IntimateGift.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(intimateGift!=null){
            SvgaResourceBean svgaResourceBean= SVGAIntimateMsgData.convertData(intimateGift,LoginUserService.getInstance().getAvatar(),intimateGift.getOtherAvatar());
            SvgaPlayer2.getInstance().setPendingPlay(svgaResourceBean,intimateGift.getTips());
            org.simple.eventbus.EventBus.getDefault().post(customData, "event_intimate_gift");

        }

    }

    /**
     * Main dispatcher. After the envelope is decoded, three stages run in sequence: a first chain
     * (3601, 3409, 1513, 1514, 1101), a second independent chain, and a group-only block. One
     * message can therefore be acted on by more than one stage. A `return` inside a branch skips
     * every later stage. Any exception is caught at the bottom, and the message is dropped after
     * its stack trace is printed.
     */
    public final void handleCustomMessage(@NonNull V2TIMMessage message,Application application) {
         Logger.d("===========================onReceiveCustomMessage FromUserId: " + message.getUserID());
        V2TIMCustomElem custom_data = message.getCustomElem();
        if (custom_data != null) {
            // The element's bytes are decoded with the platform default charset before the text
            // filters and JSON parsing.
            String msg = new String(custom_data.getData());
            // Group-creation markers and typing indicators carry no business payload and are
            // dropped before parsing.
            if (msg.equals("group_create") || MessageInfoUtil.isTyping(custom_data.getData())) {
                return;
            }

            try {
                Gson gson = new Gson();
                // The envelope holds a numeric `type` and a `custom_data` string. Most branches
                // parse `custom_data` again into a type-specific model.
                CustomMessage customMessage = gson.fromJson(msg, CustomMessage.class);
                Logger.d("===========================onReceiveCustomMessage " + customMessage.toString() + "type:" + customMessage.type);
                // Call-end handling. A male user whose video call lasted at least 30 seconds gets
                // the end dialog with the formatted duration and room id. Every other case goes to
                // `showVideoVipDialog`, which filters again. For example, a male user's 20-second
                // video call reaches `showVideoVipDialog`, and a female user's 45-second call
                // reaches it too but is rejected there.
                if (customMessage.type == 3601) {
                    CustomMsgCallEndData callEndData = gson.fromJson(customMessage.custom_data, CustomMsgCallEndData.class);

                    if (LoginUserService.getInstance().isMale() && callEndData.getEpochSeconds() >= 30 && TextUtils.equals(callEndData.getCallType(), "video")) {
                        ActivityNavigator.showCallEndDialog(BaseApplication.app, message.getUserID(),
                                DataTimeUtils.getTime(callEndData.getEpochSeconds()), callEndData.getRoomId());
                    } else {
                        showVideoVipDialog(callEndData.getCallType());
                    }
                } else if (customMessage.type == 3409) {
                    // 收到svga
                    LikePlaySvga param = gson.fromJson(customMessage.custom_data, LikePlaySvga.class);
                    // The payload's user id equal to the logged-in id means this user sent the
                    // like, so the animation plays in place. It plays inside the invite dialog
                    // when that dialog is showing and already liked; otherwise a chat-page event
                    // carries it.
                    if (TextUtils.equals(param.getUserId(), LoginUserService.getInstance().getId())) {
                        if (videoInviteDialog != null && videoInviteDialog.isShowing() && videoInviteDialog.isLiked()) {
                            videoInviteDialog.playLikeSvga(param);
                        } else {
                            org.simple.eventbus.EventBus.getDefault().post(param, "EVENT_C2C_CHAT_PLAY_SVGA");
                        }
                        LogUtils.d("AppLifecyclesImpl", "点赞了对方，播放动画");
                    } else {

                        LogUtils.d("AppLifecyclesImpl", "收到对方的点赞，保存");
                        // A like from the other side is stored as sender, receiver and animation
                        // before the event is posted, so it persists even if no chat page is open
                        // to play it.
                        FirstSelectLikeEntity entity = new FirstSelectLikeEntity(param.getUserId(), LoginUserService.getInstance().getId(), param.getSvag());
                        FirstSelectLikeDao.getInstance().save(entity);

                        org.simple.eventbus.EventBus.getDefault().post(param, "EVENT_C2C_CHAT_PLAY_SVGA");

                    }
                } else if (customMessage.type == 1513) {
                    // Types 1513 and 1514 share one tag. Type 1513 posts an empty string, while
                    // 1514 posts the parsed link-text object.
                    org.simple.eventbus.EventBus.getDefault().post("", "EVENT_DRAINAGE_TIPS");
                } else if (customMessage.type == 1514) {
                    JSONObject jsonObject = new JSONObject(customMessage.custom_data);
                    String text = jsonObject.optString("text");
                    // For 1514 the `text` field is itself a JSON string, which is parsed a second
                    // time into the link-text model.
                    CustomMsgLinkTextData data = gson.fromJson(text, CustomMsgLinkTextData.class);

                    org.simple.eventbus.EventBus.getDefault().post(data, "EVENT_DRAINAGE_TIPS");
                } else if (customMessage.type == 1101) {
                    CustomMsgGiftData giftData = gson.fromJson(customMessage.custom_data, CustomMsgGiftData.class);
                    // Only gift id "124" affects the chat-up card counter. The count drops by
                    // `nums`; for example, 5 cards and `nums` "2" leave 3. A non-numeric `nums` is
                    // caught here, and no change is made.
                    if(giftData != null && TextUtils.equals(giftData.gift_id, "124")) {
                        try{
                            int nums = Integer.parseInt(giftData.nums);
                            LoginUserService.getInstance().getLoginUerInfo().setChatUpCardNum(LoginUserService.getInstance().getLoginUerInfo().getChatUpCardNum() - nums);
                            org.simple.eventbus.EventBus.getDefault().post(1, "EVENT_CHATUP_NUMS");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                }


                // Second chain. It runs for every message that reaches it, including types already
                // handled above. Apart from 1511, any payload whose text contains
                // "joinFamilyParams" goes to the family overlay before any type check, whatever
                // its type.
                if (customMessage.type == 1511) {
                    AldeNixManager.getInstance().enqueue(gson.fromJson(customMessage.custom_data, AldeNixBean.class));
                } else if (customMessage.custom_data.contains("joinFamilyParams")) {
                    // 家族浮层
                    FamilyNoticeManager.getInstance().update(customMessage.custom_data);
                } else if (customMessage.type == 1502) {
                    org.simple.eventbus.EventBus.getDefault().post(customMessage.custom_data, "rising_star");
                } else if (customMessage.type == 3603) {
                    //C2C通话邀请
                    org.simple.eventbus.EventBus.getDefault().post(customMessage.custom_data, "event_c2c_call_invite");
                    // The invite event is posted for every 3603 message. Only male users with a
                    // non-empty payload also have it passed to the invite-call helper.
                    if (!TextUtils.isEmpty(customMessage.custom_data) && LoginUserService.getInstance().isMale()) {
                        InviteCallHelper.getInstance().onInviteReceived(new Gson().fromJson(customMessage.custom_data, InviteCallBean.class));
                    }
                } else if (customMessage.type == 3602) {
                    //隐藏聊天计时器
                    org.simple.eventbus.EventBus.getDefault().post(customMessage.custom_data, "event_hide_chat_timer");
                } else if (customMessage.type == 1124) {
                    Logger.d("=================语音速配匹配成功 " + customMessage.custom_data);
                    Logger.d("=================onReceive语音速配匹配成功" + customMessage.custom_data);
                    // The field is overwritten before the freshness checks, so even a message
                    // dropped below replaces the previous match details.
                    voiceMatchInfo = gson.fromJson(customMessage.custom_data, CustomMsgVoiceMatch.class);
                    if(voiceMatchInfo == null){
                        return;
                    }
                    if(TextUtils.isEmpty(LoginUserService.getInstance().getId())){
                        return;
                    }
                    Logger.d("============onReceive v2TIMMessage.getTimestamp() "  + System.currentTimeMillis() + "            " +  message.getTimestamp());
                     // Message age in seconds: the IM timestamp is in seconds, so the clock is
                     // divided by 1000 first. For example, a clock of 1,000,070 ms against a
                     // timestamp of 930 gives 1000 − 930 = 70, which exceeds 60 and is ignored.
                     long timeTomato = System.currentTimeMillis() / 1000 - message.getTimestamp();
                    if (timeTomato > 60) {
                        //消息超过60秒不处理
                        return;
                    }
                    Logger.d("==============onReceive ConfigConstants.      " + AppConfig.voiceMatchAccepted);

                    // A user with sex code 1 is handled only after accepting voice matching.
                    if (LoginUserService.getInstance().getSex() == 1 && !AppConfig.voiceMatchAccepted) {
                        return;
                    }
                    //发送语音速配匹配成功通知
                    org.simple.eventbus.EventBus.getDefault().post(1, "voice_match_popup");

                    Logger.d("=============onReceive语音速配匹配成功的消息");
                    // A user with sex code 2 whose "voice_girl" preference is on (it defaults to
                    // true) sees the intro page until accepted, and goes to `onContextReady` once
                    // accepted. Everyone else goes straight to `onContextReady`.
                    if (LoginUserService.getInstance().getSex() == 2 && SPHelper.getBooleanSF(application.getApplicationContext(), "voice_girl", true)) {

                        if (AppConfig.voiceMatchAccepted) {
                            onContextReady(application.getApplicationContext());
                        } else {
                            ActivityNavigator.openVoiceMatchIntro(application.getApplicationContext(), voiceMatchInfo);
                        }

                    } else {
                        onContextReady(application.getApplicationContext());
                    }


                } else if (customMessage.type == 1126) {
                    Logger.d("=================语音速配关闭 " + customMessage.custom_data);

                    // Close notice. The event below is posted for every parsed close message,
                    // whatever its close type.
                    CloseVoiceMatch closeVoiceMatch = gson.fromJson(customMessage.custom_data, CloseVoiceMatch.class);
                    if(closeVoiceMatch == null){
                        return;
                    }
                    Logger.d("==============111===onReceiveApp kitMessage关闭语音速配   " + closeVoiceMatch.getType());
                    org.simple.eventbus.EventBus.getDefault().post(1, "voice_match_success");

                    if (!TextUtils.isEmpty(closeVoiceMatch.getType())) {
                        // Close types "0" and "120001" are handled identically. If the user is
                        // still in the live room, they leave it and the end page opens with the
                        // call time and the peer.
                        if (closeVoiceMatch.getType().equals("0")) {
                            Logger.d("=================onReceive0 {  //正常关闭");

                            if (VoiceMatchManager.getInstance().isLoginLiveRoom()) {
                                VoiceMatchManager.getInstance().logoutRoom();
                                // The `contains` test is a substring match on the accord account.
                                // If it contains the logged-in id, the passive side is the peer;
                                // otherwise the accord side is. With no stored match info, no end
                                // page opens.
                                if (voiceMatchInfo != null && voiceMatchInfo.getAccordAccount().contains(LoginUserService.getInstance().getId())) {
                                    ActivityNavigator.showVoiceMatchEnd(application.getApplicationContext(), closeVoiceMatch.getType(),
                                            VoiceMatchFloatManager.getInstance().getCallTimeText(), voiceMatchInfo.getPassiveAccount(), voiceMatchInfo.getPassiveName());
                                } else if (voiceMatchInfo != null) {
                                    ActivityNavigator.showVoiceMatchEnd(application.getApplicationContext(), closeVoiceMatch.getType(),
                                            VoiceMatchFloatManager.getInstance().getCallTimeText(), voiceMatchInfo.getAccordAccount(), voiceMatchInfo.getAccordName());
                                }
                            }
                        } else if (closeVoiceMatch.getType().equals("120001")) {
                            Logger.d("=================onReceive120001 {//金币不足挂断");

                            if (VoiceMatchManager.getInstance().isLoginLiveRoom()) {
                                VoiceMatchManager.getInstance().logoutRoom();
                                if (voiceMatchInfo != null && voiceMatchInfo.getAccordAccount().contains(LoginUserService.getInstance().getId())) {
                                    ActivityNavigator.showVoiceMatchEnd(application.getApplicationContext(), closeVoiceMatch.getType(),
                                            VoiceMatchFloatManager.getInstance().getCallTimeText(), voiceMatchInfo.getPassiveAccount(), voiceMatchInfo.getPassiveName());
                                } else if (voiceMatchInfo != null) {
                                    ActivityNavigator.showVoiceMatchEnd(application.getApplicationContext(), closeVoiceMatch.getType(),
                                            VoiceMatchFloatManager.getInstance().getCallTimeText(), voiceMatchInfo.getAccordAccount(), voiceMatchInfo.getAccordName());
                                }
                            }
                        }
                        // The reset runs for any non-empty close type, not just the two handled
                        // above. An empty close type leaves all match state in place.
                        voiceMatchInfo = null;
                        AppConfig.voiceMatchJoined = false;
                        AppConfig.voiceMatchAccepted = false;
                        countdownShown = false;
                        AppConfig.voiceMatching = false;
                        VoiceMatchFloatManager.getInstance().stopCallTimer();
                        VoiceMatchFloatManager.getInstance().setCallState(false ,0);
                    }
                } else if (customMessage.type == 1127) {
                    Logger.d("=================语音速配60秒倒计时消息 " + customMessage.custom_data);
                    CountdownVoiceMatch countdownVoiceMatch = gson.fromJson(customMessage.custom_data, CountdownVoiceMatch.class);
                    if (countdownVoiceMatch == null) {
                        return;
                    }
                    Logger.d("=================onReceiveApp kitMessagecountdownVoiceMatch.getLastTime()" + countdownVoiceMatch.getLastTime());
                    // Only a user with sex code 1 who has already joined the match room gets the
                    // coin tips. `countdownShown` keeps it to one showing per match.
                    if (LoginUserService.getInstance().getSex() == 1) {
                        if(!countdownShown) {
                            if (AppConfig.voiceMatchJoined) {
                                ActivityNavigator.showVoiceMatchGoldTips(application.getApplicationContext());
                                countdownShown = true;
                            }
                        }
                    }

                } else if (customMessage.type == 1121) {
                    //世界礼物
                    Logger.d("-----------------------世界礼物 " + customMessage.custom_data);
                    SVGAWorldGiftMsgData giftMsgData = new Gson().fromJson(customMessage.custom_data, SVGAWorldGiftMsgData.class);
                    // The fully qualified name is needed because the imported `SvgaPlayer` is a
                    // different class from the common SDK's queueing player used here.
                    com.priratra.her.commonsdk.thirty.svga.SvgaPlayer.getInstance().enqueue(SVGAWorldGiftMsgData.convertData(application, giftMsgData));

                } else if(customMessage.type == 1311){
                    Logger.d("盖章优化："+customMessage.custom_data);
                    try {
                        // A malformed stamp payload is caught here, so the later stages of
                        // dispatch still run.
                        Stamp stamp = gson.fromJson(customMessage.custom_data, new TypeToken<Stamp>(){}.getType());
                        ActivityNavigator.showStamp(stamp);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else if (customMessage.type == 1403) {
                    Logger.d("-----------------------收到邀请红包弹窗 " + customMessage.custom_data);
                    ActivityNavigator.showInvitePopup(null,new Gson().fromJson(customMessage.custom_data, InvitePopupBean.class));
                    // After the invite popup is shown, an event asks other popups to close.
                    org.simple.eventbus.EventBus.getDefault().post(true, "event_tag_close_popup");

                } else if (customMessage.type == 1151) {
                    handleIntimateGift(customMessage.custom_data);
                } else if (customMessage.type == 1404) {
                    JSONObject json = new JSONObject(customMessage.custom_data);
                    if (json.has("unreadCnt")) {
                        int unreadCnt = json.optInt("unreadCnt");
                        org.simple.eventbus.EventBus.getDefault().post(unreadCnt, "trend_notice_unread");
                    }

                } else if (customMessage.type == 1130) {
                    JSONObject json = new JSONObject(customMessage.custom_data);
                    ActivityNavigator.showAwardPopup(json.optString("img"), json.optString("name"), json.optString("desc"));

                }else if (customMessage.type == 1104) {
                    //收到红包弹窗
                    Logger.d("-----------------------收到红包弹窗 " + customMessage.custom_data + " \n发送时间：" + message.getTimestamp());
                    final RedPacketBean redPacketBean = gson.fromJson(customMessage.custom_data, RedPacketBean.class);
                    // A "register" packet is shown after a 1500 ms delay, and `return` skips both
                    // the generic packet popup and the group block. A "toJoinFamily" packet posts
                    // the group-task event and still falls through to the generic popup.
                    if ("register".equals(redPacketBean.type)) {
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            org.simple.eventbus.EventBus.getDefault().post(redPacketBean, "msg_red_packet");
                            ActivityNavigator.showRegisterRedPacket("", redPacketBean.text, redPacketBean.gold, redPacketBean.purpose, redPacketBean.unit, redPacketBean.type, redPacketBean.giftName,
                                    redPacketBean.giftId, redPacketBean.giftImg, redPacketBean.giftGolds, redPacketBean.giftSvga, redPacketBean.giftNum,redPacketBean.backpackId,
                                    redPacketBean.priceNote,
                                    redPacketBean.backgroundImg,redPacketBean.link, redPacketBean.payOrderId);
                        }
                    }, 1500);
                        return;
                    } else if ("toJoinFamily".equals(redPacketBean.type)){
                        org.simple.eventbus.EventBus.getDefault().post(redPacketBean, "msg_group_chat_task");
                    } else {
                        // A male user is told about a reply reward only when the packet's
                        // `boyMessageReward` is non-zero.
                        if (LoginUserService.getInstance().isMale() && redPacketBean.boyMessageReward != 0){
                            org.simple.eventbus.EventBus.getDefault().post(redPacketBean, "msg_reply_redbag");
                        }
                    }

                    // The generic popup is skipped for the one gift named "撩一下" when the packet
                    // type is "chat"; every other combination shows it.
                    if("撩一下".equals(redPacketBean.giftName) && "chat".equals(redPacketBean.type)){

                    } else {
                        ActivityNavigator.showRedPacket("", redPacketBean.text, redPacketBean.gold, redPacketBean.purpose, redPacketBean.unit,
                                redPacketBean.type, redPacketBean.giftName,
                                redPacketBean.giftId, redPacketBean.giftImg, redPacketBean.giftGolds, redPacketBean.giftSvga, redPacketBean.giftNum,
                                redPacketBean.backpackId, redPacketBean.priceNote, redPacketBean.backgroundImg,
                                redPacketBean.link, redPacketBean.payOrderId);
                    }

                } else if(customMessage.type == 1475){
                    familyRefreshPending = false;

                    Logger.d("family=" + customMessage.custom_data);

                    if(!TextUtils.isEmpty(customMessage.custom_data)) {
                        ActivityNavigator.handleFamilyMessage(customMessage.custom_data);
                    }
                }else if (customMessage.type == 1112) {
                    Logger.d("===========================@消息 " + customMessage.custom_data);
                    CustomMsgMakerAitData maker = gson.fromJson(customMessage.custom_data, CustomMsgMakerAitData.class);
                    // Mentions list the tagged users in `aceTex`. The user's own messages and
                    // payloads without a list are ignored. Each entry matching the logged-in id
                    // refreshes the group's mention marker, so a repeated id refreshes it more
                    // than once.
                    if (maker.aceTex == null || message.isSelf()) {
                        return;
                    }
                    for (CustomMsgAboutUser user : maker.aceTex) {
                        if (TextUtils.equals(user.getUserId(), LoginUserService.getInstance().getId())) {
                            V2ConversationManagerKit.getInstance().updateGroupAitInfo(message.getGroupID());
                        }
                    }
                } else if (customMessage.type == 1119) {
                    Logger.d("===========================群内私聊 " + customMessage.custom_data);
                    CustomMsgMakerPrivateData maker = gson.fromJson(customMessage.custom_data, CustomMsgMakerPrivateData.class);

                    // `toUsers` is a single string, and `MessageInfoConverter` decides whether the
                    // logged-in id occurs in it.
                    if (TextUtils.isEmpty(maker.toUsers) || message.isSelf()) {
                        return;
                    }
                    if (MessageInfoConverter.containsUserId(maker.toUsers, LoginUserService.getInstance().getId())) {
                        V2ConversationManagerKit.getInstance().updateGroupAitInfo(message.getGroupID());
                    }

                } else if (customMessage.type == 1460) {
                    // Gson builds an `ArrayList` for a `List` type by default, which is what lets
                    // the result be assigned here. A null or empty list shows nothing.
                    ArrayList<CustomMsgHeartConfirmData> dialogDataList = gson.fromJson(customMessage.custom_data, new TypeToken<List<CustomMsgHeartConfirmData>>() {
                    }.getType());
                    if (dialogDataList == null || dialogDataList.size() == 0) {
                        return;
                    }
                    ActivityNavigator.showHeartConfirm(application, dialogDataList);
                } else if (customMessage.type == 1134) {
                    JSONObject json = new JSONObject(customMessage.custom_data);
                    if (json.has("status")) {
                        int status = json.optInt("status");
                        org.simple.eventbus.EventBus.getDefault().post(status, "newcomer_task");

                    }
                } else if (customMessage.type == 1135) {
                    //发送语音自动简介
                    JSONObject json = new JSONObject(customMessage.custom_data);
                    // Automatic voice intro. Type 0 sends the profile voice to `groupId`, but only
                    // when the voice verification status is 3. Any other type sends the match
                    // voice directly to `userId`. Exactly one of the two targets is passed
                    // non-empty.
                    if (json.has("groupId") && json.has("type")) {
                        String groupId = json.optString("groupId");
                        if (json.optInt("type") == 0) {
                            if (LoginUserService.getInstance().getLoginUerInfo().getVerifyVoiceStatus() == 3) {
                                sendDownloadedVoice(application, groupId, "", LoginUserService.getInstance().getLoginUerInfo().getVoice(), LoginUserService.getInstance().getLoginUerInfo().getVoiceTime());
                            }
                        } else {
                            if (json.has("userId")) {
                                sendDownloadedVoice(application, "", json.optString("userId"), LoginUserService.getInstance().getLoginUerInfo().getMatchVoice(), LoginUserService.getInstance().getLoginUerInfo().getMatchVoiceTime());
                            }

                        }
                    }
                } else if (customMessage.type == 1406) {
                    JSONObject json = new JSONObject(customMessage.custom_data);
                    if (json.has("num") && json.has("desc")) {
                        ActivityNavigator.showRewardTips(json.optString("desc"), json.optString("num"));
                    }
                } else if (customMessage.type == 1153) {
                    JSONObject json = new JSONObject(customMessage.custom_data);
                    if (json.has("text")) {
                        String text = json.optString("text");
                        org.simple.eventbus.EventBus.getDefault().post(text, "event_rechargeing");
                    }
                } else if (customMessage.type == 1154) {
                    showCustomMessagePopup(application, customMessage);

                } else if (customMessage.type == 1407) {
                    ActivityNavigator.showLikeNotice(customMessage.custom_data);
                } else if (customMessage.type == 1408) {
                    ActivityNavigator.showCommentNotice(customMessage.custom_data);
                } else if (customMessage.type == 1409) {
                    // While the UI reports busy, the notice is deferred to a retry task that
                    // checks again every 1500 ms.
                    if(ActivityNavigator.getUiProvider().isBusy()){
                        ThreadUtils.runOnUiThreadDelayed(new RetryCustomMessageTask(customMessage),1500);
                    }else {
                        ActivityNavigator.showNewMessageNotice(customMessage.custom_data);
                    }

                } else if (customMessage.type == 1509) {

                        if(ActivityNavigator.getUiProvider().isBusy()){
                            ThreadUtils.runOnUiThreadDelayed(new RetryCustomMessageTask(customMessage),1500);
                        }else {
                            IntimacyDialogHelper.getInstance().addData(customMessage.custom_data);
                        }

                } else if (customMessage.type == 1510) {
                    org.simple.eventbus.EventBus.getDefault().post(customMessage.custom_data, "event_messgae_intimacy");
                } else if (customMessage.type == 1512) {
                    org.simple.eventbus.EventBus.getDefault().post(customMessage.custom_data, "event_video_break_rule");
                } else if (customMessage.type == 1481) {
                    handleVipPopupMessage(customMessage.custom_data);
                } else if (customMessage.type == 1482) {
                    AppManager appManager = AppManager.getInstance();

                    Activity currentActivity = appManager.getCurrentActivity();

                   JSONObject entity = null;
                    try {
                        entity=new JSONObject(customMessage.custom_data);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // Payment result. A payload that is not JSON, or no current activity, ends
                    // handling here.
                    if(currentActivity == null || entity == null){
                        return;
                    }
                    // Outside the pay-result page, and when the main flag is off, the result is
                    // posted sticky and the result page opened after 300 ms. Otherwise only the
                    // sticky post is made, for whoever subscribes.
                    if(!currentActivity.getClass().getSimpleName().contains("PayResultActivity") && !AppConfigUtil.isMainFlag()) {

                        final JSONObject bean = entity;
                        currentActivity.getWindow().getDecorView().postDelayed(() -> {
                            dispatchPayResult(bean);
                        }, 300);
                    }else {

                        EventBus.getDefault().postSticky(entity);
                    }

                } else if (customMessage.type == 1483) {

                    org.simple.eventbus.EventBus.getDefault().post(customMessage.custom_data, "event_toutiao_heartbeat");
                } else if (customMessage.type == 1484) {
                    // The report flag is set before the event is posted, so subscribers that read
                    // it see the new value.
                    LoginUserService.getInstance().setShowNewReport(true);
                    org.simple.eventbus.EventBus.getDefault().post(customMessage.custom_data, "event_new_report");
                } else if (customMessage.type == 1416) {
                    JSONObject json = new JSONObject(customMessage.custom_data);
                    if (json.has("ticketsNum") && json.has("content")) {
                        ActivityNavigator.showTicketsTips(json.optInt("ticketsNum"),
                                json.optString("content"));
                    }
                } else if (customMessage.type == 1410) {
                    //更新用户数据
                    String url = AppConfig.baseUrl + "/user/base-info";
                    // Refreshes the cached user profile. The callback compares the URL it was
                    // given with this request's URL before parsing. The cache is saved only when
                    // the code is 0 and data is present.
                    OkHttpUtils.getInstance().postData(url, "", new OkHttpUtils.CallBackData() {
                        @Override
                        public void onResponse(String url1, String response) {
                            if (TextUtils.equals(url1, url)) {
                                ResponseWrapBean bean = new Gson().
                                        fromJson(response, new TypeToken<ResponseWrapBean<UserCache>>() {}.getType());

                                if (bean.getCode() == 0) {
                                    UserCache cache = (UserCache) bean.getData();
                                    if (cache != null) {
                                        UserInfoUtils.saveUserInfo(cache);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFail(String reason) {
                        }
                    });
                } else if (customMessage.type == 1412) {
                    Logger.d("getMessage" + customMessage.custom_data);
                    if (TextUtils.isEmpty(customMessage.custom_data)) {
                        return;
                    }
                    CustomMsgTuhaoUpateData tuhaoUpateData = gson.fromJson(customMessage.custom_data, CustomMsgTuhaoUpateData.class);
                    // A level-up payload without an animation URL is ignored.
                    if (TextUtils.isEmpty(tuhaoUpateData.getTuhaoLevelUrl())) {
                        return;
                    } else {
                        String mTuhaoLevelUrl = tuhaoUpateData.getTuhaoLevelUrl();

                        GetChatIdEvent getChatIdEvent = new GetChatIdEvent();
                        // The event is posted and its fields are read straight afterwards, so the
                        // values are whatever subscribers filled in during the post.
                        EventBus.getDefault().post(getChatIdEvent);
                        boolean group = getChatIdEvent.isGroup();
                        boolean front = getChatIdEvent.isFront();
                        String chatType = group ? "group" : "c2c";
                        String chatId = getChatIdEvent.getChatId();
                        // While a chat page is in front, the animation is not queued. Instead the
                        // page is reported with a secret: the MD5 of chat type, chat id and a
                        // fixed salt. For example, chat type "c2c" and id "42" hash "c2c42"
                        // followed by the salt.
                        if (front && !TextUtils.isEmpty(chatId)) {
                            JsonObject bodyParams = new JsonObject();
                            bodyParams.addProperty("page", chatType);
                            bodyParams.addProperty("targetId", getChatIdEvent.getChatId());
                            bodyParams.addProperty("secret", MD5Utils.getMD5String(chatType + chatId + "YOUR_REPORT_SALT"));
                            String url = AppConfig.baseUrl + "/spring/user/page/report";
                            OkHttpUtils.getInstance().postData(url, bodyParams.toString(), null);
                            return;
                        }
                        SVGAWorldBean svgaWorldBean = new SVGAWorldBean();

                        svgaWorldBean.setSvgUrl(mTuhaoLevelUrl);
                        if (tuhaoUpateData.getParams() == null || tuhaoUpateData.getParams().size() == 0) {
                        } else {
                            List<SVGAWorldBean.SvgaParam> svgaParamList = new ArrayList<>();
                            // Fields are copied into differently named setters: `key` goes to
                            // value, `content` to key, `fontColor` to text, `fontSize` to frame
                            // index and `bold` to enabled. The player reads them under the setter
                            // names.
                            for (CustomMsgTuhaoUpateData.ParamBean paramBean : tuhaoUpateData.getParams()) {
                                SVGAWorldBean.SvgaParam param = new SVGAWorldBean.SvgaParam();
                                param.setValue(paramBean.getKey());
                                param.setType(paramBean.getType());
                                param.setKey(paramBean.getContent());
                                param.setText(paramBean.getFontColor());
                                param.setFrameIndex(paramBean.getFontSize());
                                param.setEnabled(paramBean.isBold());
                                svgaParamList.add(param);
                            }
                            svgaWorldBean.setParams(svgaParamList);
                        }
                        com.priratra.her.commonsdk.thirty.svga.SvgaPlayer.getInstance().enqueue(svgaWorldBean);
                    }

                } else if (customMessage.type == 1413) {
                    org.simple.eventbus.EventBus.getDefault().post(customMessage, "uploadLog");
                } else if (customMessage.type == 1462) {
                    org.simple.eventbus.EventBus.getDefault().post(customMessage.custom_data, "VP_ROOM_PUSH");
                } else if (customMessage.type == 1463) {
                    JSONObject json = new JSONObject(customMessage.custom_data);
                    // A voice-party push needs all six keys. `isJumpRoom` true enters the room
                    // directly, and anything else shows the push popup.
                    if (json.has("roomId") && json.has("ownerId") && json.has("avatar") && json.has("topic") && json.has("onlineCnt") && json.has("title")) {
                        if (json.has("isJumpRoom") && json.optBoolean("isJumpRoom")) {
                            ActivityNavigator.enterVoiceParty(application, 1, json.optString("roomId"),
                                    json.optString("topic"), json.optString("ownerId"), json.optString("avatar"));
                        } else {
                            ActivityNavigator.showVoicePartyPush(json.optString("roomId"), json.optString("ownerId"), json.optString("avatar"), json.optString("topic"), json.optInt("onlineCnt"), json.optString("title"));
                        }
                    }
                } else if (customMessage.type == 1464) {
                    GetChatIdEvent getChatIdEvent = new GetChatIdEvent();
                    EventBus.getDefault().post(getChatIdEvent);
                    SVGAWorldBean svgaWorldBean = gson.fromJson(customMessage.custom_data, SVGAWorldBean.class);
                    if (svgaWorldBean == null){
                        return;
                    }
                    // A world animation plays only if its label is the logged-in user or a chat id
                    // was reported during the post above.
                    if (!LoginUserService.getInstance().isSelf(svgaWorldBean.getLabel()) && TextUtils.isEmpty(getChatIdEvent.getChatId())){
                        return;
                    }
                    com.priratra.her.commonsdk.thirty.svga.SvgaPlayer.getInstance().enqueue(svgaWorldBean);
                } else if (customMessage.type == 1466) {
                    // 语音引擎未加载时按 CPU 位数下载对应的 so
                    if (!RoomManager.getInstance().isEngineCreated()) {
                        String soLibPath;
                        if (DensityUtil.is64Bit()) {
                             soLibPath = "https://cdn.app.example/app/zego/libzegoliveroom_220511-v6.10.0-64.so";
                        } else {
                             soLibPath = "https://cdn.app.example/app/zego/libzegoliveroom_220511-v6.10.0-32.so";
                        }
                        RoomManager.getInstance().initSDK(soLibPath);
                    }
                    //语音速配获取到房间信息
                    handleVoiceMatchTopic(customMessage.custom_data);
                } else if (customMessage.type == 1467) {
                    Logger.d("invite=%s", customMessage.custom_data);

                    // A user already on a mic gets a busy toast and the invite is dropped.
                    if (app.router.DensityUtil.getInstance(application).isOnMic()) {
                        Toaster.show(application.getString(R.string.error_live_room_busy_line));
                        return;
                    }
                    
                    // The current activity is assumed non-null here. A null one would throw into
                    // the outer catch.
                    String nowClass = AppManager.getInstance().getCurrentActivity().getClass().getSimpleName();
                    String playClass = VoiceMatchActivity.class.getSimpleName();
                    String answerClass = VoiceMatchAnswerActivity.class.getSimpleName();
                    if (nowClass.equals(answerClass)) {
                        return;
                    }

                    try {
                        InviteUser inviteUser = new Gson().fromJson(customMessage.custom_data, InviteUser.class);
                        // A non-male user who is on the match page, or waiting in the floating
                        // window, joins the room directly. Everyone else, and any user not already
                        // on the answer page, gets the answer page.
                        if (!LoginUserService.getInstance().isMale()
                                && (playClass.equals(nowClass)
                                || VoiceMatchFloatManager.getInstance().isWaitingCall())) {
                            //直接进入语音速配房间
                            joinVoiceMatchRoom(inviteUser.getRoomId());
                        } else {
                            //跳转语音速配接听页
                            ActivityNavigator.openVoiceMatchAnswer(application.getApplicationContext(), inviteUser);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (customMessage.type == 1468) {
                    Logger.d("invite=%s", customMessage.custom_data);
                    org.simple.eventbus.EventBus.getDefault().post(customMessage.custom_data, "voice_match_answer");
                } else if (customMessage.type == 1469) {
                    String income = "";
                    try {
                        JSONObject json = new JSONObject(customMessage.custom_data);
                        income = json.optString("income");
                        // Income is saved to preferences before the event. A parse failure leaves
                        // `income` empty, and nothing is posted.
                        SPHelper.setStringSF(application, "sp_income", income);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(income)) {
                        org.simple.eventbus.EventBus.getDefault().post(income, "voice_match_income");
                    }
                } else if (customMessage.type == 1470) {
                    Logger.d("金币不足=%s", customMessage.custom_data);
                    org.simple.eventbus.EventBus.getDefault().post(customMessage.custom_data, "voice_match_close");
                } else if (customMessage.type == 1471) {
                    Logger.d("lottery=" + customMessage.custom_data);
                } else if (customMessage.type == 2102 || customMessage.type == 1111) {
                    CustomMsgGiftData giftData = gson.fromJson(customMessage.custom_data, CustomMsgGiftData.class);
                    // The gift record takes sender id, name and avatar from the IM message itself.
                    // Room, gift and receiver details come from the payload, and the timestamp is
                    // the message's.
                    LiveRoomGiftEntity entity = LiveRoomGiftEntity.build()
                            .setTimestamp(message.getTimestamp())
                            .setRoomId(giftData.GroupId)
                            .setSenderId(message.getUserID())
                            .setSenderName(message.getNickName())
                            .setSenderAvatar(message.getFaceUrl())
                            .setGiftName(giftData.giftName)
                            .setGiftIcon(giftData.url)
                            .setGiftCount(giftData.nums)
                            .setGiftPrice(giftData.gold)
                            .setReceiverId(giftData.give_user_id)
                            .setReceiverName(giftData.giveName)
                            .setReceiverAvatar(giftData.give_user_img);
                    LiveRoomGiftDao.getInstance().saveGift(entity);
                } else if (customMessage.type == 1411) {
                    // 语音房操作信令
                    VoicePartySignalling signalling = gson.fromJson(customMessage.custom_data, VoicePartySignalling.class);
                    // Seat signalling. Each kind acts only when the target user is the logged-in
                    // user. Types 7 and 21 run the same seat check and start publishing; 8 joins a
                    // seat; 10 and 11 turn the mic off and on.
                    if (signalling.getType() == 7) {
                        if (LoginUserService.getInstance().isSelf(signalling.getTargetUserId())) {
                            JsonObject bodyParams = new JsonObject();
                            bodyParams.addProperty("roomId", signalling.getRoomId());
                            // `Integer.valueOf` throws for a non-numeric seat number, and the
                            // outer catch then drops the message.
                            bodyParams.addProperty("seatNum", Integer.valueOf(signalling.getSeatNum()));
                            bodyParams.addProperty("seatType", signalling.getSeatType());
                            String url = AppConfig.baseUrl + "/spring/chat-room/vp/seat_up_check";
                            OkHttpUtils.getInstance().postData(url, bodyParams.toString(), new OkHttpUtils.CallBackData() {
                                @Override
                                public void onResponse(String url1, String response) {
                                    if (TextUtils.equals(url1, url)) {
                                        ResponseWrapBean bean = new Gson().
                                                fromJson(response, new TypeToken<ResponseWrapBean<VoiceRoomOnCheck>>() {}.getType());
                                        // Publishing starts only on code 0. The pull token goes
                                        // into the extra info as JSON next to the user's avatar.
                                        if (bean.getCode() == 0) {
                                            VoiceRoomOnCheck roomCheck = (VoiceRoomOnCheck) bean.getData();
                                            JsonObject extraInfo = new JsonObject();
                                            extraInfo.addProperty("avatar", LoginUserService.getInstance().getAvatar());
                                            extraInfo.addProperty("pullStreamToken", roomCheck.getPullStreamToken());
                                            PublishStreamParams params = new PublishStreamParams();
                                            params.setStreamId(roomCheck.getStreamId())
                                                    .setStreamToken(roomCheck.getPushStreamToken())
                                                    .setTitle("")
                                                    .setExtraInfo(extraInfo.toString());
                                            RoomManager.getInstance().startPublishing(params);
                                        }
                                    }
                                }

                                @Override
                                public void onFail(String reason) {
                                }
                            });
                        }
                    } else if (signalling.getType() == 8) {
                        if (LoginUserService.getInstance().isSelf(signalling.getTargetUserId())) {
                            ActivityNavigator.joinVoicePartySeat(signalling.getRoomId(), signalling.getOwnerId(),
                                    signalling.getOwnerName(), signalling.getOwnerAvatar(),
                                    signalling.getSeatNum(), signalling.getSeatType());
                        }
                    } else if (signalling.getType() == 10) {
                        if (LoginUserService.getInstance().isSelf(signalling.getTargetUserId())) {
                            RoomManager.getInstance().setMicEnabled(false);
                        }
                    } else if (signalling.getType() == 11) {
                        if (LoginUserService.getInstance().isSelf(signalling.getTargetUserId())) {
                            RoomManager.getInstance().setMicEnabled(true);
                        }
                    } else if (signalling.getType() == 21
                            && LoginUserService.getInstance().isSelf(signalling.getTargetUserId())) {
                        JsonObject bodyParams = new JsonObject();
                        bodyParams.addProperty("roomId", signalling.getRoomId());
                        bodyParams.addProperty("seatNum", Integer.valueOf(signalling.getSeatNum()));
                        bodyParams.addProperty("seatType", signalling.getSeatType());
                        String url = AppConfig.baseUrl + "/spring/chat-room/vp/seat_up_check";
                        OkHttpUtils.getInstance().postData(url, bodyParams.toString(), new OkHttpUtils.CallBackData() {
                            @Override
                            public void onResponse(String url1, String response) {
                                if (TextUtils.equals(url1, url)) {
                                    ResponseWrapBean bean = new Gson().
                                            fromJson(response, new TypeToken<ResponseWrapBean<VoiceRoomOnCheck>>() {}.getType());
                                    if (bean.getCode() == 0) {
                                        VoiceRoomOnCheck roomCheck = (VoiceRoomOnCheck) bean.getData();
                                        JsonObject extraInfo = new JsonObject();
                                        extraInfo.addProperty("avatar", LoginUserService.getInstance().getAvatar());
                                        extraInfo.addProperty("pullStreamToken", roomCheck.getPullStreamToken());
                                        PublishStreamParams params = new PublishStreamParams();
                                        params.setStreamId(roomCheck.getStreamId())
                                                .setStreamToken(roomCheck.getPushStreamToken())
                                                .setTitle("")
                                                .setExtraInfo(extraInfo.toString());
                                        RoomManager.getInstance().startPublishing(params);
                                    }
                                }
                            }

                            @Override
                            public void onFail(String reason) {
                            }
                        });
                    }
                } else if (customMessage.type > 3100 && customMessage.type < 3200) {
                    handleCallSignal(application, customMessage.type, gson, customMessage.custom_data);
                } else if (customMessage.type == 1306) {

                    CustomMsgLinkTextData data =gson.fromJson(customMessage.custom_data, CustomMsgLinkTextData.class);
                    // Only tips type 2 triggers an activity-entry refresh, which carries an empty
                    // red-packet model.
                    if(data.tipsType ==2){
                        org.simple.eventbus.EventBus.getDefault().
                                post(new UpdateGroupActivityInfoEventBean(message.getGroupID(),new CustomMsgRedPacketData()), "UpdateGroupActivityInfoEventBean");
                    }

                }else if(customMessage.type == 1503){

                    JSONObject json = new JSONObject(customMessage.custom_data);
                    if (json.has("title") && json.has("content")) {
                        json.has("btnText");
                    }

                }else if(customMessage.type == 1505){

                    CustomMsgChatVipTips chatVipTipsData = gson.fromJson(customMessage.custom_data, CustomMsgChatVipTips.class);
                        if(chatVipTipsData == null )return;

                    // The greeting popup attaches to the top activity.
                    showGreetPopup(AppManager.getInstance().getTopActivity(), chatVipTipsData.getTitle(), chatVipTipsData.getSubTitle());
                } else if(customMessage.type == 1506){

                    handleScamTips(customMessage.custom_data);

                }

                // Group-only stage. It runs after the chains above for messages with a group id,
                // and updates the group activity entry.
                if (!TextUtils.isEmpty(message.getGroupID())) {
                    if (customMessage.type == 1414) {
                        //家族活动挑战进度更新
                        JSONObject json = new JSONObject(customMessage.custom_data);
                        if (json.has("progress") && json.has("time")) {
                            org.simple.eventbus.EventBus.getDefault().
                                    post(new UpdateGroupActivityInfoEventBean(message.getGroupID(), json.getInt("progress")), "UpdateGroupActivityInfoEventBean");
                        }
                    } else if (customMessage.type == 1115) {
                        //刷新家族活动入口信息
                        CustomMsgRedPacketData redPacketData = gson.fromJson(customMessage.custom_data, CustomMsgRedPacketData.class);
                        if (redPacketData != null) {
                            org.simple.eventbus.EventBus.getDefault().
                                    post(new UpdateGroupActivityInfoEventBean(message.getGroupID(), redPacketData), "UpdateGroupActivityInfoEventBean");
                        }
                    } else if (customMessage.type == 1122) {
                        //刷新家族活动入口信息
                        CustomMsgAirdropData airdropData = gson.fromJson(customMessage.custom_data, CustomMsgAirdropData.class);
                        if (airdropData != null) {
                            org.simple.eventbus.EventBus.getDefault().
                                    post(new UpdateGroupActivityInfoEventBean(message.getGroupID(), airdropData), "UpdateGroupActivityInfoEventBean");
                        }
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Files an empty-bodied urgent-audit request. Any response from this URL shows the
     * confirmation notice, without reading the body, and a failure is silent.
     */
    public final void reportUrgentAudit() {
        String url = AppConfig.baseUrl + "/user/urgent-report";
        OkHttpUtils.getInstance().postData(url, "", new OkHttpUtils.CallBackData() {
            @Override
            public void onResponse(String fromUrl, String response) {
                if (TextUtils.equals(fromUrl, url)) {
                    MessageNotifier.show("已提交尽快审核");

                }
            }

            @Override
            public void onFail(String reason) {

            }
        });
    }

    /**
     * 点击尽快审核
     */
    public  static void onUrgentAuditClick(ImMessageHandler handler) {
        handler.reportUrgentAudit();
    }

/**
 * An empty voice URL sends nothing. Otherwise the voice file is downloaded, with callbacks on the
 * main thread and up to three automatic retries. On completion it is sent as an audio message to
 * `userId` or `groupId`, whichever is non-empty.
 */
public final void sendDownloadedVoice(Context context, String groupId, String userId, String voiceUrl, int audioTime) {
    if (TextUtils.isEmpty(voiceUrl)) {
        return;
    }

    DownloadManager downloadManager = DownloadManager.getInstance();
    downloadManager.setCallbackOnMainThread(true);

    downloadManager
        .create(voiceUrl)
        .setPath(AudioPathResolver.resolve(context, voiceUrl))
        .setForceReDownload(false)
        .setAutoRetryTimes(3)
        .setListener(new DownloadListener() {
            @Override
            public void warn(DownloadTask downloadTask) {
            }

            @Override
            public void completed(DownloadTask task) {
                Logger.d("downloadVoice - completed:%s", task.getPath());

                // The message is built from the downloaded local file, with the duration passed in
                // by the caller.
                MessageInfo messageInfo = MessageInfoUtil.buildAudioMessage(task.getPath(), audioTime);

                OfflineMessageContainerBean containerBean = new OfflineMessageContainerBean();
                OfflineMessageBean entity = new OfflineMessageBean();
                // The offline-push extension holds the message text, the sender, and the current
                // user's nickname and avatar, serialised as JSON bytes.
                entity.content = messageInfo.getExtra().toString();
                entity.sender = messageInfo.getFromUser();
                entity.nickname = CurrentUserHolder.getInstance().getUser().getNickname();
                entity.faceUrl = CurrentUserHolder.getInstance().getUser().getAvatar();
                containerBean.entity = entity;

                V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
                String finalJsonStr = new Gson().toJson(containerBean);
                v2TIMOfflinePushInfo.setExt(finalJsonStr.getBytes());
                v2TIMOfflinePushInfo.setAndroidOPPOChannelID("com.love.priratra");
                if (!TextUtils.isEmpty("IM")) {
                    v2TIMOfflinePushInfo.setAndroidVIVOCategory("IM");
                }
                if (!TextUtils.isEmpty("IM")) {
                    v2TIMOfflinePushInfo.setAndroidHuaWeiCategory("IM");
                }
                if (!TextUtils.isEmpty("109193")) {
                    v2TIMOfflinePushInfo.setAndroidXiaoMiChannelID("109193");
                }
                // Vendor channel and category fields are set, but offline push is turned off for
                // this message.
                v2TIMOfflinePushInfo.disablePush(true);

                //维护回执信息
                messageInfo.getTimMessage().setNeedReadReceipt(true);
                String id = V2TIMManager.getMessageManager()
                        .sendMessage(messageInfo.getTimMessage(), userId, groupId,
                                0, false, v2TIMOfflinePushInfo,
                                new V2TIMSendCallback<V2TIMMessage>() {
                                    @Override
                                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                                        // Status 2 marks the message as sent and takes the server
                                        // timestamp. Status 3 marks a send error.
                                        messageInfo.setStatus(2);
                                        messageInfo.setMsgTime(v2TIMMessage.getTimestamp());
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        messageInfo.setStatus(3);
                                    }

                                    @Override
                                    public void onProgress(int progress) {

                                    }
                                });
                // The id comes back from `sendMessage` synchronously, before either callback
                // fires.
                messageInfo.setId(id);
            }

            @Override
            public void paused(DownloadTask downloadTask, int soFarBytes, int totalBytes) {
            }

            @Override
            public void progress(DownloadTask downloadTask, int soFarBytes, int totalBytes) {
            }

            @Override
            public void pending(DownloadTask downloadTask, int soFarBytes, int totalBytes) {
            }

            @Override
            public void error(DownloadTask downloadTask, Throwable throwable) {
            }
        })
        .setTag(voiceUrl)
        .start();
}

    /**
     * 点击购买
     */

    public static void onVipBuyClick(Activity activity, View view) {
        // Only the buy button opens the VIP purchase page; taps on other views are ignored.
        if (view.getId() == R.id.btn_buy) {
            ActivityNavigator.openWeb(activity, AppConfig.AgreementUrls.VIP_BUY_URL,"");
        }
    }


    /**
     * Null data shows nothing. The first entry of `getUrls()` is the dialog image, so that list
     * must not be empty.
     */
    public static void showVipPopup(CommonWithImageData data,Activity activity){
        if (data != null) {
            new CloseVipDialog(activity, data.getTitle(),
                    data.getSubTitle(),
                    data.getUrls().get(0),
                    data.getButtonUrl(),
                    view -> onVipBuyClick(activity, view)
            ) .showPopupWindow();
        }
    }
    /**
     * Synchronised on the handler, so call signals are processed one at a time.
     */
    @SuppressLint("WrongConstant")
    public final synchronized void handleCallSignal(Context context, int type, Gson gson, String customData) {

        Logger.d("receiveC2CCall   " + customData);
        if (type == 3101) {
            if (TextUtils.isEmpty(customData)) {
                return;
            }

            CallRoomInfo callRoomInfo = gson.fromJson(customData, CallRoomInfo.class);


            // A message older than 60 seconds by its own create time is dropped. A create time of
            // 0 or less skips the age check entirely.
            if (callRoomInfo.getMsgCreateTime() > 0) {
                long age = System.currentTimeMillis() / 1000 - callRoomInfo.getMsgCreateTime();
                if (age > 60) {
                    return;
                }
            }

            // While another call is active or the room page exists, the new call is queued. The
            // event carries the new room's index, the waiting count minus one; for example, one
            // waiting room plus this one gives index 1.
            if (RoomManager.getInstance().isBusyLine() ||
                    (AppManager.getInstance().isActivityExist(ActivityNavigator.getUiProvider().getRoomActivityClass().getName())) ) {
                if (TextUtils.isEmpty(customData)) {
                    return;
                }
                LogUtils.d("AppLifecyclesImpl", "流 id：" + callRoomInfo.getStreamId());
                CallRoomQueue callRoomQueue = CallRoomQueue.INSTANCE;
                callRoomQueue.addRoom(callRoomInfo);
                org.simple.eventbus.EventBus.getDefault().post(callRoomQueue.getWaitingRooms().size() - 1, "event_call_wait_answer");
                return;
            }

            // During flash chat, only non-male users are connected straight into the call. For
            // male users the message is dropped.
            if (FlashChatController.getInstance().flashOn.get()) {
                if (!LoginUserService.getInstance().isMale()) {

                    // 闪聊中
                    RoomManager.getInstance().setRoomInfo(
                            callRoomInfo.getRoomId(),
                            callRoomInfo.getCallType(),
                            callRoomInfo.getCallMode(),
                            "calling",
                            "",
                            callRoomInfo);
                    ActivityNavigator.openFlashCall(context, "calling", "other", true, callRoomInfo);
                }
            } else {
                LogUtils.d("AppLifecyclesImpl", "流 id：" + callRoomInfo.getStreamId());

                // The match period is stopped before the mode-specific timer starts. "c2c_match"
                // begins a match wait, "c2c_call" starts the calling timer, and other modes start
                // neither.
                CallManager.getInstance().stopMatchPeriod();
                if (callRoomInfo.getCallMode().equals("c2c_match")) CallManager.getInstance().startMatchWait();
                else if (callRoomInfo.getCallMode().equals("c2c_call")) CallManager.getInstance().startCallingTimer();

                // Old notifications are cleared before the waiting one is shown, so at most one
                // call notification remains from here.
                CallNotificationHelper helper = new CallNotificationHelper(ServiceBridge.getContext());
                helper.cancelNotifications();
                helper.showNotification(
                        callRoomInfo.getCallType(),
                        callRoomInfo.getCallMode(),
                        "waiting",
                        callRoomInfo);

                RoomManager.getInstance().setRoomInfo(
                        callRoomInfo.getRoomId(),
                        callRoomInfo.getCallType(),
                        callRoomInfo.getCallMode(),
                        "waiting",
                        "",
                        callRoomInfo);
                RoomManager.getInstance().setFloatShowing(true);


                ActivityNavigator.openVideoMatchCall(context, "waiting", "other", callRoomInfo);
            }
        } else if (type == 3102) {

            CallRoomInfo callRoomInfo = gson.fromJson(customData, CallRoomInfo.class);

            Logger.e("ZOGO 收到消息 退出房间:logoutRoom：" + callRoomInfo.getRoomId());

                // The call is removed from the waiting queue, and the value returned by
                // `removeRoom` is broadcast.
                int num = CallRoomQueue.INSTANCE.removeRoom(callRoomInfo);
                org.simple.eventbus.EventBus.getDefault().post(num, "event_signal_c2c_call_end");
                CallNotificationHelper helper = new CallNotificationHelper(ServiceBridge.getContext());
                helper.cancelNotifications();
                // The call timer stops only when the ended room is the one `RoomManager` currently
                // holds.
                if (!TextUtils.isEmpty(RoomManager.getInstance().getRoomId()) && TextUtils.equals(callRoomInfo.getRoomId(), RoomManager.getInstance().getRoomId())) {
                    CallManager.getInstance().stopCallTimer();
                }
                RoomManager.getInstance().onRoomClosed(callRoomInfo.getRoomId());

        } else if (type == 3103) {

            if(LoginUserService.getInstance().isMale()) {
                MessageNotifier.show("当前通话金币不足，请及时充值");
            }
            // Only male users get the recharge toast, but the reminder event is posted for every
            // user.
            org.simple.eventbus.EventBus.getDefault().post(customData, "V2LiveCallRechargeReminder");
        } else if (type == 3104) {
            // The invite event is posted before the busy check, so listeners see it even when no
            // dialog is shown.
            org.simple.eventbus.EventBus.getDefault().post(customData, "event_c2c_call_invite");

            if (RoomManager.getInstance().isBusyLine()) {
                return;
            }

            CallRoomInfo callRoomInfo = gson.fromJson(customData, CallRoomInfo.class);
            Logger.d("callRoomInfostart  " + callRoomInfo);
            // Dialog type 1 shows a video invite, but only over the main page while it is resumed.
            // It is skipped on the room page.
            if (callRoomInfo.getDialogType() == 1) {
                AppManager appManager = AppManager.getInstance();
                final String nowClass = appManager.getCurrentActivity().getClass().getName();
                Logger.d("callRoomInfo1111" + nowClass);
                // 视频弹窗
                if (nowClass.equals(ActivityNavigator.getUiProvider().getRoomActivityClass().getName())) return;
                if (nowClass.equals(ActivityNavigator.getUiProvider().getMainActivityClass().getName())) {
                    if (AppManager.getInstance().getCurrentActivity() instanceof YiQiBaseActivity) {
                        YiQiBaseActivity activity = ((YiQiBaseActivity) AppManager.getInstance().getCurrentActivity());
                        if (activity.isResumed) {
                            // 邀请视频
                            if (videoInviteDialog != null && videoInviteDialog.isShowing()) {
                                if (callRoomInfo.getCallUser() != null && !TextUtils.isEmpty(callRoomInfo.getCallUser().getVideoUrl())) {
                                    videoInviteDialog.setCallInfo(callRoomInfo);
                                    // If the caller has a video URL, the cover, or else the
                                    // avatar, is loaded first. `onDone` then binds the call and
                                    // plays the video. When playback finishes, `checkCurrentPage`
                                    // compares the page name captured when the message arrived.
                                    videoInviteDialog.loadAvatar(TextUtils.isEmpty(callRoomInfo.getCallUser().getVideoCover()) ? callRoomInfo.getCallUser().getAvatar() : callRoomInfo.getCallUser().getVideoCover(), new VideoInviteDialog.DoneCallback() {
                                        void checkCurrentPage(String nowClass) {
                                            if (nowClass.equals(ActivityNavigator.getUiProvider().getMainActivityClass().getName())) {
                                                videoInviteDialog.stopVideo();
                                            } else {
                                                videoInviteDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onDone() {
                                            videoInviteDialog.bindCallInfo(callRoomInfo, false);
                                            videoInviteDialog.playBackgroundVideo(callRoomInfo.getCallUser().getVideoUrl(), () -> {
                                                checkCurrentPage(nowClass);
                                            });
                                        }
                                    });

                                } else {
                                    // With no video, the open dialog just updates its call info.
                                    videoInviteDialog.updateCallInfo(callRoomInfo);
                                }
                            } else {
                                // A fresh dialog with video is shown only after the video
                                // finishes. Without video it is shown at once with the call info.
                                videoInviteDialog = new VideoInviteDialog(AppManager.getInstance().getCurrentActivity());
                                if (callRoomInfo.getCallUser() != null && !TextUtils.isEmpty(callRoomInfo.getCallUser().getVideoUrl())) {
                                    videoInviteDialog.setCallInfo(callRoomInfo);
                                    videoInviteDialog.loadAvatar(TextUtils.isEmpty(callRoomInfo.getCallUser().getVideoCover()) ? callRoomInfo.getCallUser().getAvatar() : callRoomInfo.getCallUser().getVideoCover(), new VideoInviteDialog.DoneCallback() {
                                        void checkCurrentPage(String nowClass) {
                                            if (nowClass.equals(ActivityNavigator.getUiProvider().getMainActivityClass().getName())) {
                                                videoInviteDialog.stopVideo();
                                                videoInviteDialog.showPopupWindow();
                                            } else {
                                                videoInviteDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onDone() {
                                            videoInviteDialog.bindCallInfo(callRoomInfo, false);
                                            videoInviteDialog.playBackgroundVideo(callRoomInfo.getCallUser().getVideoUrl(), () -> {
                                                checkCurrentPage(nowClass);
                                            });
                                        }
                                    });

                                } else {
                                    videoInviteDialog.showPopupWindow();
                                    videoInviteDialog.updateCallInfo(callRoomInfo);
                                }
                            }
                            // The dialog is bound to the main activity's lifecycle.
                            videoInviteDialog.bindLifecycleOwner(activity);
                        }
                    }
                }

            } else {
                // Other invite types show a floating invite, except when a one-to-one chat page is
                // in front.
                if (AppManager.getInstance().getCurrentActivity() instanceof ChatC2CActivity) return;
                ActivityNavigator.showCallInviteFloat(context, callRoomInfo);
            }
        }else if (type == 3107) {
            try {
                JSONObject obj = new JSONObject(customData);
                if (obj.has("img") && obj.has("desc")) {
                    ActivityNavigator.showRecoverTips(context, obj.optString("img"), obj.optString("desc"));
                }


            }catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 3108) {
            try {
                JSONObject obj = new JSONObject(customData);
                // A recharge prompt requires `reason`. The avatar defaults to "default" and the
                // combo type to an empty string. The reason is read as an int page source.
                if (obj.has("reason")) {

                    String avatar = "default";

                    if(obj.has("avatar")){
                        avatar =  obj.optString("avatar");
                    }

                    String chargeType = "";

                    if(obj.has("chargeType")){
                        chargeType =  obj.getString("chargeType");
                    }

                     ActivityNavigator.navigateTo(context, "/user/fast_pay",null,new Intent()
                             .putExtra("pageFrom", obj.optInt("reason"))
                     .putExtra("comboType", chargeType)
                     .putExtra("other_avatar", avatar));


                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 3109) {

        // Call tips pass their raw payload through when it is non-empty.
        if(TextUtils.isEmpty(customData)){
            return;
        }

        ActivityNavigator.handleCallTips(customData);
    }
                }


    /**
     * 悬浮窗点击进入
     */
    public final void onFloatEnter(Context context, String fromPoint, String roomType, String roomModel, Object roomData, long netTime) {
        // `fromPoint` is the room type from `RoomManager`, `roomType` is its mode and `roomModel`
        // its call-state text. A voice one-to-one call or a video one-to-one call reopens the call
        // room from the float. A voice group room expects `roomData` to be the room id string.
        if (fromPoint.equals("voice")) {
            // 音频
            if (roomType.equals("c2c_call")) {
                ActivityNavigator.openCallRoom(context, roomModel, "videoFloatPop", (Serializable) roomData, true);
            } else if (!roomType.equals("c2c_match") && roomType.equals("group_room")) {
                ActivityNavigator.openVoiceRoom(context, (String) roomData);
            }
        } else if (fromPoint.equals("video")) {
            // 视频
            if (roomType.equals("c2c_call")) {
                ActivityNavigator.openCallRoom(context, roomModel, "videoFloatPop", (Serializable) roomData, true);
            } else if (roomType.equals("c2c_match")) {
                // A video match still in the "matching" state returns to the waiting page; any
                // later state reopens the match call.
                if (roomModel.equals("matching")) {
                    ActivityNavigator.openMatchWaiting(context, 0, "videoFloatPop");
                } else {
                    ActivityNavigator.openVideoMatchCall(context, roomModel, "videoFloatPop", (Serializable) roomData);
                }
            }
        }
    }


    /**
     * 悬浮窗点击关闭
     */
    public final void dispatchFloatClose(Context context, String fromPoint, String roomType, String roomModel, Object roomData) {
        // Closing from the float leaves the room for voice calls, group rooms and video calls and
        // matches. A voice match still matching instead schedules a repeat broadcast using the
        // current call duration in seconds.
        if (fromPoint.equals("voice")) {
            // 音频
            if (roomType.equals("c2c_call")) {
                RoomManager.getInstance().logoutRoom();
            } else if (roomType.equals("group_room")) {
                RoomManager.getInstance().logoutRoom();
            } else if (roomType.equals("c2c_match") && "matching".equals(roomModel)) {
                EventBroadcaster.scheduleRepeat(context, CallManager.getInstance().getCallDurationSeconds(), false);
            }
        } else if (fromPoint.equals("video")) {
            // 视频
            if (roomType.equals("c2c_call")) {
                RoomManager.getInstance().logoutRoom();
            } else if (roomType.equals("c2c_match")) {
                RoomManager.getInstance().logoutRoom();
            }
        }
    }

    /**
     * Only "enter" and "close" are acted on. The current room state is read from `RoomManager` at
     * the moment of the tap.
     */
    @Subscriber(tag = "EVENT_TAG_FLOAT")
    public void onReceiveFloatClickEvent(String event) {
        String currentScene = RoomManager.getInstance().getRoomType();
        String currentRoomType = RoomManager.getInstance().getRoomMode();
        String currentStatus = RoomManager.getInstance().getCallStateText();
        Object currentData = RoomManager.getInstance().getRoomData();
        long netTime = RoomManager.getInstance().getElapsedTime();
        if (event.equals("enter")) {
            onFloatEnter(ServiceBridge.getContext(), currentScene, currentRoomType, currentStatus, currentData, netTime);
        } else if (event.equals("close")) {
            dispatchFloatClose(ServiceBridge.getContext(), currentScene, currentRoomType, currentStatus, currentData);
        }
    }

    /**
     * Shares its logic with `onVipBuyClick`: only the buy button opens the VIP page.
     */
    public static void onBuyClick(Activity activity, View view) {
        if (view.getId() == R.id.btn_buy) {

            ActivityNavigator.openWeb(activity, AppConfig.AgreementUrls.VIP_BUY_URL,"");
        }
    }


    /**
     * 收到消息
     * @param im 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverGlobalMessage(V2TIMMessage im) {
        // Delivered on the main thread, so dispatch and the UI work it starts run there.
        handleCustomMessage(im, AppContextHolder.getApplication());
    }

    public final void onContextReady(Context context) {
    }

    // 进入语音速配
    public final void joinVoiceMatchRoom(String roomId) {
        // Asks the server to add the user to the given match room. The response and any failure
        // are not used.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("roomId", roomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = AppConfig.baseUrl + "/spring/voicematch/join";
        OkHttpUtils.getInstance().postData(url, jsonObject.toString(), new OkHttpUtils.CallBackData() {
            @Override
            public void onResponse(String url, String response) {

            }

            @Override
            public void onFail(String reason) {

            }
        });
    }

    /**
     * The cancel button is restyled into a greeting-settings action that opens the settings web
     * popup and then closes this sheet.
     */
    public final void  showGreetPopup(Activity activity,String title,String message){

        BottomPopup bottomPopup = new BottomPopup(activity);
        bottomPopup.getTitleView().setText(title);
        bottomPopup.getContentTextView().setText(message);
        bottomPopup.getContentTextView().setPadding(QMUIDisplayHelper.dpToPx(20), 0,QMUIDisplayHelper.dpToPx(20), 0);
        bottomPopup.getTitleView().setVisibility(View.VISIBLE);
        bottomPopup.getContentTextView().setVisibility(View.VISIBLE);

        // 获取取消按钮的引用

        TextView cancelView = bottomPopup.getCancelView();


        // The cast assumes the cancel view sits in a `LinearLayout`. The margins are converted
        // from dp to pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cancelView.getLayoutParams();

        layoutParams.setMargins(QMUIDisplayHelper.dpToPx(70), QMUIDisplayHelper.dpToPx(20), QMUIDisplayHelper.dpToPx(70), QMUIDisplayHelper.dpToPx(20));
        cancelView.setTextColor(Color.parseColor("#975CF2"));

        cancelView.setBackgroundResource(R.drawable.shape_c16_stroke);
        cancelView.setText(R.string.to_set_greet);

        // 设置取消按钮的点击事件
        cancelView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {

                WebPopup webPopup = new WebPopup(activity, AppConfig.AgreementUrls.GREET_SETTING_URL, 0.6f);
                webPopup.showPopupWindow();
                bottomPopup.dismiss();
            }
        });
        bottomPopup.showPopupWindow();


    }


    /**
     * Every parsed tip is stored. It is also posted only when the top activity is alive and is a
     * one-to-one chat page, so tips received elsewhere are only stored.
     */
    public final void handleScamTips(String customData) {
        ScamTips scamTips = null;
        try {
            scamTips = new Gson().fromJson(customData, ScamTips.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (scamTips != null) {
            ScamTipsStore.addTip(scamTips);
            Activity currentActivity = AppManager.getInstance().getTopActivity();
            if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) return;
            if (currentActivity instanceof ChatC2CActivity) {
                org.simple.eventbus.EventBus.getDefault().post(scamTips, "event_fanzha_tips");
            }
        }
    }

    /**
     * 视频通话结束后，每天一次弹出视频会员网页弹窗
     * @param callType
     */
    public final void showVideoVipDialog(String callType) {
        // Shows the video-membership web dialog only when all four conditions hold. For example, a
        // male non-member whose last showing was yesterday passes, while one already shown today
        // is skipped.
        if (TextUtils.equals(callType, "video") && LoginUserService.getInstance().isMale() && !DataTimeUtils.isSameDay(
                SPHelper.getLongSF(BaseApplication.app, VideoVipPrefKeys.LAST_SHOW_TIME),
                System.currentTimeMillis(), TimeZone.getDefault()) && LoginUserService.getInstance().getLoginUerInfo().getIsVideoVip() != 1) {

            // Any open web-dialog page is finished first, so the new one replaces it instead of
            // stacking.
            AppManager.getInstance().finishActivity(ActivityNavigator.getUiProvider().getWebDialogActivityClass());
            Intent intent2 = new Intent();
            intent2.putExtra("url", AppConfig.AgreementUrls.VIDEO_VIP_URL);
            intent2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent2.putExtra("btnBack", false);
            intent2.putExtra("btnClose", false);
            intent2.putExtra("closeOnClickOverlay", true);
            intent2.putExtra("height", 65);
            intent2.putExtra("isLoadFinishAlpha", true);
            intent2.putExtra("closeIsShowRecharge", false);//底部引导充值按钮
            ActivityNavigator.openDialogPage(BaseApplication.appContext, "/app/web_dialog", intent2);
        }
    }



    /**
     * 处理语音速配房间信息
     */
    public final void handleVoiceMatchTopic(String customData) {
        // The raw payload is kept even when parsing then fails.
        lastVoiceMatchData = customData;
        VoiceMatchTopic data = null;
        try {
            data = new Gson().fromJson(customData, new TypeToken<VoiceMatchTopic>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data == null) return;
        // Already logged into the match room, the room page opens directly. Otherwise login data,
        // user, listener and audio are configured first, and `loginLiveRoom` is called last so the
        // listener is in place for the result.
        if (VoiceMatchManager.getInstance().isLoginLiveRoom()) {
            ActivityNavigator.startVoiceMatchRoom(AppManager.getInstance().getCurrentActivity(), data);
        } else {
            VoiceMatchManager.getInstance().setLiveRoomLoginData(data.getRoomId(), data.getRoomToken());
            VoiceMatchManager.getInstance().setUser(LoginUserService.getInstance().getId(), LoginUserService.getInstance().getNickname());
            VoiceMatchTopic finalData = data;
            VoiceMatchManager.getInstance().setLiveRoomAddListener(new VoiceMatchRoomListener() {
                @Override
                public void onLoginSuccess(String entityid, List<String> playStreamIds) {
                    super.onLoginSuccess(entityid, playStreamIds);
                    // The joined flag set here is what lets a type 1127 countdown show the coin
                    // tips.
                    AppConfig.voiceMatchJoined = true;
                    VoiceMatchManager.getInstance().startPublishing(finalData.getPushStreamToken(), finalData.getStreamId(), "", "");
                    // 每项为 "流id;用户id"，只拉取他人的流
                    for(String streamId : playStreamIds){
                        // Each entry has the form stream id, then user id, separated by ";".
                        // Entries without ";" are skipped, and the user's own stream is not
                        // played. For example, "s1;42" with a logged-in id of 7 plays s1.
                        String[] values = streamId.split(";");
                        if(values.length > 1) {
                            if(!values[1].equals(LoginUserService.getInstance().getId())) {
                                VoiceMatchManager.getInstance().startPlayingStream(values[0], "", null);
                            }
                        }
                    }
                    Logger.d("=============语音速配房间加入成功 loginSuccess==roomId" + entityid);
                    // When no other stream exists yet, the call timer restarts from zero, the
                    // success event is posted, and the room page opens.
                    if (playStreamIds.size() <= 0) {

                        VoiceMatchFloatManager.getInstance().stopCallTimer();
                        VoiceMatchFloatManager.getInstance().startCallTimer();
                        org.simple.eventbus.EventBus.getDefault().post(1, "event_tag_success_voice_match");

                        ActivityNavigator.startVoiceMatchRoom(AppManager.getInstance().getCurrentActivity(), finalData);

                    }
                }

                @Override
                public void onRoomClosed() {
                    // 登录失败
                    lastVoiceMatchData = null;
                }

                @Override
                public void onStateChanged(String roomId, int streamCount) {

                }
            });
            VoiceMatchManager.getInstance().enableMic(true);
            VoiceMatchManager.getInstance().setBuiltInSpeakerOn(false);

            VoiceMatchManager.getInstance().loginLiveRoom();
        }
    }

    /**
     * 界面忙碌时每 1500ms 重试一次，空闲后再展示特效
     */
    public class RetryCustomMessageTask implements Runnable {

        /**
         * Message replayed once the UI is no longer busy. While busy, each run schedules a fresh
         * task 1500 ms later, so retries continue until the UI frees up.
         */
        public CustomMessage customMessage;

        public RetryCustomMessageTask(CustomMessage customMessage) {
            this.customMessage = customMessage;
        }

        @Override
        public void run() {
            if(customMessage == null){
                return;
            }
            if(ActivityNavigator.getUiProvider().isBusy()){
                ThreadUtils.runOnUiThreadDelayed(new RetryCustomMessageTask(customMessage),1500);
            }else {
                // Only types 1409 and 1509 are replayed; any other type ends silently when the UI
                // is free.
                if(customMessage.type == 1409) {
                    ActivityNavigator.showNewMessageNotice(customMessage.custom_data);
                }else if(customMessage.type == 1509){
                    IntimacyDialogHelper.getInstance().addData(customMessage.custom_data);
                }
            }
        }
    }

}
