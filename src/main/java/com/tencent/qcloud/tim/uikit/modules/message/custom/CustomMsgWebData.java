package com.tencent.qcloud.tim.uikit.modules.message.custom;

/**
 * Custom message: a web card (title, description, picture) whose tap opens link. type 0 opens it
 * as a web page, 1 as an in-app jump with params, anything else in a popup of the given height.
 */
public class CustomMsgWebData {
    private int type;
    private String title;
    private String desc;
    private String imgUrl;
    private String link;
    private String params;
    private float height;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getParams() {
        return params;
    }

    /** Height of the popup as a share of the screen. */
    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
