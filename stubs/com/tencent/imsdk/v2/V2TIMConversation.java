// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus), which no registry here serves: only the members this app calls.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String conversationID;
    String showName;
    String faceUrl;
    int recvOpt = V2TIMMessage.V2TIM_RECEIVE_MESSAGE;
    int unreadCount;
    V2TIMMessage lastMessage;
    boolean pinned;
    long orderKey;

    /** conversationID is "c2c_" + userID or "group_" + groupID. */
    V2TIMConversation(String conversationID) {
        this.conversationID = conversationID;
        this.showName = getType() == V2TIM_GROUP ? getGroupID() : getUserID();
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return conversationID.startsWith("group_") ? V2TIM_GROUP : V2TIM_C2C;
    }

    public String getUserID() {
        return getType() == V2TIM_C2C ? conversationID.substring(4) : null;
    }

    public String getGroupID() {
        return getType() == V2TIM_GROUP ? conversationID.substring(6) : null;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getRecvOpt() {
        return recvOpt;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public boolean isPinned() {
        return pinned;
    }

    public long getOrderKey() {
        return orderKey;
    }
}
