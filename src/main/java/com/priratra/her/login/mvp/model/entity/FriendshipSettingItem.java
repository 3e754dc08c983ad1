/*
 * Holds one display row: a drawable resource id, a title, a description and a flag saying whether
 * the setting is already done. The constructor does not set the flag, so it starts false.
 */
package com.priratra.her.login.mvp.model.entity;

import androidx.annotation.DrawableRes;

public class FriendshipSettingItem {
    @DrawableRes public int drawable;
    public String title;
    public String desc;
    /**
     * 是否已经设置过了
     */
    public boolean isSeting;

    public FriendshipSettingItem(@DrawableRes int drawable, String title, String desc) {
        this.drawable = drawable;
        this.title = title;
        this.desc = desc;
    }

    public boolean isSeting() {
        return isSeting;
    }

    public void setSeting(boolean seting) {
        isSeting = seting;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
