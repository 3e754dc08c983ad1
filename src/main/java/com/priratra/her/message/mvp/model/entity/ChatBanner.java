/*
 * Holds a banner's background image URL and the URL opened on click, with plain getters and
 * setters.
 */
package com.priratra.her.message.mvp.model.entity;

public class ChatBanner {

    private String bgUrl;

    private String clickUrl;

    public String getBgUrl() {
        return bgUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }
}
