package com.tencent.qcloud.tim.uikit.modules.message.custom;

/**
 * Custom message (UI type 65541): a shared "my farm" card with text, a picture and a link; link
 * type 2 opens the link as a web page.
 */
public class MyFarmShareMsgInfo {
    private String content;
    private String imageUrl;
    private String link;
    private int linkType;

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public int getLinkType() {
        return linkType;
    }
}
