/*
 * Extends the base conversation with fixed conversation ids and type codes for list entries that
 * are not ordinary chats, a group-chat detail object, a list of banner entries and a selection
 * flag. The copy constructor builds an instance from an existing V2Conversation by passing its
 * values through one chain of inherited setters, computing the official flag rather than copying
 * it. The subclass's own fields are not carried over by that constructor, so they start as null or
 * false and have to be set afterwards.
 */
package com.tencent.qcloud.tim.uikit.modules.v2conversation;

import androidx.annotation.NonNull;

import conversation.ConversationIdUtil;

import java.util.List;

public class V2ConversationInfo extends V2Conversation {
    /**
     * 陌生人消息入口 对话id
     */
    public static final String CONVERSATION_ID_NO_ANSWER = "custom_no_answer_message";
    /**
     * 速配模块入口 对话id
     */
    public static final String CONVERSATION_ID_MATCHING = "custom_matching";

    /**
     * 发现模块入口 广场群 id
     */
    public static final String CONVERSATION_ID_SQUARE_GROUP = "custom_square_group";
    /**
     * 发现模块入口 排行模块 对话id
     */
    public static final String CONVERSATION_ID_STAR = "custom_rising_star";
    /**
     * 发现模块入口 看过我 对话id
     */
    public static final String CONVERSATION_ID_LOOK = "custom_look_me";
    /**
     * 发现模块入口 热聊 对话id
     */
    public static final String CONVERSATION_ID_SQUARE_CHAT_ROOM = "custom_square_chat_room";
    /**
     * 轮播数据
     */
    public static final String CONVERSATION_ID_BANNER = "custom_banner";
    /**
     * 发现模块入口 看过我 类型
     */
    public static final int TYPE_LOOK_ME = 95;
    /**
     * 发现模块入口 新星上位 类型
     */
    public static final int TYPE_RISING_STAR = 96;
    /**
     * 发现模块入口 广场群 类型
     */
    public static final int TYPE_SQUARE_GROUP = 97;
    /**
     * 发现模块入口 热聊 类型
     */
    public static final int TYPE_SQUARE_CHAT_ROOM = 98;
    /**
     * 轮播 类型
     */
    public static final int TYPE_BANNER = 99;

    private V2ConversationGroupInfo conversationGroupInfo; //群聊会话信息
    private List<V2ConversationRollInfo> conversationRollInfos; //轮播会话信息
    /**
     * Marked transient, so default Java serialization skips it and a restored instance reads
     * false; selection state is kept only in memory.
     */
    private transient boolean isSelected;

    public V2ConversationInfo() {}
    public V2ConversationGroupInfo getConversationGroupInfo() {
        return conversationGroupInfo;
    }

    public List<V2ConversationRollInfo> getConversationRollInfos() {
        return conversationRollInfos;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setConversationGroupInfo(V2ConversationGroupInfo conversationGroupInfo) {
        this.conversationGroupInfo = conversationGroupInfo;
    }

    /**
     * Returns this for chaining, whereas setConversationGroupInfo above returns void and cannot
     * sit inside a chain.
     */
    public V2ConversationInfo setConversationRollInfos(List<V2ConversationRollInfo> conversationRollInfos) {
        this.conversationRollInfos = conversationRollInfos;
        return this;
    }

    public V2ConversationInfo setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    /**
     * Copies each listed value from the given conversation through setters inherited from
     * V2Conversation. The official flag is computed: group conversations always get false, and for
     * a one-to-one conversation ConversationIdUtil.isOfficialId decides from its id. Even when the
     * argument is itself a V2ConversationInfo, its group info, roll list and selection are not
     * copied.
     */
    public V2ConversationInfo(@NonNull V2Conversation conversation) {
        this.setType(conversation.getType())
                .setConversationId(conversation.getConversationId())
                .setGroup(conversation.isGroup())
                .setGroupMember(conversation.isGroupMember())
                .setPinned(conversation.isPinned())
                .setId(conversation.getId())
                .setTitle(conversation.getTitle())
                .setFaceUrl(conversation.getFaceUrl())
                .setIconResId(conversation.getIconResId())
                .setLastMessageExtra(conversation.getLastMessageExtra())
                .setColor(conversation.getColor())
                .setAutoIsChatUp(conversation.isAutoIsChatUp())
                .setLastMessageTime(conversation.getLastMessageTime())
                .setPeerRead(conversation.isPeerRead())
                .setSelf(conversation.isSelf())
                .setMsgType(conversation.getMsgType())
                .setStatus(conversation.getStatus())
                .setMessagePageNote(conversation.getMessagePageNote())
                .setChatUp(conversation.getChatUp())
                .setOfficial(!conversation.isGroup() && ConversationIdUtil.isOfficialId(conversation.getId()))
                .setUnRead(conversation.getUnRead())
                .setNickName(conversation.getNickName())
                .setTimeExaltedTagUrl((conversation.getTimeExaltedTagUrl()))
                .setLastMessageType(conversation.getLastMessageType())
                .setVideo(conversation.isVideo())
                .setGame(conversation.isGame())
                .setOrderKey(conversation.getOrderKey())
        ;
    }
}
