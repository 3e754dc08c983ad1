/*
 * Models one row of a conversation list. transformConversationInfo builds it from an SDK
 * conversation, copying identity, unread count and pin state and deriving preview text and flags
 * from the last message. Most setters return the instance so that this conversion can chain them.
 * Identity for equals and hashCode is the conversation ID alone. compareTo orders rows by type,
 * then the id "10000" unread case, then pin state, then the group flag and finally orderKey,
 * largest first. Optional C2C details attached through setConversationC2CInfo feed only the online
 * state.
 */
package com.tencent.qcloud.tim.uikit.modules.v2conversation;

import app.bridge.ServiceBridge;

import android.text.TextUtils;

import com.priratra.her.commonsdk.utils.DateTimeUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgHandLinkTextData;

import conversation.ConversationIdUtil;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONObject;

public class V2Conversation implements Serializable, Comparable<V2Conversation> {

    /**
     * Default row type given to every converted conversation; compareTo puts higher type values
     * ahead of it.
     */
    public static final int TYPE_COMMON = 0;

    private String id;
    private boolean isGroup;
    private boolean pinned;
    private String title;

    private String faceUrl;
    private long unRead;

    private int iconResId;
    private String nickName;
    private String color;
    private String lastMessageExtra;
    private long lastMessageTime;
    private boolean isSelf;
    private boolean isPeerRead;
    private int status;

    private String conversationId;
    private int msgType;
    private int type = TYPE_COMMON;
    private String messagePageNote;
    private boolean autoIsChatUp;
    private int isChatUp;
    private boolean isGame;
    /**
     * Sort key copied from the SDK conversation; compareTo places larger values first.
     */
    private long orderKey;
    private boolean isVideo;
    private String timeExaltedTagUrl;
    private int lastMessageType;
    private boolean isGroupMember;
    private String lastMessageUserId;
    /**
     * Null unless set through setConversationC2CInfo; isOnLine reports false while it is null.
     */
    private V2ConversationC2CInfo conversationC2CInfo;
    private boolean isOfficial;

