package com.tencent.qcloud.tim.uikit.modules.message.custom;

/**
 * Custom message 1115: a red packet, grabbable from grabAt (epoch millis). redType and sex are
 * digit strings; redPacketStatus is the grab result code once known. Packets sort by grab time,
 * the earliest first.
 */
public class CustomMsgRedPacketData implements Comparable<CustomMsgRedPacketData> {
    private String redId;
    private String groupId;
    private String redType;
    private String redPackageName;
    private String redPackageTips;
    private String customName;
    private String senderId;
    private String senderName;
    private String sendAvatarUrl;
    private String sex;
    private String vpOwnerName;
    private String vpContent;
    private long grabAt;
    private String amount;
    private int redPacketStatus;
    /** Id of the chat message that carries this payload. */
    private String msgId;

    @Override
    public int compareTo(CustomMsgRedPacketData other) {
        return Long.compare(grabAt, other.grabAt);
    }

    public String getRedId() {
        return redId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getRedType() {
        return redType;
    }

    public String getRedPackageName() {
        return redPackageName;
    }

    public String getRedPackageTips() {
        return redPackageTips;
    }

    public void setRedPackageTips(String redPackageTips) {
        this.redPackageTips = redPackageTips;
    }

    public String getCustomName() {
        return customName;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSendAvatarUrl() {
        return sendAvatarUrl;
    }

    public String getSex() {
        return sex;
    }

    public String getVpOwnerName() {
        return vpOwnerName;
    }

    public String getVpContent() {
        return vpContent;
    }

    public long getGrabAt() {
        return grabAt;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getRedPacketStatus() {
        return redPacketStatus;
    }

    public void setRedPacketStatus(int redPacketStatus) {
        this.redPacketStatus = redPacketStatus;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
