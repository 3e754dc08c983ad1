package com.tencent.qcloud.tim.uikit.modules.chat;

import android.text.TextUtils;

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
 * messages sent to them and locally built ones (handleCustomMsg) go to its ChatProvider.
 */
public class C2CChatManagerKit extends BaseChatHandler {

    private static C2CChatManagerKit instance;

    private ChatInfo currentChatInfo;
    private ChatProvider chatProvider;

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
    }

    @Override
    public void reset() {
        super.reset();
        currentChatInfo = null;
        chatProvider = null;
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

    /** Shows a locally built message (such as a gift sent from elsewhere) in the open chat. */
    public void handleCustomMsg(MessageInfo message) {
        if (safetyCall()) {
            chatProvider.addMessageInfo(message);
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
        if (safetyCall() && TextUtils.isEmpty(msg.getGroupID())
                && TextUtils.equals(msg.getUserID(), currentChatInfo.getId())) {
            chatProvider.addMessageInfo(MessageInfoUtil.createMessageInfo(msg));
        }
    }
}
