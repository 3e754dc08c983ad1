package com.tencent.qcloud.tim.uikit.modules.message.custom.call;

/**
 * Custom message: a shared room; a tap enters the room with roomId.
 */
public class CustomMsgShareRoomData {
    private String roomId;
    private String roomName;
    private String cover;

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getCover() {
        return cover;
    }
}
