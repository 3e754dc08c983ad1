package com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces;

/**
 * Told the total unread count of all conversations whenever it changes (V2ConversationManagerKit).
 */
public interface TotalUnreadMessageCountListener {
    void onTotalUnreadMessageCountChanged(long totalUnreadCount);
}
