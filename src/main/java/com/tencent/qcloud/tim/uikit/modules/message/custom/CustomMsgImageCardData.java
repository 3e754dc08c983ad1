package com.tencent.qcloud.tim.uikit.modules.message.custom;

/** A card with a picture, a title, a text and a button opening its link (a cursor's type, link and data). */
public class CustomMsgImageCardData {
    private String image;
    private String title;
    private String content;
    private String btnNote;
    private String link;
    private String data;
    private int type;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getBtnNote() {
        return btnNote;
    }

    public String getLink() {
        return link;
    }

    public String getData() {
        return data;
    }

    public int getType() {
        return type;
    }
}
