package com.tencent.qcloud.tim.uikit.modules.conversation.base;

/**
 * Online state of a one-to-one conversation's peer.
 */
public class ConversationOnlineBean {
    private String userId;
    private boolean online;

    public String getUserId() {
        return userId;
    }

    public boolean isOnline() {
        return online;
    }
}
