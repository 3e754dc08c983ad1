/*
 * Links a target user id to two background image strings, a min variant and a max variant. Each
 * has a plain getter and setter with no checks or derived values.
 */
package com.priratra.her.message.mvp.model.entity;

public class IMChatBackgroundBean {
    private String toUserId;
    private String imMinBackgroundImg;
    private String imMaxBackgroundImg;

    public String getImMaxBackgroundImg() {
        return imMaxBackgroundImg;
    }

    public String getImMinBackgroundImg() {
        return imMinBackgroundImg;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setImMaxBackgroundImg(String imMaxBackgroundImg) {
        this.imMaxBackgroundImg = imMaxBackgroundImg;
    }

    public void setImMinBackgroundImg(String imMinBackgroundImg) {
        this.imMinBackgroundImg = imMinBackgroundImg;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }
}
