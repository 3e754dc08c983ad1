package com.tencent.qcloud.tim.uikit.modules.message.custom;

/** A dress-up given in chat: the card's title, the dress-up's picture (url), name and days. */
public class CustomMsgDressupData {
    public String url;
    private String title;
    private String dressUpName;
    private String days;

    public String getTitle() {
        return title;
    }

    public String getDressUpName() {
        return dressUpName;
    }

    public String getDays() {
        return days;
    }
}
