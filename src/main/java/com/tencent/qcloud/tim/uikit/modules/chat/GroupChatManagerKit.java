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
 * The open group chat: which group it is and its messages, as C2CChatManagerKit does for
 * one-to-one chats, plus the count of join applications still to handle.
 */
public class GroupChatManagerKit extends BaseChatHandler {

    private static GroupChatManagerKit instance;

    private ChatInfo currentChatInfo;
    private ChatProvider chatProvider;
    private int unhandledApplySize;

    public static GroupChatManagerKit getInstance() {
        if (instance == null) {
            instance = new GroupChatManagerKit();
        }
        return instance;
    }

    private GroupChatManagerKit() {
        init();
    }

    @Override
    public ChatInfo getCurrentChatInfo() {
        return currentChatInfo;
    }

    /** Opens the group chat of info: its message list starts empty. */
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

    public boolean safetyCall() {
        return currentChatInfo != null && chatProvider != null;
    }

    @Override
    public boolean isGroup() {
        return true;
    }

    @Override
    public void assembleGroupMessage(MessageInfo message) {
        message.setGroup(true);
        message.setFromUser(V2TIMManager.getInstance().getLoginUser());
    }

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
        if (safetyCall() && TextUtils.equals(msg.getGroupID(), currentChatInfo.getId())) {
            chatProvider.addMessageInfo(MessageInfoUtil.createMessageInfo(msg));
        }
    }

    /** The join applications of the open group still to handle. */
    public void onApplied(int unhandledSize) {
        unhandledApplySize = unhandledSize;
    }

    public int getUnhandledApplySize() {
        return unhandledApplySize;
    }

    /** The user is no longer in groupId (dismissed or removed): closes it if it is open. */
    public void onGroupForceExit(String groupId) {
        if (currentChatInfo != null && TextUtils.equals(currentChatInfo.getId(), groupId)) {
            reset();
        }
    }
}
