// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus), which no registry here serves: only the members this app calls.
package com.tencent.imsdk.v2;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;
    public static final int V2TIM_ELEM_TYPE_MERGER = 10;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;

    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    public static final int V2TIM_NOT_RECEIVE_MESSAGE = 1;
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    private static final Class<?>[] ELEM_TYPES = {null, V2TIMTextElem.class, V2TIMCustomElem.class, V2TIMImageElem.class,
            V2TIMSoundElem.class, V2TIMVideoElem.class, V2TIMFileElem.class, V2TIMLocationElem.class, V2TIMFaceElem.class,
            null, V2TIMMergerElem.class};

    String msgID = UUID.randomUUID().toString();
    long timestamp;
    String sender;
    String nickName;
    String faceUrl;
    /** The peer of a one-to-one message (receiver when sent, sender when received). */
    String userID;
    String groupID;
    boolean self;
    int status = V2TIM_MSG_STATUS_SENDING;
    boolean read;
    boolean peerRead;
    boolean needReadReceipt;
    boolean excludedFromUnreadCount;
    boolean excludedFromLastMessage;
    /** Sent with onlineUserOnly: neither stored nor counted, and dropped when the peer is offline. */
    boolean onlineUserOnly;
    String cloudCustomData;
    V2TIMOfflinePushInfo offlinePushInfo;
    /** Position in the conversation's history on this client, from 1. */
    long seq;
    long random = ThreadLocalRandom.current().nextInt() & 0xffffffffL;
    final V2TIMElem elem;

    V2TIMMessage(V2TIMElem elem) {
        this.elem = elem;
    }

    /** The copy that the client of user {@code receiver} keeps of a message it did not send. */
    V2TIMMessage copyFor(String receiver) {
        V2TIMMessage copy = new V2TIMMessage(elem);
        copy.msgID = msgID;
        copy.timestamp = timestamp;
        copy.sender = sender;
        copy.nickName = nickName;
        copy.faceUrl = faceUrl;
        copy.groupID = groupID;
        copy.userID = groupID == null ? sender : null;
        copy.self = sender != null && sender.equals(receiver);
        copy.status = V2TIM_MSG_STATUS_SEND_SUCC;
        copy.needReadReceipt = needReadReceipt;
        copy.excludedFromUnreadCount = excludedFromUnreadCount;
        copy.excludedFromLastMessage = excludedFromLastMessage;
        copy.onlineUserOnly = onlineUserOnly;
        copy.cloudCustomData = cloudCustomData;
        copy.offlinePushInfo = offlinePushInfo;
        copy.random = random;
        return copy;
    }

    String conversationID() {
        return groupID != null ? "group_" + groupID : "c2c_" + userID;
    }

    public String getMsgID() {
        return msgID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        return self;
    }

    public int getStatus() {
        return status;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public boolean isNeedReadReceipt() {
        return needReadReceipt;
    }

    public void setNeedReadReceipt(boolean needReadReceipt) {
        this.needReadReceipt = needReadReceipt;
    }

    public void setExcludedFromUnreadCount(boolean excluded) {
        this.excludedFromUnreadCount = excluded;
    }

    public void setExcludedFromLastMessage(boolean excluded) {
        this.excludedFromLastMessage = excluded;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    public long getSeq() {
        return seq;
    }

    public long getRandom() {
        return random;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public int getElemType() {
        for (int type = 0; type < ELEM_TYPES.length; type++) {
            if (ELEM_TYPES[type] != null && ELEM_TYPES[type].isInstance(elem)) {
                return type;
            }
        }
        return V2TIM_ELEM_TYPE_NONE;
    }

    private <T extends V2TIMElem> T elem(Class<T> type) {
        return type.isInstance(elem) ? type.cast(elem) : null;
    }

    public V2TIMTextElem getTextElem() {
        return elem(V2TIMTextElem.class);
    }

    public V2TIMCustomElem getCustomElem() {
        return elem(V2TIMCustomElem.class);
    }

    public V2TIMImageElem getImageElem() {
        return elem(V2TIMImageElem.class);
    }

    public V2TIMSoundElem getSoundElem() {
        return elem(V2TIMSoundElem.class);
    }

    public V2TIMVideoElem getVideoElem() {
        return elem(V2TIMVideoElem.class);
    }

    public V2TIMFileElem getFileElem() {
        return elem(V2TIMFileElem.class);
    }

    public V2TIMLocationElem getLocationElem() {
        return elem(V2TIMLocationElem.class);
    }

    public V2TIMFaceElem getFaceElem() {
        return elem(V2TIMFaceElem.class);
    }

    public V2TIMMergerElem getMergerElem() {
        return elem(V2TIMMergerElem.class);
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", sender=" + sender + ", userID=" + userID + ", groupID=" + groupID
                + ", elemType=" + getElemType() + ", status=" + status + ", timestamp=" + timestamp + "}";
    }
}
