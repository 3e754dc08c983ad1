package com.tencent.qcloud.tim.uikit.modules.message.custom;

/**
 * A tap on a user profile card message: which part was tapped (clickType: 1 invite to verify,
 * 2 detail, 3 invite to upload pictures, 4 a picture, at clickImagePosition) and the card.
 */
public class CustomUserCardClickEvent {
    public int clickType;
    public UserDetailCardData cardData;
    public int clickImagePosition;

    public CustomUserCardClickEvent(int clickType, UserDetailCardData cardData) {
        this.clickType = clickType;
        this.cardData = cardData;
    }
}
