/*
 * Holds one voice room signal: the room, its owner's id, name and avatar, a target user, a seat
 * number, a seat type and a numeric type; the fields have getters but no setters, so they are
 * filled only by reflection.
 */
package com.priratra.her.message.mvp.model.entity.voiceroom;

public class VoicePartySignalling {

    private String ownerAvatar;
    private String ownerId;
    private String ownerName;
    private String roomId;
    private String targetUserId;
    private String seatType;
    private int seatNum;
    private int type;

    public String getRoomId() {
        return roomId;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public String getOwnerAvatar() {
        return ownerAvatar;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public int getType() {
        return type;
    }

    public String getSeatType() {
        return seatType;
    }

}
