package com.tencent.qcloud.tim.uikit.modules.message.custom;

/**
 * Custom message offering video cards: how many card days the user has.
 */
public class MsgVideoCardListBean {
    public int videoCardDays;

    public int getVideoCardDays() {
        return videoCardDays;
    }
}
