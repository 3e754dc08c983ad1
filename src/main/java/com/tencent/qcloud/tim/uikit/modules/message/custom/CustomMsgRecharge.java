package com.tencent.qcloud.tim.uikit.modules.message.custom;

/** A recharge card: its title and text, a picture for each side, its colour and the button's note. */
public class CustomMsgRecharge {
    private String title;
    private String content;
    private String image;
    private String rightImage;
    private String bgColor;
    private String note;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getRightImage() {
        return rightImage;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getNote() {
        return note;
    }
}
