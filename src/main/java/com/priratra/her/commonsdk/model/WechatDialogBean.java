/*
 * Holds the text and options for a dialog (title, subtitle, description, tips, whether a cancel
 * button shows) together with a login token and a user id. The fields are public and mirrored by
 * getters and setters, and none of them is checked.
 */
package com.priratra.her.commonsdk.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be put whole into a Bundle or Intent extra; every
 * field is a String or a boolean, so all of them serialize.
 */
public class WechatDialogBean implements Serializable {

    public String desc;
    public boolean isShowCancel;
    public String subTitle;
    public String tips;
    public String title;
    //登录token
    public String token;
    //用户id
    public String userId;

    public String getDesc() {
        return desc;
    }

    /**
     * Returns false until setIsShowCancel is called, since that is the boolean default.
     */
    public boolean getIsShowCancel() {
        return isShowCancel;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }
    public String getToken() {
        return token;
    }
    public String getUserId() {
        return userId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIsShowCancel(boolean isShowCancel) {
        this.isShowCancel = isShowCancel;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
