package com.tencent.qcloud.tim.uikit.modules.chat;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessage;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgChatVipTips;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgSvgaAnimData;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chat.base.BaseChatHandler;
import callback.ConversationCallback;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/**
 * The open one-to-one chat: which user it is with and its messages. Messages from that user,
 * messages sent to them and locally built ones (handleCustomMsg) go to its ChatProvider; the
 * chat screen's C2CHandler hears what the peer does (typing, gifts, animations).
 */
public class C2CChatManagerKit extends BaseChatHandler {

    /** Messages loaded per history page. */
    private static final int PAGE_SIZE = 20;

    /**
     * What the open chat's screen is told about the peer's messages. The kit calls onInputting,
     * the gift methods, onSvgaAnim, onChatVipTips and onMessageAdded; the intimacy, progress and
     * recharge methods are for the screen's own use.
     */
    public interface C2CHandler {
        /** The peer opened (true) or closed the keyboard. */
        void onInputting(boolean inputting);

        /** A gift for the gift banner. */
        void onGiftBanner(CustomMsgGiftData giftData);

        /** A gift message arrived: its animation is to be played. */
        void onGiftReceived(MessageInfo messageInfo, CustomMsgGiftData giftData);

        void onProgressStep();

        void onIntimacyChanged(String intimacy);

        void onRechargeTip(String tip);

        void onSvgaAnim(CustomMsgSvgaAnimData animData);

        void onChatVipTips(CustomMsgChatVipTips tips);

        /** A message was added to the chat. */
        void onMessageAdded(MessageInfo messageInfo);
    }

    private static C2CChatManagerKit instance;

    private ChatInfo currentChatInfo;
    private ChatProvider chatProvider;
    private C2CHandler handler;
    /** The oldest message loaded, the anchor of the next history page. */
    private V2TIMMessage oldestMessage;

    public static C2CChatManagerKit getInstance() {
        if (instance == null) {
            instance = new C2CChatManagerKit();
        }
        return instance;
    }

    private C2CChatManagerKit() {
        init();
    }

    @Override
    public ChatInfo getCurrentChatInfo() {
        return currentChatInfo;
    }

    /** Opens the chat with info's user: its message list starts empty. */
    @Override
    public void setCurrentChatInfo(ChatInfo info) {
        super.setCurrentChatInfo(info);
        currentChatInfo = info;
        chatProvider = info == null ? null : new ChatProvider();
        oldestMessage = null;
    }

    @Override
    public void reset() {
        super.reset();
        currentChatInfo = null;
        chatProvider = null;
        handler = null;
        oldestMessage = null;
    }

    public void setC2CHandler(C2CHandler handler) {
        this.handler = handler;
    }

