/*
 * Profile record with these fields: user id, nickname, gender, avatar, online state, price,
 * description, age, city, video cover and URL, and a label text. Apart from flashChatStatus, no
 * method here assigns any field. Each one reads as null, false or 0 until code outside these
 * methods writes it.
 */
package com.priratra.her.message.mvp.model.entity;

public class GoddessBean {

    private String userId;
    private String nickname;
    private String gender;
    private String avatar;
    private boolean online;
    private String price;
    private int flashChatStatus;
    private String desc;
    private String age;
    private String city;
    private String videoCover;
    private String videoUrl;
    private String labelText;

    public String getLabelText() {
        return labelText;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public String getDesc() {
        return desc;
    }

    public String getPrice() {
        return price;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getGender() {
        return gender;
    }

    public boolean isOnline() {
        return online;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getFlashChatStatus() {
        return flashChatStatus;
    }

    /**
     * flashChatStatus is the only field with a setter, so callers can change it on an existing
     * instance.
     */
    public void setFlashChatStatus(int flashChatStatus) {
        this.flashChatStatus = flashChatStatus;
    }
}
