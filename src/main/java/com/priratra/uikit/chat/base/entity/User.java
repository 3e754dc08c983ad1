/*
 * Serializable user record with public fields mapped by Gson to JSON keys of the same names;
 * setAvatar, setNickname and setUserId return this for chaining, and RoomAdmin narrows their
 * return type.
 */
package com.priratra.uikit.chat.base.entity;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.commonres.bean.DressUp;

import java.io.Serializable;

public class User implements Serializable {
    /**
     * When a key is absent from the JSON, the field keeps its default, so age and sex read 0 and
     * the object fields read null.
     */
    @SerializedName(value = "age")
    public int age;
    @SerializedName(value = "avatar")
    public String avatar;
    /**
     * Java serialization of a User writes this object too, so when it is non-null its DressUp
     * class must be Serializable.
     */
    @SerializedName(value = "avatarFrame")
    public DressUp avatarFrame;

    @SerializedName(value = "manageUserId")
    public String manageUserId;

    @SerializedName(value = "nickname")
    public String nickname;

    @SerializedName(value = "sex")
    public int sex;

    @SerializedName(value = "userId")
    public String userId;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public DressUp getAvatarFrame() {
        return avatarFrame;
    }

    public String getManageUserId() {
        return manageUserId;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getUserId() {
        return userId;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public User setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public void setAvatarFrame(DressUp avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setManageUserId(String manageUserId) {
        this.manageUserId = manageUserId;
    }

    public User setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public User setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
