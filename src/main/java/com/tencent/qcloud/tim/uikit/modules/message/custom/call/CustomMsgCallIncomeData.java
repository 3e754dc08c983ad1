package com.tencent.qcloud.tim.uikit.modules.message.custom.call;

/**
 * Custom message 3106: an incoming call notice, with the text to show for it.
 */
public class CustomMsgCallIncomeData {
    private String text;

    public String getText() {
        return text;
    }
}
