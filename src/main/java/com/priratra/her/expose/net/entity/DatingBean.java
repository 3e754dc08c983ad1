/*
 * Holds one user entry for a dating listing, with profile fields, price, online state and a video
 * with its cover. It is Serializable so it can be passed whole. Equality and hashing use only
 * userId, so two entries with the same userId count as one in sets and maps even if other fields
 * differ.
 */
package com.priratra.her.expose.net.entity;

import java.io.Serializable;
import java.util.Objects;

public class DatingBean implements Serializable {
    private String age;
    private String city;
    private int flashChatStatus;//是否开启闪聊
    private String height;
    private String labelText;
    /**
     * A boxed Integer, so it can be null. Unboxing it into an int without a check throws
     * NullPointerException.
     */
    private Integer newUserPrice;
    private String nickname;
    private boolean online;
    /**
     * The price is a string, while newUserPrice is an Integer. Any arithmetic needs a parse first.
     */
    private String price;
    private String userId;
    private String video;
    private String videoCover;

    /**
     * Compares userId only. Two objects both with a null userId are equal, and a subclass instance
     * can equal a DatingBean because instanceof is used.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DatingBean)) {
            return false;
        }
        // Objects.equals is null-safe, so a null userId on either side needs no separate check.
        return Objects.equals(this.userId, ((DatingBean) obj).userId);
    }


    public String getAge() {
        return this.age;
    }

    public String getCity() {
        return this.city;
    }

    public int getFlashChatStatus() {
        return this.flashChatStatus;
    }

    public String getHeight() {
        return this.height;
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

    public String getUserId() {
        return this.userId;
    }

    public String getVideo() {
        return this.video;
    }

    public String getVideoCover() {
        return this.videoCover;
    }

    /**
     * Hashes userId alone to stay consistent with equals. Changing userId while the object is in a
     * HashSet or HashMap leaves it in the wrong bucket.
     */
    public int hashCode() {
        return Objects.hash(this.userId);
    }

    public boolean isOnline() {
        return this.online;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFlashChatStatus(int flashChatStatus) {
        this.flashChatStatus = flashChatStatus;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public void setNewUserPrice(Integer newUserPrice) {
        this.newUserPrice = newUserPrice;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    /**
     * Prints only some fields. height, flashChatStatus, newUserPrice and videoCover's related
     * flags are left out, so the output cannot be used to compare objects fully.
     */
    public String toString() {
        return "DatingBean{userId='" + this.userId + "', videoCover='" + this.videoCover + "', nickname='" + this.nickname + "', price='" + this.price + "', video='" + this.video + "', city='" + this.city + "', age='" + this.age + "', online=" + this.online + ", labelText='" + this.labelText + "'}";
    }
}
