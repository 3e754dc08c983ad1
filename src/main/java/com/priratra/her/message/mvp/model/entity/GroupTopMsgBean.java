/*
 * Holds one top message for a group: an avatar, is_vip, message text, nickname, sex, a field named
 * old, a time and userID. Two getters reshape the data on the way out. getAvatar passes the stored
 * value through ImageUrlHelper.getImageUrl, and getNickname strips newlines.
 */
package com.priratra.her.message.mvp.model.entity;

import imageurl.ImageUrlHelper;

public class GroupTopMsgBean {

    private String avatar;
    private String is_vip;
    private String message;
    private String nickname;
    private String old;
    private String sex;
    private long time;
    private String userID;

    /**
     * Converts the value on every call without caching it. setAvatar stores the raw value, so the
     * field and this getter's result can differ.
     */
    public String getAvatar() {
        String avatarUrl = ImageUrlHelper.getImageUrl(avatar);

        return avatarUrl;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getMessage() {
        return message;
    }

    public String getNickname() {
        return nickname.replace("\n", "");
    }

    public String getOld() {
        return old;
    }

    public String getSex() {
        return sex;
    }

    public long getTime() {
        return time;
    }

    public String getUserID() {
        return userID;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOld(String old) {
        this.old = old;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Takes an int, which is widened into the long field that getTime returns.
     */
    public void setTime(int time) {
        this.time = time;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
