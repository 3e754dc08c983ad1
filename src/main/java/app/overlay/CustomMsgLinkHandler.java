/*
 * Sets up a chat screen's message list and input bar, and turns taps on messages into page
 * navigation, local actions or calls on a listener the screen supplies. setupMessageLayout styles
 * the MessageLayout, wires the long-press menu actions, installs a MessageActionListener for item
 * taps, switches input features by chat kind and current user, and finally calls addInputActions.
 * Custom link taps whose type is 1 and whose link name is not handled inline go on to
 * jumpToNativeActivity. That method maps a link name plus a JSON data string to a page, an
 * EventBus event, a sent text message or a listener call, and falls back to WebJumpUtil for any
 * other name. The shared context field is read each time a handler runs, so clearing it with
 * clearContext affects listeners that are already installed.
 */
package app.overlay;

import app.account.AppCommentHelper;
import audio.AudioPlayerHelper;
import app.bridge.ServiceBridge;
import log.Logger;
import notifier.MessageNotifier;
import config.AppConfigUtil;
import conversation.ConversationIdUtil;
import app.db.dao.GroupWelcomeDao;
import app.db.dao.InviteDao;
import app.input.MoreActionItem;
import app.manager.AppManager;
import router.ActivityNavigator;
import router.WebJumpUtil;
import chat.ChatManager;
import appinfo.AppInfoUtil;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.priratra.her.commonres.bean.CustomCursorData;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.core.BackupHostUtils;
import com.priratra.her.commonsdk.db.entity.GroupWelcomeEntity;
import com.priratra.her.commonsdk.model.BaseResponse;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.OkHttpUtils;
import com.priratra.her.expose.model.InvitePopupBean;
import com.priratra.her.expose.utils.NewAdUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.ui.activity.PhotoViewActivity;
import com.priratra.her.message.mvp.ui.popup.CopyDialog;
import com.priratra.her.message.mvp.ui.popup.WebPopup;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.group.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomInviteSendGiftBean;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgHandLinkTextData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgTrendData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgUserInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgWebData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomUserCardClickEvent;
import com.tencent.qcloud.tim.uikit.modules.message.custom.MyFarmShareMsgInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.call.CustomMsgInviteVideoCallData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.call.CustomMsgShareRoomData;

import java.text.MessageFormat;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * One instance serves one chat screen. Its inner MessageActionListener reaches back to it for the
 * context and for jumpToNativeActivity, so the handler must outlive the listeners it installs.
 */
public class CustomMsgLinkHandler {
    /**
     * Assigned only by the lookAdHome link after the server allows an ad. Each such tap replaces
     * the previous instance, which stays registered as an observer of the lifecycle it was added
     * to.
     */
    public NewAdUtil newAdUtil;
    /**
     * Read at call time by most navigation calls, by system-service lookups and by string-resource
     * lookups. Several paths cast it to Activity: pageLuyin, quickAction, phonographDetail and the
     * WebPopup web card. Those paths therefore need an Activity here, not an application context.
     */
    public Context context;

    public CustomMsgLinkHandler(Context context) {
        this.context = context;
    }

    /**
     * Only nulls the field. Anonymous listeners installed earlier still read this field, so after
     * this call they see null. Only phonographDetail and voicePartyJumpRoom fall back to the
     * current activity when that happens.
     */
    public void clearContext() {
        this.context = null;
    }

    /**
     * Base callbacks that every screen listener provides. The handler passes messages and parsed
     * payloads through unchanged, and most call sites skip the call when the listener is null.
     */
    public interface ChatActionListener {
        void openConversation(String chatId, String chatName, String chatIcon, boolean isGroupChat);

        void onInviteSendGiftClick(MessageInfo msgInfo, CustomInviteSendGiftBean customInviteSendGiftBean);

        void onMessageMenuAction(MessageInfo msgInfo);

        void onCustomCursorClick(CustomCursorData customCursorData);

        void onMessageMenuExtraAction(MessageInfo msgInfo);

        void aiReplace(MessageInfo msgInfo);

        void onGiftMessageClick(MessageInfo msgInfo, CustomMsgGiftData customMsgGiftData);

        void onGiftMessageActionClick(MessageInfo msgInfo, CustomMsgGiftData customMsgGiftData);
    }

    /**
     * Extra callbacks for features reached from link and card taps. Some call sites test for this
     * type with instanceof, while others cast to it directly whenever the listener is non-null, so
     * a listener that reaches those paths must implement it.
     */
    public interface ExtendedChatActionListener extends ChatActionListener {
        void onPointRuleClick();

        void playCarSpecialEffect(String url, String md5);

        void onUserCardClick(CustomUserCardClickEvent event);

        void quickApplyGroup(String groupId);

        void playCarSvga(String data);

        void startVideoCall();

        void inviteRealVerify(String userId);

        void onTipsItemClick();

        void playHomePageSvga(String data);

        void onVideoInvite(String fromUser, CustomMsgInviteVideoCallData callData);

        void onTrendClick(CustomMsgTrendData trendData);

        void likeHer(CustomCursorData cursorData);

        void openInviteRedPacket(InvitePopupBean bean);

        void openMyCertification();

        void agreeToJoinGroup(String inviter, String groupId);

        void showSparkDetail(String data);

        void startVoiceCall();

        void showQuickReply();
    }

    /**
     * Group-chat callbacks. Red packet, airdrop and group avatar taps cast the listener to this
     * type directly, so group screens are expected to pass an implementation of it.
     */
    public interface ChatRedPacketListener extends ChatActionListener {
        void onAitPrivateClick();

        void onGroupAvatarClick(String userId, String nickname, String faceUrl, CustomMsgUserInfo customMsgUserInfo);

        void onRedPacketClick(String id, int customInt, CustomMsgRedPacketData extraData);

        void onGroupMessageItemClick(View view, int position, MessageInfo msgInfo);

        void onAirdropClick(String id, int status, CustomMsgAirdropData extraData);

        void openPigRedPacket(String redPacketId, long time, int redPacketType);
    }

