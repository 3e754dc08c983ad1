package com.tencent.qcloud.tim.uikit.modules.message.custom;

/**
 * Custom message 1122: an airdrop dropped in a group, grabbable from grabAt (epoch millis).
 * Airdrops sort by grab time, the earliest first. realVerify, sex and type are digit strings.
 */
public class CustomMsgAirdropData implements Comparable<CustomMsgAirdropData> {
    private String airdropId;
    private String groupId;
    private long grabAt;
    private String senderId;
    private String senderName;
    private String sendAvatarUrl;
    private String sex;
    private String realVerify;
    private String type;
    private String svgaUrl;
    private String vpContent;
    private int status;
    /** Id of the chat message that carries this payload. */
    private String msgId;

    @Override
    public int compareTo(CustomMsgAirdropData other) {
        return Long.compare(grabAt, other.grabAt);
    }

    public String getAirdropId() {
        return airdropId;
    }

    public void setAirdropId(String airdropId) {
        this.airdropId = airdropId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public long getGrabAt() {
        return grabAt;
    }

    public void setGrabAt(long grabAt) {
        this.grabAt = grabAt;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSendAvatarUrl() {
        return sendAvatarUrl;
    }

    public void setSendAvatarUrl(String sendAvatarUrl) {
        this.sendAvatarUrl = sendAvatarUrl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getRealVerify() {
        return realVerify;
    }

    public void setRealVerify(String realVerify) {
        this.realVerify = realVerify;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public String getVpContent() {
        return vpContent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
