/*
 * Holds a room id, owner id and owner avatar, plus an avatar and nickname; with getters only, the
 * fields are filled reflectively, such as by a JSON parser, or stay null.
 */
package com.priratra.her.group.mvp.model.entity;

public class GroupMemberRoomBean {

    private String roomId;
    private String ownerId;
    private String ownerAvatar;
    private String avatar;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOwnerAvatar() {
        return ownerAvatar;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getRoomId() {
        return roomId;
    }
}
