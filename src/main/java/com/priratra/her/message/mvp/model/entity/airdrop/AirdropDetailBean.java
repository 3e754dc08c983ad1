/*
 * Holds the details of one airdrop: its id, type and description, the sender's id, nickname and
 * avatar URL, an svgaUrl, and the list of users who grabbed from it. Each GrabbedUsers entry
 * records a gift name and URL, a grab time, and the grabbing user's id, nickname and avatar. In
 * AirdropBean grabAt is a long, but here it is a String, so values cannot move between the two
 * without conversion.
 */
package com.priratra.her.message.mvp.model.entity.airdrop;

import java.util.List;

public class AirdropDetailBean {
    private String airdropId;
    private String describe;
    /**
     * Typed with the inner class GrabbedUsers, so entries built by hand need an enclosing
     * AirdropDetailBean; the list is null until set.
     */
    private List<GrabbedUsers> grabbedUsers;
    private String senderAvatarUrl;
    private String senderId;
    private String senderNickName;
    private String svgaUrl;
    private int type;

    public String getAirdropId() {
        return airdropId;
    }

    public String getDescribe() {
        return describe;
    }

    public List<GrabbedUsers> getGrabbedUsers() {
        return grabbedUsers;
    }

    public String getSenderAvatarUrl() {
        return senderAvatarUrl;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderNickName() {
        return senderNickName;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public int getType() {
        return type;
    }

    public void setAirdropId(String airdropId) {
        this.airdropId = airdropId;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setGrabbedUsers(List<GrabbedUsers> grabbedUsers) {
        this.grabbedUsers = grabbedUsers;
    }

    public void setSenderAvatarUrl(String senderAvatarUrl) {
        this.senderAvatarUrl = senderAvatarUrl;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderNickName(String senderNickName) {
        this.senderNickName = senderNickName;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A non-static inner class: each instance keeps a reference to its outer AirdropDetailBean, so
     * outside code must create it as detail.new GrabbedUsers(). Despite the plural name, each
     * instance describes one user.
     */
    public class GrabbedUsers{
        private String giftName;
        private String giftUrl;
        /**
         * Stored as raw text; this class does no parsing or format check.
         */
        private String grabAt;
        private String grabAvatarUrl;
        private String grabNickName;
        private String grabUserId;

        public String getGiftName() {
            return giftName;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public String getGrabAt() {
            return grabAt;
        }

        public String getGrabAvatarUrl() {
            return grabAvatarUrl;
        }

        public String getGrabNickName() {
            return grabNickName;
        }

        public String getGrabUserId() {
            return grabUserId;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public void setGrabAt(String grabAt) {
            this.grabAt = grabAt;
        }

        public void setGrabAvatarUrl(String grabAvatarUrl) {
            this.grabAvatarUrl = grabAvatarUrl;
        }

        public void setGrabNickName(String grabNickName) {
            this.grabNickName = grabNickName;
        }

        public void setGrabUserId(String grabUserId) {
            this.grabUserId = grabUserId;
        }
    }
}
