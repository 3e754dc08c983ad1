/*
 * Base holder for a room's id, owner id, room token, push stream token and stream id, inherited by
 * CallRoomInfo. Every setter returns this for chaining, and every field starts as null.
 */
package com.priratra.her.chat.zegoliveroomlibs.base.entity;

import java.io.Serializable;

public class RoomInfo implements Serializable {

    private String roomId;
    private String roomOwnerId;
    private String roomToken;
    private String pushStreamToken;
    private String streamId;

    public String getPushStreamToken() {
        return pushStreamToken;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomOwnerId() {
        return roomOwnerId;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public String getStreamId() {
        return streamId;
    }

    /**
     * Setters return RoomInfo, not the subclass. On a CallRoomInfo, a chain must end, or cast
     * back, before calling CallRoomInfo's own setters.
     */
    public RoomInfo setPushStreamToken(String pushStreamToken) {
        this.pushStreamToken = pushStreamToken;
        return this;
    }

    public RoomInfo setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomInfo setRoomOwnerId(String roomOwnerId) {
        this.roomOwnerId = roomOwnerId;
        return this;
    }

    public RoomInfo setRoomToken(String roomToken) {
        this.roomToken = roomToken;
        return this;
    }

    public RoomInfo setStreamId(String streamId) {
        this.streamId = streamId;
        return this;
    }

}
