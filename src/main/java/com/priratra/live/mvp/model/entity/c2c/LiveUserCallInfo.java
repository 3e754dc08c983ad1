/*
 * Plain data holder describing a user offered for a call: profile details, price text, an optional
 * new-user price, flash-chat status, online flag, a preview video and the target user id. Only
 * flashChatStatus and newUserPrice can be changed after construction; every other field is
 * read-only through its getter.
 */
package com.priratra.live.mvp.model.entity.c2c;

public class LiveUserCallInfo {
    private String age;
    private String avatar;
    private String city;
    /**
     * Primitive int, so it reads 0 until setFlashChatStatus assigns another value.
     */
    private int flashChatStatus;
    private String gender;
    private String labelText;
    /**
     * Boxed Integer, unlike price, so it can be null when no new-user price applies; callers must
     * null-check before unboxing.
     */
    private Integer newUserPrice;
    private String nickname;
    private boolean online;
    private String price;
    private String toUserId;
    private String videoCover;
    private String videoUrl;

    public String getAge() {
        return this.age;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getCity() {
        return this.city;
    }

    public int getFlashChatStatus() {
        return this.flashChatStatus;
    }

    public String getGender() {
        return this.gender;
    }

    public String getLabelText() {
        return this.labelText;
    }

    public Integer getNewUserPrice() {
        return this.newUserPrice;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPrice() {
        return this.price;
    }

    public String getToUserId() {
        return this.toUserId;
    }

    public String getVideoCover() {
        return this.videoCover;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public boolean isOnline() {
        return this.online;
    }

    public void setFlashChatStatus(int flashChatStatus) {
        this.flashChatStatus = flashChatStatus;
    }

    /**
     * Accepts null, which clears any new-user price.
     */
    public void setNewUserPrice(Integer newUserPrice) {
        this.newUserPrice = newUserPrice;
    }
}
