/*
 * Image and link for one banner page, read by LiveChatLayoutUI's banner loader.
 */
package com.priratra.uikit.chat.base.entity;

public class BannerEntity {

    private String img;
    private String link;

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }
}
