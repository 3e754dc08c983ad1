/*
 * Serializable user record whose avatar getter resolves the stored value through ImageUrlHelper
 * each time it is called, while the setter keeps the value unchanged.
 */
package com.priratra.her.expose.model;

import imageurl.ImageUrlHelper;

import java.io.Serializable;

public class UserEntity implements Serializable {
    private String uid;
    private String avatar;
    private String nickname;
    private String amount;
    private boolean isUnReceive;
    private boolean isGetShenHao;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    private String time;

    public boolean isGetShenHao() {
        return isGetShenHao;
    }

    public void setGetShenHao(boolean getShenHao) {
        isGetShenHao = getShenHao;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The resolved URL is not cached, so the raw value stays in the field and is resolved again on
     * every call.
     */
    public String getAvatar() {
        return ImageUrlHelper.resolveUrl(avatar);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Requires a non-null nickname: a null value here makes replace throw NullPointerException.
     * For a set value, every line feed is removed.
     */
    public String getNickname() {
        return nickname.replace("\n","");
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isUnReceive() {
        return isUnReceive;
    }

    public void setUnReceive(boolean unReceive) {
        isUnReceive = unReceive;
    }
}
