/*
 * Holds one group's profile: id, name, avatar URL, notice, kind and owner. It is a ChatInfo whose
 * type is fixed to 2 when the object is built. The fields are public, so callers may write them
 * directly or through the setters, which only assign.
 */
package com.tencent.qcloud.tim.uikit.modules.group;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

// 群组资料类
public class GroupInfo extends ChatInfo {
    public String groupId;
    public String groupName;
    public String faceUrl;
    public String notice; // 公告
    /** The app's group kind; "1" and "2" are the special groups with a restricted input bar. */
    public String groupType;
    /** User id of the group (room) owner. */
    public String owner;

    public GroupInfo() {
        // Runs before any field is filled, so each new instance already carries chat type 2 even
        // if no setter is ever called.
        setType(2);
    }

    public String getGroupName() {
        return groupName;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
