package com.tencent.qcloud.tim.uikit.modules.message.custom.call;

/**
 * Custom message sent when a 1v1 call ends: who was called, the room, the call type ("video" or
 * voice), how long it lasted in seconds, and which dialog (dialogType) the app should show next.
 */
public class CustomMsgCallEndData {
    public String toUserId;
    public String roomId;
    public String callType;
    public long epochSeconds;
    public int dialogType;
    public String from;
    public String text;
    public boolean game;
    public String msgGameBg;

    public String getToUserId() {
        return toUserId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getCallType() {
        return callType;
    }

    public long getEpochSeconds() {
        return epochSeconds;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getFrom() {
        return from;
    }

    public String getText() {
        return text;
    }

    public boolean isGame() {
        return game;
    }

    public String getMsgGameBg() {
        return msgGameBg;
    }
}
