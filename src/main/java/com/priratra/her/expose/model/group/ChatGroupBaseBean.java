/*
 * Holds a chat group's basic fields as read by Gson, which accepts a capitalised key or a
 * camel-case alternate for four of them. Two values are normalised on read: the face URL goes
 * through ImageUrlHelper, and a null type becomes an empty string.
 */
package com.priratra.her.expose.model.group;

import imageurl.ImageUrlHelper;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatGroupBaseBean implements Serializable {

    /**
     * Gson accepts "FaceUrl" or "groupAvatar" when reading and writes "FaceUrl".
     */
    @SerializedName(value = "FaceUrl", alternate = "groupAvatar")
    private String FaceUrl;
    @SerializedName(value = "GroupId", alternate = "groupId")
    private String GroupId;
    private String Introduction;
    @SerializedName(value = "Name", alternate = {"groupName"})
    private String Name;
    @SerializedName(value = "Type", alternate = {"groupType"})
    private String Type;

    public String getFaceUrl() {
        return ImageUrlHelper.toFullUrl(FaceUrl);
    }

    public void setFaceUrl(String FaceUrl) {
        this.FaceUrl = FaceUrl;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String GroupId) {
        this.GroupId = GroupId;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String Introduction) {
        this.Introduction = Introduction;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getType() {
        // Null becomes "" so callers need no null check; other values are returned unchanged.
        return Type == null ? "" : Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

}
