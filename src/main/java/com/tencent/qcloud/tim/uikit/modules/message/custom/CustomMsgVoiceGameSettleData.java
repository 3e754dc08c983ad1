package com.tencent.qcloud.tim.uikit.modules.message.custom;

/** The result of a voice room game: the winner, both players' avatars and the card's background. */
public class CustomMsgVoiceGameSettleData {
    private String winnerUserId;
    private String winnerAvatar;
    private String loserAvatar;
    private String settleBg;

    public String getWinnerUserId() {
        return winnerUserId;
    }

    public String getWinnerAvatar() {
        return winnerAvatar;
    }

    public String getLoserAvatar() {
        return loserAvatar;
    }

    public String getSettleBg() {
        return settleBg;
    }
}
