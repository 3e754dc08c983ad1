package com.tencent.qcloud.tim.uikit.modules.message.custom;

/** A call reminder: its type (1: a voice call), its text and the call's price. */
public class CustomMsgCallPromptData {
    private int type;
    private String text;
    private String price;

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getPrice() {
        return price;
    }
}