    /**
     * Loads the next page of the chat's history (older than what is loaded) into its provider,
     * then reports the provider (first page) or the page's messages.
     */
    @Override
    public void loadChatMessages(boolean isLoadMore, ConversationCallback callback) {
        if (!safetyCall()) {
            if (callback != null) {
                callback.onError(MODULE, -1, "no current chat");
            }
            return;
        }
        ChatProvider provider = chatProvider;
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(currentChatInfo.getId(), PAGE_SIZE,
                isLoadMore ? oldestMessage : null, new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        if (provider != chatProvider) {
                            return;
                        }
                        if (!isLoadMore) {
                            // Opening the chat reads it: its conversation's unread count clears.
                            V2TIMManager.getMessageManager().markC2CMessageAsRead(currentChatInfo.getId(), null);
                        }
                        List<V2TIMMessage> ordered = new ArrayList<>(messages);
                        Collections.reverse(ordered);
                        if (!ordered.isEmpty()) {
                            oldestMessage = ordered.get(0);
                        }
                        List<MessageInfo> infos = new ArrayList<>();
                        // Messages that arrived while the page loaded are in the list already.
                        for (MessageInfo info : MessageInfoUtil.TIMMessages2MessageInfos(ordered, false)) {
                            if (!contains(provider, info)) {
                                infos.add(info);
                            }
                        }
                        provider.addMessageList(infos, true);
                        if (callback != null) {
                            callback.onSuccess(isLoadMore ? infos : provider);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) {
                            callback.onError(MODULE, code, desc);
                        }
                    }
                });
    }

    public ChatProvider getChatProvider() {
        return chatProvider;
    }

    /** Whether a chat is open, so messages may be shown in it. */
    public boolean safetyCall() {
        return currentChatInfo != null && chatProvider != null;
    }

    @Override
    public boolean isGroup() {
        return false;
    }

    @Override
    public void assembleGroupMessage(MessageInfo message) {
        message.setGroup(false);
        message.setFromUser(V2TIMManager.getInstance().getLoginUser());
    }

    private static boolean contains(ChatProvider provider, MessageInfo info) {
        for (MessageInfo item : provider.getDataSource()) {
            if (item.getId() != null && item.getId().equals(info.getId())) {
                return true;
            }
        }
        return false;
    }

    /** Shows a locally built message (such as a gift sent from elsewhere) in the open chat. */
    public void handleCustomMsg(MessageInfo message) {
        if (safetyCall()) {
            chatProvider.addMessageInfo(message);
            if (handler != null) {
                handler.onMessageAdded(message);
            }
        }
    }

    @Override
    public void sendMessage(MessageInfo message, boolean retry, ConversationCallback callback) {
        if (safetyCall() && !retry) {
            chatProvider.addMessageInfo(message);
        }
        super.sendMessage(message, retry, callback);
    }

    @Override
    public void onMessageReceived(V2TIMMessage msg) {
        if (!safetyCall() || !TextUtils.isEmpty(msg.getGroupID())
                || !TextUtils.equals(msg.getUserID(), currentChatInfo.getId())) {
            return;
        }
        if (handleSignal(msg)) {
            return;
        }
        MessageInfo info = MessageInfoUtil.createMessageInfo(msg);
        if (info == null) {
            return;
        }
        chatProvider.addMessageInfo(info);
        if (handler == null) {
            return;
        }
        handler.onMessageAdded(info);
        if (info.getExtraData() instanceof CustomMsgGiftData) {
            CustomMsgGiftData gift = (CustomMsgGiftData) info.getExtraData();
            handler.onGiftBanner(gift);
            handler.onGiftReceived(info, gift);
        }
    }

    /**
     * The peer's signals that are not shown as messages: typing (keyboardStatus 1 or 0), SVGA
     * animations (MSG_TYPE_HIDE_SVGA) and chat VIP tips (MSG_TYPE_CHAT_VIP). True when msg was one.
     */
    private boolean handleSignal(V2TIMMessage msg) {
        V2TIMCustomElem elem = msg.getCustomElem();
        if (elem == null || elem.getData() == null) {
            return false;
        }
        CustomMessage custom;
        try {
            custom = new Gson().fromJson(new String(elem.getData(), StandardCharsets.UTF_8), CustomMessage.class);
        } catch (RuntimeException e) {
            return false;
        }
        if (custom == null) {
            return false;
        }
        try {
            if (custom.type == CustomMessage.MSG_TYPE_INPUTTING) {
                if (handler != null) {
                    handler.onInputting(new JSONObject(custom.custom_data).optInt("keyboardStatus") == 1);
                }
                return true;
            } else if (custom.type == CustomMessage.MSG_TYPE_HIDE_SVGA) {
                if (handler != null) {
                    handler.onSvgaAnim(new Gson().fromJson(custom.custom_data, CustomMsgSvgaAnimData.class));
                }
                return true;
            } else if (custom.type == CustomMessage.MSG_TYPE_CHAT_VIP) {
                if (handler != null) {
                    handler.onChatVipTips(new Gson().fromJson(custom.custom_data, CustomMsgChatVipTips.class));
                }
                return true;
            }
        } catch (Exception e) {
            // A malformed signal is dropped.
            return true;
        }
        return false;
    }
}