    /**
     * Returns null for a null input or any conversation type other than C2C or group, so callers
     * must drop null results. The id comes from the group ID for groups and the user ID otherwise.
     * The official flag can only be true for C2C conversations whose user ID ConversationIdUtil
     * accepts.
     */
    public static V2Conversation transformConversationInfo(V2TIMConversation conversation) {
        if (conversation == null) {
            return null;
        }
        int type = conversation.getType();
        if ((type != V2TIMConversation.V2TIM_C2C && type != V2TIMConversation.V2TIM_GROUP)) {
            return null;
        }
        boolean isGroup = type == V2TIMConversation.V2TIM_GROUP;
        V2Conversation uiconversation = new V2Conversation()
                .setType(TYPE_COMMON)
                .setConversationId(conversation.getConversationID())
                .setFaceUrl(conversation.getFaceUrl())
                .setTitle(conversation.getShowName())
                .setId(isGroup ? conversation.getGroupID() : conversation.getUserID())
                .setGroup(isGroup)
                .setPinned(conversation.isPinned())
                .setUnRead(conversation.getUnreadCount())
                .setOfficial(!isGroup && ConversationIdUtil.isOfficialUserId(conversation.getUserID()))
                .setOrderKey(conversation.getOrderKey());

        // Without a last message, the time, read flags, preview and type fields keep their
        // defaults (0, false, null), and getLastMessageExtra then yields an empty string.
        V2TIMMessage timMessage = conversation.getLastMessage();
        if (timMessage != null) {
            try {
                if (timMessage.getCustomElem() != null) {
                    V2TIMCustomElem customElem = timMessage.getCustomElem();
                    // The payload bytes are decoded with the platform default charset and must
                    // form a JSON object; anything else throws into the catch below.
                    String customStr = new String(customElem.getData());

                    JSONObject jsonObject;
                    jsonObject = new JSONObject(customStr);
                    // A missing "type" key yields 0 through optInt.
                    int businessId = jsonObject.optInt("type");
                    String data = jsonObject.optString("custom_data");

                    // If custom_data is missing, optString gives an empty string, which is read as
                    // an empty object so that "type" is still kept.
                    JSONObject dataObject = new JSONObject(TextUtils.isEmpty(data) ? "{}" : data);
                    String callType = dataObject.optString("callType");

                    uiconversation.setLastMessageType(businessId);
                    uiconversation.setVideo(TextUtils.equals(callType, "video"));
                    // Either a "game" or an "isGame" key set to true marks the row as a game.
                    uiconversation.setGame(dataObject.optBoolean("game") || dataObject.optBoolean("isGame"));
                }
            } catch (Exception e) {
                // A parse failure leaves video and game false and sets the type to 0 without
                // aborting the conversion; time, read flags and preview are still filled below.
                uiconversation.setLastMessageType(0);
                e.printStackTrace();
            }
            uiconversation.setLastMessageTime(timMessage.getTimestamp());

            uiconversation.setPeerRead(timMessage.isPeerRead());
            uiconversation.setSelf(timMessage.isSelf());

            MessageInfo messageInfo = MessageInfoUtil.createMessageInfo(timMessage);
            if (messageInfo == null || messageInfo.getExtra() == null) {
                // When no message info or extra can be built, the preview falls back to the
                // system-message string resource, and msgType and status stay 0.
                uiconversation.setLastMessageExtra(ServiceBridge.getContext().getString(R.string.msg_type_system));
            } else {
                StringBuilder builder = new StringBuilder();
                // group messages other than type 8192 are prefixed with the sender's name
                if (isGroup && messageInfo.getMsgType() != 8192) {
                    // The sender ID stands in when the nickname is empty. For example, a sender
                    // "u1" with no nickname and extra "hi" gives the preview "u1:hi".
                    builder.append(TextUtils.isEmpty(messageInfo.getTimMessage().getNickName()) ?
                            messageInfo.getTimMessage().getSender() : messageInfo.getTimMessage().getNickName());
                    builder.append(":");

                }
                // The page note and chat-up flag are copied only in one-to-one chats, for type
                // 4352 messages sent by the current user whose extra data is a
                // CustomMsgHandLinkTextData.
                if (!isGroup && messageInfo.getMsgType() == 4352 && messageInfo.isSelf()) {
                    if (messageInfo.getExtraData() instanceof CustomMsgHandLinkTextData) {
                        CustomMsgHandLinkTextData customMsgHandLinkTextData = (CustomMsgHandLinkTextData) messageInfo.getExtraData();
                        // An empty note leaves the earlier value, here still null, in place.
                        if (!TextUtils.isEmpty(customMsgHandLinkTextData.messagePageNote)) {
                            uiconversation.setMessagePageNote(customMsgHandLinkTextData.messagePageNote);
                        }
                        uiconversation.setChatUp(customMsgHandLinkTextData.isChatUp);
                    }
                }
                builder.append(messageInfo.getExtra().toString());
                uiconversation.setLastMessageExtra(builder.toString());
                uiconversation.setMsgType(messageInfo.getMsgType());
                uiconversation.setStatus(messageInfo.getStatus());
            }
        }

        return uiconversation;
    }

