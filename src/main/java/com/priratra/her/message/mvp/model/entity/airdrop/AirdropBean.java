/*
 * Describes one airdrop record: the airdrop id, a long grabAt value, a type, and the sender's id,
 * nickname, avatar, sex and verification state. changeFor turns it into the chat UI kit's
 * CustomMsgAirdropData. It copies each field across, converts the int fields to strings and adds a
 * group id passed by the caller, which this bean does not store.
 */
package com.priratra.her.message.mvp.model.entity.airdrop;

import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;

public class AirdropBean {
    private String airdropId;
    private long grabAt;
    private int realVerify;
    private String  senderAvatar;
    private String senderId;
    private String senderNickName;
    private int sex;
    private int type;

    public String getAirdropId() {
        return airdropId;
    }

    public long getGrabAt() {
        return grabAt;
    }

    public int getRealVerify() {
        return realVerify;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderNickName() {
        return senderNickName;
    }

    public int getSex() {
        return sex;
    }

    public int getType() {
        return type;
    }

    public void setAirdropId(String airdropId) {
        this.airdropId = airdropId;
    }

    public void setGrabAt(long grabAt) {
        this.grabAt = grabAt;
    }

    public void setRealVerify(int realVerify) {
        this.realVerify = realVerify;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderNickName(String senderNickName) {
        this.senderNickName = senderNickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builds a new CustomMsgAirdropData on every call, so later edits to the result do not touch
     * this bean. Int fields become decimal strings through String.valueOf, so type 3 gives "3" and
     * an unset sex gives "0"; grabAt stays a long. String fields pass through as they are and may
     * be null, and gourpId is stored as given, null included.
     */
    public CustomMsgAirdropData changeFor(String gourpId) {
        CustomMsgAirdropData customMsgAirdropData = new CustomMsgAirdropData();
        customMsgAirdropData.setAirdropId(getAirdropId());
        customMsgAirdropData.setGrabAt(getGrabAt());
        customMsgAirdropData.setType(String.valueOf(getType()));
        customMsgAirdropData.setSendAvatarUrl(getSenderAvatar());
        customMsgAirdropData.setSenderName(getSenderNickName());
        customMsgAirdropData.setSenderId(getSenderId());
        customMsgAirdropData.setSex(String.valueOf(getSex()));
        customMsgAirdropData.setGroupId(gourpId);
        customMsgAirdropData.setRealVerify(String.valueOf(getRealVerify()));
        return customMsgAirdropData;
    }
}
