/*
 * Describes a room by id, topic, theme, icon, group name, online count, owner and a list of avatar
 * strings. Apart from setOwnerAvatar, all values come in reflectively, such as from JSON.
 */
package com.priratra.her.group.mvp.model.entity;

import java.util.List;

public class GroupRoomBean {

    private List<String> avatarList;
    private String roomId;
    private String topic;
    private String theme;
    private String icon;
    private String groupName;
    /**
     * An Integer, so it is null when the key is absent, and unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer onlineCnt;
    private String ownerId;
    private String ownerAvatar;

    public List<String> getAvatarList() {
        return avatarList;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getOnlineCnt() {
        return onlineCnt;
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

    public String getTheme() {
        return theme;
    }

    public String getTopic() {
        return topic;
    }

    public void setOwnerAvatar(String ownerAvatar) {
        this.ownerAvatar = ownerAvatar;
    }
}
