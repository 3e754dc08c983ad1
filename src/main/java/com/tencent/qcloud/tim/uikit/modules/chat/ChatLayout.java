package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat.base.BaseChatHandler;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * The chat screen's layout for one chat: a one-to-one chat goes through C2CChatManagerKit, a
 * group chat (ChatInfo type V2TIM_GROUP) through GroupChatManagerKit. Setting the chat opens it
 * in the kit, binds the list to the kit's messages and loads the history.
 */
public class ChatLayout extends AbsChatLayout {

    public ChatLayout(@NonNull Context context) {
        super(context);
    }

    public ChatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean isGroup() {
        return chatInfo != null && chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    @Override
    public BaseChatHandler getChatManager() {
        return isGroup() ? GroupChatManagerKit.getInstance() : C2CChatManagerKit.getInstance();
    }

    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        super.setChatInfo(chatInfo);
        if (chatInfo == null) {
            return;
        }
        BaseChatHandler manager = getChatManager();
        manager.setCurrentChatInfo(chatInfo);
        if (messageAdapter != null) {
            messageAdapter.setDataSource(manager.getChatProvider());
        }
        loadMessages(false);
    }

    /** The one-to-one chat's screen, told of the peer's typing, gifts and animations. */
    public void setC2CpHandler(C2CChatManagerKit.C2CHandler handler) {
        C2CChatManagerKit.getInstance().setC2CHandler(handler);
    }
}