    /**
     * Equality uses only conversationId, matching hashCode. Two rows for the same conversation are
     * equal even when their unread count or preview differ, and two rows with null IDs are also
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof V2Conversation)) return false;
        V2Conversation that = (V2Conversation) o;
        return Objects.equals(conversationId, that.conversationId);
    }

    public int getChatUp() {
        return isChatUp;
    }

    public String getColor() {
        return color;
    }

    public V2ConversationC2CInfo getConversationC2CInfo() {
        return conversationC2CInfo;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getId() {
        return id;
    }

    public int getIsChatUp() {
        return isChatUp;
    }

    /**
     * Never returns null: a missing preview reads as an empty string.
     */
    public String getLastMessageExtra() {
        return lastMessageExtra == null ? "" : lastMessageExtra;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public int getLastMessageType() {
        return lastMessageType;
    }

    public String getMessagePageNote() {
        return messagePageNote;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getNickName() {
        return nickName;
    }

    public long getOrderKey() {
        return orderKey;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeExaltedTagUrl() {
        return timeExaltedTagUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public long getUnRead() {
        return unRead;
    }

    @Override
    public int hashCode() {
        return Objects.hash(conversationId);
    }

    public boolean isAutoIsChatUp() {
        return autoIsChatUp;
    }

    public boolean isGame() {
        return isGame;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public boolean isGroupMember() {
        return isGroupMember;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    /**
     * Online state comes only from the attached C2C info, so rows without it, including every row
     * fresh from transformConversationInfo, report offline.
     */
    public boolean isOnLine() {
        if (conversationC2CInfo == null) {
            return false;
        }
        return conversationC2CInfo.isOnLine();
    }

    public boolean isPeerRead() {
        return isPeerRead;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isSelf() {
        return isSelf;
    }

    /**
     * True only for id "10000" with at least one unread message. Once unRead drops to 0, the row
     * loses its priority in compareTo.
     */
    public boolean isSystemNotifiy() {
        return !TextUtils.isEmpty(id) && id.equals("10000") && unRead > 0;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public V2Conversation setAutoIsChatUp(boolean autoIsChatUp) {
        this.autoIsChatUp = autoIsChatUp;
        return this;
    }

    /**
     * Writes the same field as setIsChatUp, which both getChatUp and getIsChatUp read.
     */
    public V2Conversation setChatUp(int chatUp) {
        this.isChatUp = chatUp;
        return this;
    }

    public V2Conversation setColor(String color) {
        this.color = color;
        return this;
    }

    /**
     * Unlike most setters, this one and setIsChatUp return void, so they cannot be chained.
     */
    public void setConversationC2CInfo(V2ConversationC2CInfo conversationC2CInfo) {
        this.conversationC2CInfo = conversationC2CInfo;
    }

    public V2Conversation setConversationId(String conversationId) {
        this.conversationId = conversationId;
        return this;
    }

    public V2Conversation setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
        return this;
    }

    public V2Conversation setGame(boolean game) {
        isGame = game;
        return this;
    }

    public V2Conversation setGroup(boolean group) {
        isGroup = group;
        return this;
    }

    public V2Conversation setGroupMember(boolean groupMember) {
        isGroupMember = groupMember;
        return this;
    }

    public V2Conversation setIconResId(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    public V2Conversation setId(String id) {
        this.id = id;
        return this;
    }

    public void setIsChatUp(int isChatUp) {
        this.isChatUp = isChatUp;
    }

    public V2Conversation setLastMessageExtra(String lastMessageExtra) {
        this.lastMessageExtra = lastMessageExtra;
        return this;
    }

    public V2Conversation setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
        return this;
    }

    public V2Conversation setLastMessageType(int lastMessageType) {
        this.lastMessageType = lastMessageType;
        return this;
    }

    public V2Conversation setMessagePageNote(String messagePageNote) {
        this.messagePageNote = messagePageNote;
        return this;
    }

    public V2Conversation setMsgType(int msgType) {
        this.msgType = msgType;
        return this;
    }

    public V2Conversation setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public V2Conversation setOfficial(boolean official) {
        isOfficial = official;
        return this;
    }

    public V2Conversation setOrderKey(long orderKey) {
        this.orderKey = orderKey;
        return this;
    }

    public V2Conversation setPeerRead(boolean peerRead) {
        isPeerRead = peerRead;
        return this;
    }

    public V2Conversation setPinned(boolean pinned) {
        this.pinned = pinned;
        return this;
    }

    public V2Conversation setSelf(boolean self) {
        isSelf = self;
        return this;
    }

    public V2Conversation setStatus(int status) {
        this.status = status;
        return this;
    }

    public V2Conversation setTimeExaltedTagUrl(String timeExaltedTagUrl) {
        this.timeExaltedTagUrl = timeExaltedTagUrl;
        return this;
    }

    public V2Conversation setTitle(String title) {
        this.title = title;
        return this;
    }

    public V2Conversation setType(int type) {
        this.type = type;
        return this;
    }

    public V2Conversation setUnRead(long unRead) {
        this.unRead = unRead;
        return this;
    }

    public V2Conversation setVideo(boolean video) {
        isVideo = video;
        return this;
    }

    @Override
    public String toString() {
        // lastMessageTime is multiplied by 1000 before formatting, so it is treated as seconds
        // here.
        return "V2Conversation{" +
                ", title=" + title +
                ", isSystemNotify=" + isSystemNotifiy() +
                ", pinned=" + pinned +
                ", isGroup=" + isGroup +
                ", isONLine=" + isOnLine() +
                ", lastMessageTime=" + DateTimeUtil.getDateYMd(lastMessageTime * 1000L) +
                ", orderKey=" + orderKey;
    }

    /**
     * Sorting ascending gives display order: higher type first, then the system-notify row, then
     * pinned rows, then groups ahead of one-to-one chats, then larger orderKey. For example, for
     * two pinned C2C rows with orderKey 200 (this) and 100 (o), Long.compare(100, 200) gives -1,
     * so this row comes first.
     */
    @Override
    public int compareTo(V2Conversation o) {
        int compare = Integer.compare(o.type, type);
        if (compare != 0) {
            return compare;
        }
        // At each tie-break, the result is 1 when only o has the flag, which places o first, and
        // -1 when only this row has it.
        return o.isSystemNotifiy() == this.isSystemNotifiy() ? (o.pinned == this.pinned ? (o.isGroup == this.isGroup ? Long.compare(o.orderKey, orderKey) : o.isGroup ? 1 : -1) : o.pinned ? 1 : -1) : o.isSystemNotifiy() ? 1 : -1;
    }
}
