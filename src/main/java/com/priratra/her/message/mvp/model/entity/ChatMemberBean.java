/*
 * Holds one chat group member. Snake_case names such as user_id and is_vip are kept as they stand,
 * and two JSON keys are mapped through @SerializedName. Two getters transform their values:
 * getAvatar expands the stored avatar through ImageUrlHelper, and getNickname strips line feeds.
 * Equality and hashing use only user_id. So two beans with the same id count as one in a set or
 * map, even when their other fields differ.
 */
package com.priratra.her.message.mvp.model.entity;

import imageurl.ImageUrlHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ChatMemberBean {

    private String avatar;
    private String birthday;
    //区分角色类型  0:创建者(群主),1:管理员,2:成员
    private String roleType;
    private String old;
    private String sex;
    private String user_id;
    private String weiwang;
    private String type;
    private String nickname;
    private int is_vip;


    /**
     * Gson fills this field from the JSON key online_timestamp_format.
     */
    @SerializedName("online_timestamp_format")
    private String onlineTimestampFormat;
    /**
     * This is filled from the key is_new_member. Its getter is isNewMember(), but its setter is
     * setIsNewMember.
     */
    @SerializedName("is_new_member")
    private boolean isNewMember;
    private boolean isSelected;

    public String getAvatar() {
        // Returns the expanded URL, not the stored value, so getAvatar() after setAvatar(x) may
        // not equal x.
        return ImageUrlHelper.getFullImageUrl(avatar);
    }

    public String getBirthday() {
        return birthday;
    }

    public int getIs_vip() {
        return is_vip;
    }


    public String getNickname() {
        // Removes every line feed, so "a\nb" becomes "ab", and a null nickname stays null.
        return nickname == null ? null : nickname.replace("\n","");
    }

    public String getOld() {
        return old;
    }

    public String getOnlineTimestampFormat() {
        return onlineTimestampFormat;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getSex() {
        return sex;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getWeiwang() {
        return weiwang;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public boolean isSelected() {
        return isSelected;
    }


    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setIsNewMember(boolean isNewMember) {
        this.isNewMember = isNewMember;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }


    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOld(String old) {
        this.old = old;
    }

    public void setOnlineTimestampFormat(String onlineTimestampFormat) {
        this.onlineTimestampFormat = onlineTimestampFormat;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWeiwang(String weiwang) {
        this.weiwang = weiwang;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatMemberBean that = (ChatMemberBean) o;
        // This requires this bean's user_id to be non-null, or the call throws
        // NullPointerException. A null user_id on the other bean only gives false.
        return user_id.equals(that.user_id);
    }

    @Override
    public int hashCode() {

        // Hashes only user_id, which matches equals, and Objects.hash accepts a null id without
        // throwing.
        return Objects.hash(user_id);
    }
}