    /**
     * Adds one entry to the input "more" panel: a private-mention entry for groups and a
     * quick-reply entry otherwise. If the listener lacks the needed subtype, the entry still shows
     * but its click does nothing, and that includes a null listener, since instanceof is false for
     * null.
     */
    public final void addInputActions(ChatLayout chatLayout, boolean isGroup, ChatActionListener listener) {
        MoreActionItem customCursorAction = new MoreActionItem();
        if (isGroup) {
            customCursorAction.setIconResId(R.drawable.ic_input_more_special);
            customCursorAction.setTitleResId(R.string.input_more_action_ait_private);
            customCursorAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is captured from the method argument, so the listener type is
                    // fixed at the time the entry is built.
                    if(listener instanceof ChatRedPacketListener) {
                        ((ChatRedPacketListener) listener).onAitPrivateClick();
                    }
                }
            });
        } else {
            customCursorAction.setIconResId(R.drawable.ic_input_more_quick_reply);
            customCursorAction.setTitleResId(R.string.input_more_action_text_reply);
            customCursorAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener instanceof ExtendedChatActionListener) {
                        ((ExtendedChatActionListener) listener).showQuickReply();
                    }
                }
            });
        }
        chatLayout.getInputLayout().addAction(customCursorAction);
    }

    /**
     * Returns the text the copy action places on the clipboard, never null. It checks three
     * sources in order: an official sender's text card with type code 4352, then the message
     * extra, then the IM text element. If none of them has text, it returns "". An official 4352
     * card with empty text returns "" and does not fall back to the extra.
     */
    public final String getMessageText(MessageInfo msgInfo) {
        if(msgInfo == null) return "";
        // The official-card branch needs the sender check, the type code and the payload class all
        // to match. For any other message, even one with a CustomMsgHandLinkTextData payload, the
        // extra is used.
        if(ConversationIdUtil.isOfficialUser(msgInfo.getFromUser()) && msgInfo.getMsgType() == 4352
                && msgInfo.getExtraData() instanceof CustomMsgHandLinkTextData) {
            CustomMsgHandLinkTextData customTextData = (CustomMsgHandLinkTextData)msgInfo.getExtraData();
            return customTextData != null && !TextUtils.isEmpty(customTextData.text) ? customTextData.text : "";
        }
        // The extra wins over the IM text element whenever its string form is non-empty. The text
        // element is consulted only when the extra is null or its string form is empty.
        if(msgInfo.getExtra() != null && !TextUtils.isEmpty(msgInfo.getExtra().toString())) {
            return msgInfo.getExtra().toString();
        } else if(msgInfo.getTimMessage() != null) {
            V2TIMTextElem v2TIMTextElem = msgInfo.getTimMessage().getTextElem();
            if(v2TIMTextElem != null && !TextUtils.isEmpty(v2TIMTextElem.getText())) {
                return v2TIMTextElem.getText();
            }
        }
        return "";
    }

    /**
     * Call this once the chat layout holds its chat info. In group mode that info is cast to
     * GroupInfo, and in single mode its id is used for official-account checks. The colours below
     * are ARGB values: 0xFF... is opaque, and 0x00000000 is fully transparent.
     */
    public void setupMessageLayout(boolean isGroup, ChatLayout chatLayout, ChatActionListener listener) {
        MessageLayout messageLayout = chatLayout.getMessageLayout();
        messageLayout.setCheckBoxVisible(View.GONE);
        messageLayout.setBackground(new ColorDrawable(0xFFF5F5F5));
        messageLayout.setAvatar(R.drawable.ic_default_conner);
        // The content font size comes from a stored user setting, not a constant, so it follows
        // whatever size the user chose.
        messageLayout.setChatContextFontSize(ChatManager.getChatFontSize(context));
        messageLayout.setRightChatContentFontColor(0xFF333333);
        messageLayout.setLeftChatContentFontColor(0xFF333333);
        messageLayout.setNameFontColor(0xFF333333);
        // A transparent drawable as the time bubble, so timestamps show as plain grey text with no
        // backdrop.
        messageLayout.setChatTimeBubble(new ColorDrawable(0x00000000));
        messageLayout.setChatTimeFontSize(12);
        messageLayout.setChatTimeFontColor(0xFF999999);
        messageLayout.setTipsMessageFontSize(14);
        messageLayout.setTipsMessageFontColor(0xFFFFFFFF);
        // The long-press popup menu routes its items here. Delete, revoke, cite and send go
        // straight to the chat layout. AI replace, the extra action and the menu action go to the
        // listener when there is one.
        messageLayout.setPopActionClickListener(new MessageLayout.OnPopActionClickListener() {

            @Override
            public void onMenuHelpClick() {
                ActivityNavigator.openFullScreenWeb(context, AppConfig.AgreementUrls.MESSAGE_MENU_URL, true);
            }

            @Override
            public void onAiReplaceClick(int position, MessageInfo messageInfo) {
                if(listener != null)listener.aiReplace(messageInfo);
            }

            @Override
            public void onReportClick(int position, MessageInfo messageInfo) {
                // Needs the message to carry both an IM message and a non-null extra, because the
                // group id comes from the IM message and the reported content is the extra's
                // string form.
                reportGroupMessage(messageInfo.getTimMessage().getGroupID(),messageInfo.getFromUser(),messageInfo.getExtra().toString());
            }

            @Override
            public void onMenuExtraActionClick(int position, MessageInfo messageInfo) {
                if(listener != null)listener.onMessageMenuExtraAction(messageInfo);
            }

            @Override
            public void onDeleteMessageClick(int position, MessageInfo messageInfo) {
                chatLayout.deleteMessage(position,messageInfo);
            }

            @Override
            public void onRevokeMessageClick(int position, MessageInfo messageInfo) {
                chatLayout.revokeMessage(position,messageInfo);
            }

            @Override
            public void onCiteMessageClick(int position, MessageInfo messageInfo) {
                // The message is marked as cited before the soft keyboard opens, so the input bar
                // already shows the quote when it appears.
                chatLayout.citeMessage(true,messageInfo);
                chatLayout.getInputLayout().showCiteSoftInput();
            }

            @Override
            public void onCopyClick(int position, MessageInfo messageInfo) {
                // Empty text, for example a picture message with no extra, copies nothing and
                // shows nothing.
                if(messageInfo == null) return;
                String msgText = getMessageText(messageInfo);
                if(TextUtils.isEmpty(msgText)) return;
                // When the menu passes position -1 and the sender is an official account, the text
                // goes to a CopyDialog instead of the clipboard.
                if(position == -1 && ConversationIdUtil.isOfficialUser(messageInfo.getFromUser())) {
                    new CopyDialog(context, msgText).show();
                    return;
                }
                // The clipboard label is "message", and the clip holds plain text only. If the
                // service lookup returns null, the copy is dropped with no feedback.
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if(cmb == null) return;
                cmb.setPrimaryClip(ClipData.newPlainText("message", msgText));
            }

            @Override
            public void onMenuActionClick(int position, MessageInfo messageInfo) {
                if(listener != null)listener.onMessageMenuAction(messageInfo);
            }

            @Override
            public void onSendMessageClick(MessageInfo messageInfo, boolean resend) {
                chatLayout.sendMessage(messageInfo,resend);
            }
        });

        // One MessageActionListener handles every item tap in this layout. The handler is passed
        // in explicitly, and the listener uses it for the context and for link dispatch.
        chatLayout.getMessageLayout().setOnItemClickListener(new MessageActionListener(this, isGroup, listener, chatLayout));

        InputLayout inputLayout = chatLayout.getInputLayout();
        // The emoticon setting is read once per setup, so changing it later has no effect until
        // this method runs again.
        int emoticon = ConfigService.getEmoticon(context.getApplicationContext());
        inputLayout.disableEmojiInput(false);
        inputLayout.disableSendFileAction(true);
        // Group chats first get a baseline: more and top inputs on, calls, recommend, voice input
        // and video recording off, airdrop and red packet on. The group-kind branches below then
        // override part of it.
        if(isGroup) {//群聊
            inputLayout.disableMoreInput(false);
            inputLayout.disableTopInput(false);
            inputLayout.disableAudioCall(true);
            inputLayout.disableVideoCall(true);
            inputLayout.disableRecommend(true);
            inputLayout.disableAudioInput(true);
            inputLayout.disableAirdropAction(false);
            inputLayout.disableRedPacketAction(false);
            inputLayout.disableVideoRecordAction(true);
            GroupInfo chatInfo = (GroupInfo)chatLayout.getChatInfo();
            // Public groups: the top-message price comes from the room setting, text quick reply
            // is turned on, the more and top inputs are turned off again, photos and capture are
            // off, and voice input is turned back on.
            if(ConversationIdUtil.isPublicGroup(chatInfo.getId())) {
                inputLayout.setMessageTopPrice(AppConfigUtil.getZhidingMessagePriceRoom(context.getApplicationContext()));
                inputLayout.disableTextQuickReply(false);
                inputLayout.disableMoreInput(true);
                inputLayout.disableTopInput(true);
                inputLayout.disableCaptureAction(true);
                inputLayout.disableSendPhotoAction(true);
                inputLayout.disableGifInput(true);
                inputLayout.disableAudioInput(false);
            } else if(!TextUtils.isEmpty(chatInfo.getGroupType()) && TextUtils.equals(chatInfo.getGroupType(), "2") ||
                    !TextUtils.isEmpty(chatInfo.getGroupType()) && TextUtils.equals(chatInfo.getGroupType(), "1") || ConversationIdUtil.isSpecialGroup(chatInfo.getId())) {
                // Group type "1" or "2", or a special group id: no quick reply, photo or capture,
                // and top messages use the room price. The type checks are exact string matches.
                inputLayout.disableTextQuickReply(true);
                inputLayout.disableCaptureAction(true);
                inputLayout.disableSendPhotoAction(true);
                inputLayout.disableGifInput( !(emoticon == 4 || emoticon == 5 || emoticon == 6 || emoticon == 7));
                inputLayout.disableGifInput(true);
                inputLayout.setMessageTopPrice(AppConfigUtil.getZhidingMessagePriceRoom(context.getApplicationContext()));
            } else {
                // Any other group uses the ordinary top-message price, not the room price, and
                // keeps capture and photo sending on.
                inputLayout.setMessageTopPrice(AppConfigUtil.getZhidingMessagePrice(context.getApplicationContext()));
                inputLayout.disableTextQuickReply(true);
                inputLayout.disableCaptureAction(false);
                inputLayout.disableSendPhotoAction(false);
                inputLayout.disableGifInput( !(emoticon == 2 || emoticon == 3 || emoticon == 6 || emoticon == 7));
                inputLayout.disableGifInput(true);
            }
        } else {
            // One-to-one chats: no more panel or top input, airdrop and red packet off, while
            // voice input, photos, capture and video recording stay on.
            inputLayout.disableMoreInput(true);
            inputLayout.disableCaptureAction(false);
            inputLayout.disableSendPhotoAction(false);
            inputLayout.disableTopInput(true);
            // Audio calls and recommend have opposite gender conditions. In a non-official chat a
            // male user gets audio calls without recommend, and any other user gets recommend
            // without audio calls. Official chats lose both.
            inputLayout.disableAudioCall(ConversationIdUtil.isOfficialUser(chatLayout.getChatInfo().getId())
                    || !LoginUserService.getInstance().isMale());
            inputLayout.disableVideoCall(ConversationIdUtil.isOfficialUser(chatLayout.getChatInfo().getId()));
            inputLayout.disableRecommend(ConversationIdUtil.isOfficialUser(chatLayout.getChatInfo().getId())
                    || LoginUserService.getInstance().isMale());
            inputLayout.disableAudioInput(false);
            inputLayout.disableAirdropAction(true);
            inputLayout.disableRedPacketAction(true);
            inputLayout.disableVideoRecordAction(false);
            inputLayout.disableGifInput( !(emoticon == 1 || emoticon == 3 || emoticon == 5 || emoticon == 7));
            inputLayout.disableGifInput(true);
            // Official-account chats lose the gift button, just as they lose video calls above.
            inputLayout.disableGiftBtn(ConversationIdUtil.isOfficialUser(chatLayout.getChatInfo().getId()));
        }
        // Runs last, after the enable and disable calls, and adds the group or single "more"
        // entry.
        addInputActions(chatLayout,isGroup,listener);
    }

    /**
     * Posts a JSON body with groupId, toUserId and content to the group-message report endpoint. A
     * response code of 0 shows a success toast, and any other code shows the server's message. A
     * network failure is ignored with no feedback.
     */
    public final void reportGroupMessage(String groupId, String toUserId, String msg) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("groupId", groupId);
        jsonObject.addProperty("toUserId", toUserId);
        jsonObject.addProperty("content", msg);
        OkHttpUtils.getInstance().postData(AppConfig.baseUrl + "/report/group-message", jsonObject.toString(), new OkHttpUtils.CallBackData() {
            @Override
            public void onResponse(String url, String response) {
                // The response is parsed into BaseResponse with an Object payload, because only
                // the code and message are read.
                BaseResponse baseResponse = new Gson().fromJson(response, new TypeToken<BaseResponse<Object>>() {
                }.getType());
                if (baseResponse.getCode() == 0) {
                    Toaster.show("举报成功！");
                } else {
                    Toaster.show(baseResponse.getMessage());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Inner class, so each instance also holds the enclosing handler implicitly. The explicit
     * linkHandler field points to the same handler, which is passed in by setupMessageLayout.
     */
    public class MessageActionListener implements MessageLayout.OnItemClickListener {

        public final CustomMsgLinkHandler linkHandler;
        public final boolean isGroup;
        public final ChatActionListener listener;
        public final ChatLayout chatLayout;

        public MessageActionListener(CustomMsgLinkHandler linkHandler, boolean isGroup, ChatActionListener listener, ChatLayout chatLayout) {
            this.linkHandler = linkHandler;
            this.isGroup = isGroup;
            this.listener = listener;
            this.chatLayout = chatLayout;
        }

        @Override
        public void onTrendClick(View view, int position, MessageInfo msgInfo) {
            if (listener != null) {
                // Trend, action, airdrop, red packet and some cursor cases cast the listener to a
                // subtype whenever it is non-null. The payload cast assumes the tapped view
                // belongs to a message carrying this payload class.
                CustomMsgTrendData customMsgTrendData = (CustomMsgTrendData) msgInfo.getExtraData();
                ((ExtendedChatActionListener) listener).onTrendClick(customMsgTrendData);
            }
        }

        @Override
        public void onMessageLongClick(View view, View parent, int position, MessageInfo messageInfo, int sPos) {
            // The popup menu opens only for type codes up to 4352, plus 4356. For example, type
            // 4353 gets no menu, while 4356 and 4352 do. The text long-press below uses the same
            // rule.
            if(messageInfo.getMsgType() > 4352
                    && messageInfo.getMsgType() != 4356) {
                return;
            }
            chatLayout.getMessageLayout().showItemPopMenu(position, messageInfo, view, parent, sPos);
        }

        @Override
        public void onTextLongClick(View view, View parent, int position, MessageInfo messageInfo, int sPos) {
            if(messageInfo.getMsgType() > 4352
                    && messageInfo.getMsgType() != 4356) {
                return;
            }
            chatLayout.getMessageLayout().showItemPopMenu(position, messageInfo, view, parent, sPos);
        }

        @Override
        public void onInviteSendGiftClick(View view, int position, MessageInfo msgInfo) {
            if (listener != null) {
                // Both the payload and the whole message go to the listener, so it can read fields
                // the payload lacks.
                CustomInviteSendGiftBean customInviteSendGiftBean = (CustomInviteSendGiftBean) msgInfo.getExtraData();
                listener.onInviteSendGiftClick(msgInfo, customInviteSendGiftBean);
            }
        }

        @Override
        public void onAudioClick(View view, int position, MessageInfo messageInfo) {
            // 如果语音正在播放，停止播放
            if (AudioPlayerHelper.getInstance().isPlaying()) {
                // Clearing the adapter's play position before stopping makes the playing row drop
                // its playing state. It also marks the completion callbacks below as cancelled,
                // since they check for -1.
                chatLayout.getMessageListAdapter().setAudioPlayPosition(-1);
                AudioPlayerHelper.getInstance().stopPlay();
                // Tapping the message that is already playing acts as stop. Tapping another
                // message stops the current one and then starts the new one.
                if (TextUtils.equals(AudioPlayerHelper.getInstance().getPath(), messageInfo.getDataPath())) {
                    return;
                }
            }
            // An empty data path means the audio file is not on the device yet. An error is shown
            // and nothing plays.
            if (TextUtils.isEmpty(messageInfo.getDataPath())) {
                MessageNotifier.showError(view.getContext().getString(com.tencent.qcloud.tim.uikit.R.string.tips_audio_not_download));
                return;
            }
            chatLayout.getMessageListAdapter().setAudioPlayPosition(position);
            // custom int 1 serves as the "already heard" flag for voice messages. It is read
            // before being set so the callback knows whether this was the first listen.
            boolean isPlayed = messageInfo.getCustomInt() == 1;
            messageInfo.setCustomInt(1);
            // Playback runs asynchronously. The callback uses the captured position and isPlayed
            // values, not the adapter's current state at tap time.
            AudioPlayerHelper.getInstance().startPlay(messageInfo.getDataPath(), new AudioPlayerHelper.PlayCallback() {
                @Override
                public void onCompletion(Boolean success) {
                    // 之前未播放过且仍有播放位置时，停止并继续播放下一条
                    if (!isPlayed && chatLayout.getMessageListAdapter().getAudioPlayPosition() != -1) {
                        // Reached only when this was the first listen and nothing cleared the play
                        // position meanwhile. For example, a first listen at row 5 that ends
                        // naturally searches from row 6 for the next unheard voice message. A
                        // replay of an already-heard message never auto-continues.
                        chatLayout.getMessageListAdapter().setAudioPlayPosition(-1);
                        AudioPlayerHelper.getInstance().stopPlay();
                        playNextVoice(position);
                    } else {
                        chatLayout.getMessageListAdapter().setAudioPlayPosition(-1);
                    }
                }
            });
        }

        /**
         * 播放下一条语音
         */
        public final void playNextVoice(int currentPosition) {
            // Scans forward from the row after currentPosition to the end of the adapter. It marks
            // and plays only the first voice message (type code 4099) whose custom int is not 1.
            // If there is none, playback simply ends.
            int totalCount = chatLayout.getMessageListAdapter().getItemCount();
            // 从当前位置的下一条开始查找未播放过的语音消息
            for (int i = currentPosition + 1; i < totalCount; i++) {
                MessageInfo msg = chatLayout.getMessageListAdapter().getItem(i);
                // The flag is set before playback starts, so a row is never picked twice in one
                // chain, even if its playback fails.
                if (msg.getMsgType() == 4099 && msg.getCustomInt() != 1) {
                    msg.setCustomInt(1);
                    chatLayout.getMessageListAdapter().setAudioPlayPosition(i);
                    playVoiceAt(i, msg);
                    return;
                }
            }
        }

        /**
         * 直接播放语音，不进行音频文件检查
         */
        public final void playVoiceAt(int position, MessageInfo msgInfo) {
            // Unlike onAudioClick, this skips the empty-path check and the "already heard" test,
            // so an auto-played chain continues as long as the play position stays set. The
            // success flag from the player is not consulted.
            AudioPlayerHelper.getInstance().startPlay(msgInfo.getDataPath(), new AudioPlayerHelper.PlayCallback() {
                @Override
                public void onCompletion(Boolean success) {
                    // A user tap or a stop resets the position to -1, and that breaks the chain.
                    // Otherwise it steps on to the next unheard voice message after this row.
                    if (chatLayout.getMessageListAdapter().getAudioPlayPosition() != -1) {
                        chatLayout.getMessageListAdapter().setAudioPlayPosition(-1);
                        AudioPlayerHelper.getInstance().stopPlay();
                        // 继续播放下一条
                        playNextVoice(position);
                    } else {
                        chatLayout.getMessageListAdapter().setAudioPlayPosition(-1);
                    }
                }
            });
        }

        @Override
        public void onPointRuleClick() {
            if (listener instanceof ExtendedChatActionListener) {
                ((ExtendedChatActionListener) listener).onPointRuleClick();
            }
        }

        @Override
        public void onTipsClick(View view, int position, MessageInfo msgInfo) {
            if (listener instanceof ExtendedChatActionListener) {
                ((ExtendedChatActionListener) listener).onTipsItemClick();
            }
        }

        @Override
        public void onUserCardClick(View view, CustomUserCardClickEvent event, int position, MessageInfo msgInfo) {
            if (listener instanceof ExtendedChatActionListener) {
                ((ExtendedChatActionListener) listener).onUserCardClick(event);
            }
        }

        @Override
        public void onGroupMessageClick(View view, int position, MessageInfo messageInfo) {
            if (listener instanceof ChatRedPacketListener) {
                ((ChatRedPacketListener) listener).onGroupMessageItemClick(view, position, messageInfo);
            }
        }

        @Override
        public void onImageClick(View view, int position, MessageInfo messageInfo) {
            // The activity starts from the bridge context with FLAG_ACTIVITY_NEW_TASK, which
            // Android requires when startActivity is called from outside an Activity. The message
            // id, group flag, image URL and own-message flag go along as extras.
            Intent intent = new Intent(ServiceBridge.getContext(), PhotoViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("msgId", messageInfo.getTimMessage().getMsgID());
            intent.putExtra("is_group", isGroup);
            intent.putExtra("image_data",messageInfo.getUrl());
            intent.putExtra("self_message",messageInfo.isSelf());
            ServiceBridge.getContext().startActivity(intent);
        }

        @Override
        public void onActionClick(String key, MessageInfo msgInfo) {
            if (listener != null) {
                // Action keys are matched exactly. Unknown keys do nothing, and all three known
                // keys need an extended listener.
                switch (key) {
                    case "voiceCall":
                        ((ExtendedChatActionListener) listener).startVoiceCall();
                        break;
                    case "videoInvite":
                        ((ExtendedChatActionListener) listener).onVideoInvite(msgInfo.getFromUser(), (CustomMsgInviteVideoCallData) msgInfo.getExtraData());
                        break;
                    case "videoCall":
                        ((ExtendedChatActionListener) listener).startVideoCall();
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onGiftClick(View view, int position, MessageInfo msgInfo) {
            if (listener != null) {
                CustomMsgGiftData customMsgGiftData = (CustomMsgGiftData) msgInfo.getExtraData();
                listener.onGiftMessageClick(msgInfo, customMsgGiftData);
            }
        }

        @Override
        public void onWeHomeGiftClick(View view, int position, MessageInfo msgInfo) {
            if (listener != null) {
                CustomMsgGiftData customMsgGiftData = (CustomMsgGiftData) msgInfo.getExtraData();
                listener.onGiftMessageActionClick(msgInfo, customMsgGiftData);
            }
        }

        @Override
        public void onShareRoomClick(View view, int position, MessageInfo msgInfo) {
            // A missing payload or an empty room id makes the tap do nothing.
            CustomMsgShareRoomData shareRoomData = (CustomMsgShareRoomData) msgInfo.getExtraData();
            if (shareRoomData != null && !TextUtils.isEmpty(shareRoomData.getRoomId())) {
                ActivityNavigator.openShareRoom(view.getContext(), shareRoomData.getRoomId());
            }
        }

        @Override
        public void onResendClick(View view, int position, MessageInfo msgInfo) {
            // Resending applies only to the user's own messages whose status code is 3. Taps on
            // other messages are ignored.
            if(msgInfo.isSelf() && msgInfo.getStatus() == 3) {
                chatLayout.getMessageLayout().resendMessage(msgInfo);
            }
        }

        @Override
        public void onAirdropClick(View view, int position, MessageInfo msgInfo) {
            if (listener != null) {
                // The message id and its custom int go to the listener along with the airdrop
                // payload. The red packet handler below passes the same pair.
                CustomMsgAirdropData customMsgAirdropData = (CustomMsgAirdropData) msgInfo.getExtraData();
                ((ChatRedPacketListener) listener).onAirdropClick(msgInfo.getId(), msgInfo.getCustomInt(), customMsgAirdropData);
            }
        }

        @Override
        public void onRedPacketClick(View view, int position, MessageInfo msgInfo) {
            if (listener != null) {
                CustomMsgRedPacketData customMsgRedPacketData = (CustomMsgRedPacketData) msgInfo.getExtraData();
                ((ChatRedPacketListener) listener).onRedPacketClick(msgInfo.getId(), msgInfo.getCustomInt(), customMsgRedPacketData);
            }
        }

        @Override
        public void onWebCardClick(View view, int position, CustomMsgWebData webData) {
            // Web card type 0 opens a web page with the card title, and type 1 goes through
            // WebJumpUtil with the card params and source "messageTips". Every other type shows a
            // WebPopup of the card's height. That popup needs the handler context to be an
            // Activity.
            if (webData.getType() == 0) {
                ActivityNavigator.openWeb(view.getContext(), webData.getLink(), webData.getTitle());
            } else if (webData.getType() == 1) {
                WebJumpUtil.jump(linkHandler.context, webData.getLink(), webData.getParams(), "messageTips");
            } else {
                WebPopup popup = new WebPopup((Activity) linkHandler.context, webData.getLink(), webData.getHeight());
                popup.showPopupWindow();
            }
        }

        @Override
        public void onFarmShareClick(View view, int position, MessageInfo msgInfo) {
            MyFarmShareMsgInfo shareInfo = (MyFarmShareMsgInfo) msgInfo.getExtraData();
            if (shareInfo != null) {
                // Only link type 2 with a non-empty link opens a page. Other farm-share link types
                // are ignored.
                if (shareInfo.getLinkType() == 2 && !TextUtils.isEmpty(shareInfo.getLink())) {
                    ActivityNavigator.openFullScreenWeb(view.getContext(), shareInfo.getLink(), true);
                }
            }
        }

        @Override
        public void onCursorClick(MessageInfo msgInfo, CustomCursorData cursorData) {
            // Cursor data type 1 names an in-app action, type 2 carries a web URL, and type 3 is
            // passed whole to the listener. Any other type does nothing.
            if (cursorData.type == 1) {
                // Exact link names handled here take priority. Any name not listed falls through
                // to jumpToNativeActivity together with the data and full-screen flag.
                switch (cursorData.link) {
                    case "myCertificationPage":
                        ((ExtendedChatActionListener) listener).openMyCertification();
                        break;
                    case "likeHer":
                        ((ExtendedChatActionListener) listener).likeHer(cursorData);
                        break;
                    case "sparkDetail":
                        if (listener instanceof ExtendedChatActionListener) {
                            ((ExtendedChatActionListener) listener).showSparkDetail(cursorData.data);
                        }
                        break;
                    case "playCarSvga":
                        ((ExtendedChatActionListener) listener).playCarSvga(cursorData.data);
                        break;
                    case "playHomePageSvga":
                        ((ExtendedChatActionListener) listener).playHomePageSvga(cursorData.data);
                        break;
                    case "pointRule":
                        if (listener instanceof ExtendedChatActionListener) {
                            ((ExtendedChatActionListener) listener).onPointRuleClick();
                        }
                        break;
                    case "voiceCall":
                        if (listener instanceof ExtendedChatActionListener) {
                            ((ExtendedChatActionListener) listener).startVoiceCall();
                        }
                        break;
                    case "videoCall":
                        if (listener instanceof ExtendedChatActionListener) {
                            ((ExtendedChatActionListener) listener).startVideoCall();
                        }
                        break;
                    case "toGropPigRed":
                        try {
                            // The data must be a JSON object with completeId, groupId and time.
                            // groupId is only checked for presence and is not passed on. A parse
                            // failure or null data is caught and only logged.
                            JSONObject jsonObject = new JSONObject(cursorData.data);
                            if (jsonObject.has("completeId") && jsonObject.has("groupId") && jsonObject.has("time")) {
                                String redPacketId = jsonObject.optString("completeId");
                                long time = jsonObject.optLong("time");
                                if (listener instanceof ChatRedPacketListener) {
                                    // The type field is optional. Without it the red packet type
                                    // defaults to 0.
                                    int redPacketType = 0;
                                    if (jsonObject.has("type")) {
                                        redPacketType = jsonObject.optInt("type");
                                    }
                                    ((ChatRedPacketListener) listener).openPigRedPacket(redPacketId, time, redPacketType);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        linkHandler.jumpToNativeActivity(chatLayout, msgInfo, cursorData.link, cursorData.data, listener, cursorData.isFullScreen);
                        break;
                }
            } else if (cursorData.type == 2) {
                String link = cursorData.link;
                if (link.contains("accessToken=null") && BackupHostUtils.isAppH5Url(link)) { // the login token goes only to the app's own pages
                    link = link.replace("accessToken=null", "accessToken=" + LoginUserService.getInstance().getToken());
                }
                if (link.contains("?")) {
                    link += "&version=";
                } else {
                    link += "?version=";
                }
                link += AppInfoUtil.getVersionName(linkHandler.context);
                // A full-screen value of 1 opens the page full screen. Any other value opens a
                // normal web page with an empty title.
                if (cursorData.isFullScreen == 1) {
                    ActivityNavigator.openFullScreenWeb(linkHandler.context, link, true);
                } else {
                    ActivityNavigator.openWeb(linkHandler.context, link, "");
                }
            } else if (cursorData.type == 3) {
                if (listener != null) {
                    listener.onCustomCursorClick(cursorData);
                }
            }
        }

        @Override
        public void onUserIconClick(View view, int position, MessageInfo msgInfo) {
            // Taps on official-account avatars are ignored in both group and single chats.
            if (ConversationIdUtil.isOfficialUser(msgInfo.getFromUser())) {
                return;
            }
            if (isGroup) {
                CustomMsgUserInfo customMsgUserInfo = null;
                try {
                    // The attached user info is optional. If it is missing or malformed, the
                    // exception is logged and a null info object still goes to the listener.
                    customMsgUserInfo = new Gson().fromJson(msgInfo.getAttachUserInfo(), CustomMsgUserInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Group avatar taps go to the red packet listener with the sender id, the nickname
                // and face URL from the IM message, and the parsed info. The cast requires a group
                // screen listener.
                if (LoginUserService.getInstance().isSelf(msgInfo.getFromUser())) {
                    ((ChatRedPacketListener) listener).onGroupAvatarClick(msgInfo.getFromUser(),
                            msgInfo.getTimMessage().getNickName(),
                            msgInfo.getTimMessage().getFaceUrl(), customMsgUserInfo);
                } else {
                    ((ChatRedPacketListener) listener).onGroupAvatarClick(msgInfo.getFromUser(),
                            msgInfo.getTimMessage().getNickName(),
                            msgInfo.getTimMessage().getFaceUrl(), customMsgUserInfo);
                }
            } else {
                // In single chats, the sender's home page opens using the IM message's face URL
                // and source "other".
                ActivityNavigator.openUserHome(linkHandler.context,
                        msgInfo.getFromUser(),
                        msgInfo.getTimMessage().getFaceUrl(),
                        "",
                        "other");
            }
        }
    }

    /**
     * Dispatches on the exact link name. For most names, data must be a JSON object string whose
     * required keys are present. A parse error is caught and logged, and that branch then does
     * nothing. Names that match no branch go to WebJumpUtil with source "c2cChat". msgInfo is read
     * by the inviteRealVerify and welcome branches, and chatLayout by the gift and message-sending
     * branches.
     */
    public final void jumpToNativeActivity(ChatLayout chatLayout, MessageInfo msgInfo,String link, String data, ChatActionListener listener,int isFullScreen) {
        Logger.d("ChatLayoutHelper  jumpToNativeActivity " , data);
        // optString returns "" for a missing to_user_id, so a JSON object without it still opens
        // the page, with an empty id.
        if (TextUtils.equals(link, "OurHome")) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject != null) {
                String toId = jsonObject.optString("to_user_id");
                ActivityNavigator.openOurHome(toId);
            }
        } else if (TextUtils.equals(link, "inviteRealVerify")) {
            if (!TextUtils.isEmpty(msgInfo.getFromUser())) {
                // Duplicate invites are blocked. If the local store holds a recent "real" invite
                // from the current user to this sender, an error shows and the listener is not
                // called.
                if (InviteDao.getInstance().hasRecentInvite("real", LoginUserService.getInstance().getId(), msgInfo.getFromUser())) {
                    MessageNotifier.showError(context.getString(R.string.error_invited));
                } else {
                    if(listener instanceof ExtendedChatActionListener) {
                        ((ExtendedChatActionListener) listener).inviteRealVerify(msgInfo.getFromUser());
                    }
                }
            }
        } else if (TextUtils.equals(link, "pageEditUserInfo")) {
            // Both profile-edit links open the same screen. pageEditUserInfo uses the current
            // activity and false, while pageLuyin uses the handler context as an Activity and
            // true.
            ActivityNavigator.openEditUserInfo(AppManager.getInstance().currentActivity(), -1, "", false);
        } else if (TextUtils.equals(link, "pageLuyin")) {
            ActivityNavigator.openEditUserInfo((Activity) context, -1, "", true);
        } else if (TextUtils.equals(link, "pageRealverify")) {
            ActivityNavigator.openRealVerify(context);
        } else if (TextUtils.equals(link, "rebateGift")) {
            chatLayout.getInputLayout().showGiftInputFragment(0);
        } else if (TextUtils.equals(link, "sendPhoto")) {
            // These three links only post an empty-string EventBus event under a fixed tag.
            // Whatever subscribes to that tag does the actual work.
            EventBus.getDefault().post("","event_select_photo");
        } else if (TextUtils.equals(link, "initiateVideoCall")) {
            EventBus.getDefault().post("","event_video_call_user");
        } else if (TextUtils.equals(link, "sendVideoInvite")) {
            EventBus.getDefault().post("","event_send_video_invite");
        } else if (TextUtils.equals(link, "ccChat")) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject != null) {
                String nickname = jsonObject.optString("reportNickname");
                String faceUrl = jsonObject.optString("reportAvatar");
                String toId = jsonObject.optString("reportUid");
                // Opens a chat with the user named by the report* fields. Any missing field
                // becomes "".
                ActivityNavigator.openChat(context, toId, nickname, faceUrl, "", "");
            }
        } else if (TextUtils.equals(link, "pageUserHome")) {
            Logger.d("CustomMsgLinkUtils   ","jumpUserDetailsActivity");
            // Empty data opens the user home page with an empty id. A JSON object without userId
            // opens nothing.
            if (TextUtils.isEmpty(data)) {
                ActivityNavigator.openUserHome(context, "", "", "", "other");
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("userId")) {
                        ActivityNavigator.openUserHome(context, jsonObject.optString("userId"), "", "", "other");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (TextUtils.equals(link, "pageAlbum")) {
            ActivityNavigator.openAlbum(context, "", "", "");
        } else if (TextUtils.equals(link, "pageJiazu")) {
            ActivityNavigator.openFamily(context);
        } else if (TextUtils.equals(link, "commentApp")) {
            AppCommentHelper.open(context);
        } else if (TextUtils.equals(link, "feedback")) {
            ActivityNavigator.SettingRouter.open(context,"feedback",-1,-1,"","","");
        } else if (TextUtils.equals(link, "pageHome")) {
            ActivityNavigator.openMainTab(context, 0);
        } else if (TextUtils.equals(link, "pageInvite")) {
            ActivityNavigator.openWeb(context, AppConfig.AgreementUrls.INVITE_URL, "");
        } else if (TextUtils.equals(link, "pageFeedHome")) {
            ActivityNavigator.openMainTab(context, 1);
        } else if (TextUtils.equals(link, "pageSignIn")) {
            ActivityNavigator.openSignIn(context);
        } else if (TextUtils.equals(link, "pagePublic")) {
            ActivityNavigator.openPublic(context);
        } else if (TextUtils.equals(link, "pageHomeVerify")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // The key is the case-sensitive "GroupId". The familyDetails link below uses the
                // same key, while agreedToJoin and the welcome links use "groupID".
                if (jsonObject.has("GroupId")) {
                    ActivityNavigator.openHomeVerify(context, jsonObject.optString("GroupId"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(link, "familyDetails")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("GroupId")) {
                    ActivityNavigator.openFamilyDetails(context, jsonObject.optString("GroupId"), "", "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(link, "agreedToJoin")) {
            Logger.d("CustomMsgLinkUtils   ","agreedToJoin");
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("inviter") && jsonObject.has("groupID")) {
                    if(listener instanceof ExtendedChatActionListener) {
                        ((ExtendedChatActionListener)listener).agreeToJoinGroup(jsonObject.optString("inviter"), jsonObject.optString("groupID"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(link, "vipPay")) {
            ActivityNavigator.openVipPay(context, false);
        } else if (TextUtils.equals(link, "goldPay")) {
            // The title is passed as the pay source. A parse failure leaves it null, and a missing
            // title gives "", but the pay page opens in every case.
            String source = null;
            try {
                JSONObject jsonObject = new JSONObject(data);
                source = jsonObject.optString("title");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ActivityNavigator.openGoldPay(context, "messageTips", source);
        }  else if (TextUtils.equals(link, "pageFeedInfo")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("feed_id")) {
                    ActivityNavigator.openFeedInfo(context, jsonObject.optString("feed_id"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(link, "pageChat")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // convId, convType and convTitle are required, and convImg is optional. convType
                // "2" marks a group conversation. Unlike most branches, the listener is called
                // without a null check.
                if (jsonObject.has("convId") && jsonObject.has("convType") && jsonObject.has("convTitle")) {
                    String chatType = jsonObject.optString("convType");
                    String avatar = "";
                    if (jsonObject.has("convImg")) {
                        avatar = jsonObject.optString("convImg");
                    }
                    listener.openConversation(jsonObject.optString("convId"), jsonObject.optString("convTitle"), avatar, TextUtils.equals(chatType, "2"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }  else if (TextUtils.equals(link, "pageWithdrawal")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("amount") && jsonObject.has("meals_id")) {
                    ActivityNavigator.openWithdrawal(context, jsonObject.optString("meals_id"), jsonObject.optString("amount"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(link, "pageWithdraw")) {
            ActivityNavigator.openWithdraw(context);
        } else if (TextUtils.equals(link, "congratulations")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("content")) {
                    String content = jsonObject.optString("content");
                    // Sends the content string unchanged as a new text message in the current
                    // chat, not as a resend.
                    chatLayout.sendMessage(MessageInfoUtil.buildTextMessage(content),false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(link, "welcomeByGroup")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("username") && jsonObject.has("groupID") && jsonObject.has("userID")) {
                    // Each (groupID, message id, userID) triple allows only one welcome. The
                    // record is saved before the message is sent, so a second tap on the same card
                    // shows an error instead of sending again.
                    if (GroupWelcomeDao.getInstance().hasWelcome(jsonObject.optString("groupID"), msgInfo.getId(), jsonObject.optString("userID"))) {
                        MessageNotifier.showError(context.getString(R.string.err_welcome_new_member));
                    } else {
                        GroupWelcomeEntity welcomeEntity = new GroupWelcomeEntity();
                        welcomeEntity.groupId= jsonObject.optString("groupID");
                        welcomeEntity.msgId = msgInfo.getId();
                        welcomeEntity.userId = jsonObject.optString("userID");
                        GroupWelcomeDao.getInstance().saveWelcome(welcomeEntity);
                        // The username fills the {0} placeholder of the welcome string via
                        // MessageFormat.
                        String content = MessageFormat.format(context.getString(R.string.welcome_new_members), jsonObject.optString("username"));
                        chatLayout.sendMessage(MessageInfoUtil.buildTextMessage(content),false);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(link, "welcomeVisitorByGroup")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("username") && jsonObject.has("groupID") && jsonObject.has("userID")) {
                    // Same one-welcome rule as welcomeByGroup, with the visitor strings. Both
                    // links share one store, so welcoming a member and a visitor through the same
                    // card and user counts as a duplicate.
                    if (GroupWelcomeDao.getInstance().hasWelcome(jsonObject.optString("groupID"), msgInfo.getId(), jsonObject.optString("userID"))) {
                        MessageNotifier.showError(context.getString(R.string.err_welcome_visitor));
                    } else {
                        GroupWelcomeEntity welcomeEntity = new GroupWelcomeEntity();
                        welcomeEntity.groupId= jsonObject.optString("groupID");
                        welcomeEntity.msgId = msgInfo.getId();
                        welcomeEntity.userId = jsonObject.optString("userID");
                        GroupWelcomeDao.getInstance().saveWelcome(welcomeEntity);
                        String content = MessageFormat.format(context.getString(R.string.welcome_visitor), jsonObject.optString("username"));
                        chatLayout.sendMessage(MessageInfoUtil.buildTextMessage(content),false);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(link, "inviteCertification")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("toUserID")) {
                    // Same recent-invite check as inviteRealVerify, but the target user comes from
                    // the toUserID field instead of the message sender.
                    if (InviteDao.getInstance().hasRecentInvite("real", LoginUserService.getInstance().getId(), jsonObject.optString("toUserID"))) {
                        MessageNotifier.showError(context.getString(R.string.error_invited));
                    } else {
                        if(listener instanceof ExtendedChatActionListener) {
                            ((ExtendedChatActionListener) listener).inviteRealVerify(jsonObject.optString("toUserID"));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(link, "pageWithRedDetails")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // All four fields must be present before the red packet details open. Missing keys
                // make the tap do nothing.
                if (jsonObject.has("redId") && jsonObject.has("sendAvatarUrl") && jsonObject.has("senderName") && jsonObject.has("senderId")) {
                    String redId = jsonObject.optString("redId");
                    String avatarUrl = jsonObject.optString("sendAvatarUrl");
                    String senderName = jsonObject.optString("senderName");
                    String senderId = jsonObject.optString("senderId");
                    ActivityNavigator.openRedPacketDetails(context, redId, avatarUrl, senderName, senderId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(link, "familyHot")) {
            // familyHot and toPartyTab both open main tab index 2.
            ActivityNavigator.openMainTab(context, 2);
        } else if (TextUtils.equals(link, "carSpecialEffects")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("savgUrl")) {
                    String carUrl = jsonObject.optString("savgUrl");
                    // The URL key is spelled "savgUrl". The md5 is optional and becomes "" when
                    // absent, while an empty URL stops the branch.
                    String md5 = jsonObject.optString("vap_md5");
                    if(TextUtils.isEmpty(carUrl))return;
                    if(listener instanceof ExtendedChatActionListener) {
                        ((ExtendedChatActionListener) listener).playCarSpecialEffect(carUrl, md5);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(link, "airdropDetail")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("airdropId") && jsonObject.has("groupId")) {
                    String airdropId = jsonObject.optString("airdropId");
                    String groupId = jsonObject.optString("groupId");
                    // Both ids must be present and non-empty before the airdrop detail opens.
                    if(TextUtils.isEmpty(groupId) || TextUtils.isEmpty(airdropId))return;
                    ActivityNavigator.openAirdropDetail(context, jsonObject.optString("groupId"), jsonObject.optString("airdropId"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(link, "quickApplyGroup")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("groupID")){
                    String groupID = jsonObject.optString("groupID");
                    if(listener instanceof ExtendedChatActionListener) {
                        ((ExtendedChatActionListener) listener).quickApplyGroup(groupID);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(link, "jumpOpenRed")) {
            InvitePopupBean bean;
            try {
                // The whole data string is parsed into the popup bean. Parse exceptions are
                // caught, and the listener then gets nothing.
                bean = new Gson().fromJson(data, InvitePopupBean.class);

                if(listener instanceof ExtendedChatActionListener) {
                    ((ExtendedChatActionListener) listener).openInviteRedPacket(bean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(link, "quickAction")) {
            // Male users start the quick action screen with request code 100, which needs an
            // Activity context. Other users open it without a result.
            if (LoginUserService.getInstance().isMale()) {
                ActivityNavigator.startQuickAction((Activity) context, 100);
            } else {
                ActivityNavigator.openQuickAction(context);
            }
        } else if (TextUtils.equals(link, "phonographDetail")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("phonographId")) {
                    // This and voicePartyJumpRoom fall back to the current activity when the
                    // context has been cleared.
                    ActivityNavigator.openPhonographDetail(context == null ? AppManager.getInstance().currentActivity() : (Activity) context, jsonObject.optString("phonographId"), null, 1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(link, "shareVoiceParty")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // With both roomId and ownerId the room itself opens. Without them the party list
                // opens. Invalid JSON opens neither.
                if (jsonObject.has("roomId") && jsonObject.has("ownerId")) {
                    String roomId = jsonObject.optString("roomId");
                    String ownerId = jsonObject.optString("ownerId");
                    ActivityNavigator.openVoiceRoom(context, 1, roomId, "", ownerId, "");
                } else {
                    ActivityNavigator.openVoiceParty(context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(link, "voicePartyJumpRoom")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // An empty roomId counts as missing, so the party list opens instead of a blank
                // room.
                if (jsonObject.has("roomId") && !TextUtils.isEmpty(jsonObject.optString("roomId"))) {
                    ActivityNavigator.openVoiceRoom(context == null ? AppManager.getInstance().currentActivity() : context, 1, jsonObject.optString("roomId"), "", "", "");
                } else {
                    ActivityNavigator.openVoiceParty(context == null ? AppManager.getInstance().currentActivity() : context);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(link, "toPartyTab")) {
            ActivityNavigator.openMainTab(context, 2);
        } else if (TextUtils.equals(link, "voiceParty")) {
            ActivityNavigator.openVoiceParty(context);
        }  else if (TextUtils.equals(link, "lookAdHome")) {
            //点击首页进行广告
            OkHttpUtils.getInstance().postFormData(AppConfig.baseUrl + "/user/base-info", "", new OkHttpUtils.CallBackData() {
                @Override
                public void onResponse(String url, String response) {
                    // lookAdHome posts an empty form to the base-info endpoint. It then reads
                    // data.isLookAdStatus from the reply, and a missing key throws and is caught.
                    // All UI work is moved to the main thread because the callback thread is not
                    // assumed.
                    if (!TextUtils.isEmpty(response)) {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = new JSONObject(response).getJSONObject("data");
                            if (jsonObj != null) {
                                boolean isLookAdStatus = jsonObj.getBoolean("isLookAdStatus");
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isLookAdStatus) {
                                            // The ad helper is attached only when the current
                                            // activity is a YiQiBaseActivity, whose lifecycle it
                                            // observes. On any other activity the tap does
                                            // nothing.
                                            if (AppManager.getInstance().currentActivity() instanceof YiQiBaseActivity) {
                                                newAdUtil = new NewAdUtil((YiQiBaseActivity) AppManager.getInstance().currentActivity());
                                                ((YiQiBaseActivity) AppManager.getInstance().currentActivity()).getLifecycle().addObserver(newAdUtil);
                                                // The observer is added before loadAd(1) runs.
                                                newAdUtil.loadAd(1);
                                            }
                                        } else {
                                            // Shows the daily viewing-limit message when the
                                            // server says no more ads are allowed. The failure
                                            // path shows the same text.
                                            MessageNotifier.show("已达到每日观看上限");
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFail(String message) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On a network failure, the limit message shows only when the failure
                            // message is non-empty.
                            if (!TextUtils.isEmpty(message)) {
                                MessageNotifier.show("已达到每日观看上限");
                            }
                        }
                    });
                }
            });
        }
        else {
            // Any unmatched link name is handed to WebJumpUtil with the raw data and source
            // "c2cChat". The web card path uses "messageTips" instead.
            WebJumpUtil.jump(context, link, data, "c2cChat");
        }
    }
}
