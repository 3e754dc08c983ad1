/*
 * Describes one group member as parsed from JSON, plus a local isSelected flag. Identity is
 * user_id alone: equals and hashCode both use only that field, so beans that differ in any other
 * field still match in sets and maps. getAvatar passes the stored value through
 * ImageUrlHelper.toAvatarUrl, and getNickname strips line breaks; the other accessors return
 * fields as stored.
 */
package com.priratra.her.group.mvp.model.entity;

import android.text.TextUtils;

import imageurl.ImageUrlHelper;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.expose.model.Adornment;

import java.io.Serializable;
import java.util.Objects;

public class GroupMemberBean implements Serializable {

    private String avatar;

    private String birthday;

    private int isGroupStar;

    /**
     * Read from is_new_member, with setIsNewMember as its setter, while isNewUser below has no
     * annotation and is matched by its own name.
     */
    @SerializedName("is_new_member")
    private boolean isNewMember;

    private boolean isNewUser;

    private int isSigned;

    private int is_vip;

    private String nickname;

    /**
     * old is a String here, unlike the int old in GroupInfoBean.OwnerBean.
     */
    private String old;

    @SerializedName("online_timestamp_format")
    private String onlineTimestampFormat;

    private GroupSealInfoBean seal;

    private String sex;

    private String user_id;

    private String type;

    private String weiwang;

    private String vpRoomId;

    /**
     * Filled from either adornment or nobleParams; when both keys appear, Gson keeps the one read
     * last, and writing always uses adornment.
     */
    @SerializedName(value = "adornment", alternate = {"nobleParams"})
    private Adornment adornment;

    /**
     * Has no annotation and is left out of equals and hashCode, so toggling it never moves a bean
     * within a HashSet or HashMap.
     */
    private boolean isSelected;

    @Override
    public boolean equals(Object o) {
        // An exact class match is required, so a subclass instance is never equal to a
        // GroupMemberBean even with the same user_id; two null user_ids count as equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GroupMemberBean that = (GroupMemberBean) o;
        return Objects.equals(user_id, that.user_id);
    }

    public Adornment getAdornment() {
        return adornment;
    }

    public String getAvatar() {
        return ImageUrlHelper.toAvatarUrl(avatar);
    }

    public String getBirthday() {
        return birthday;
    }

    public int getIsGroupStar() {
        return isGroupStar;
    }

    public int getIsSigned() {
        return isSigned;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getNickname() {
        return TextUtils.isEmpty(nickname) ? "" : nickname.replace("\n", "");
    }

    public String getOld() {
        return old;
    }

    public String getOnlineTimestampFormat() {
        return onlineTimestampFormat;
    }

    /**
     * Returns vpRoomId; the getter name differs from the field name.
     */
    public String getRoomId() {
        return vpRoomId;
    }

    public GroupSealInfoBean getSeal() {
        return seal;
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

    @Override
    public int hashCode() {
        // Consistent with equals, since both depend on user_id only; a null user_id hashes to 31.
        // Changing user_id after the bean is put into a hash-based collection leaves it stored
        // under its old hash, so lookups miss it.
        return Objects.hash(user_id);
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public boolean isNewUser() {
        return isNewUser;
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

    public void setIsGroupStar(int isGroupStar) {
        this.isGroupStar = isGroupStar;
    }

    public void setIsNewMember(boolean isNewMember) {
        this.isNewMember = isNewMember;
    }

    public void setIsSigned(int isSigned) {
        this.isSigned = isSigned;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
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

    public void setSeal(GroupSealInfoBean seal) {
        this.seal = seal;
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

    public void setUser_id(String user_Id) {
        this.user_id = user_Id;
    }

    public void setWeiwang(String weiwang) {
        this.weiwang = weiwang;
    }
}
