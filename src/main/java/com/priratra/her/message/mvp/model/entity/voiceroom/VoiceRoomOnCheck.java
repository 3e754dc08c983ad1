/*
 * Holds the result of a voice room seat check: the pull and push stream tokens, the stream id, the
 * seat number, the user id and a status, each with a plain getter and setter.
 */
package com.priratra.her.message.mvp.model.entity.voiceroom;

public class VoiceRoomOnCheck {

    private String pullStreamToken;
    private String pushStreamToken;
    private int seatNum;
    private String streamId;
    private String userId;
    /**
     * No value of status or seatNum is interpreted in this class; an unset one reads as 0, so 0
     * cannot be told apart from a missing value.
     */
    private int status;

    public String getPullStreamToken() {
        return pullStreamToken;
    }

    public String getPushStreamToken() {
        return pushStreamToken;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getUserId() {
        return userId;
    }

    public int getStatus() {
        return status;
    }

    public void setPullStreamToken(String pullStreamToken) {
        this.pullStreamToken = pullStreamToken;
    }

    public void setPushStreamToken(String pushStreamToken) {
        this.pushStreamToken = pushStreamToken;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
