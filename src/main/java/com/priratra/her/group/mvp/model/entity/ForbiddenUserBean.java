/*
 * Holds one entry of the list returned by groupForbiddenList, filled by Gson, plus a local
 * isSelected flag. Two getters change the stored value: the avatar goes through
 * ImageUrlHelper.toFullUrl and the nickname loses its newline characters. The other getters return
 * their fields unchanged.
 */
package com.priratra.her.group.mvp.model.entity;

import imageurl.ImageUrlHelper;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.expose.model.Adornment;

public class ForbiddenUserBean {
    private String user_id;
    private String sex;
    private String old;
    private String nickname;
    private String note;
    private String avatar;
    private int is_vip;
    /**
     * Accepts either the adornment key or the nobleParams key. If both appear, Gson keeps
     * whichever it reads last.
     */
    @SerializedName(value = "adornment", alternate = {"nobleParams"})
    private Adornment adornment;
    private int forbid_send_expire_timestamp;
    private String forbid_send_expire_text;
    private GroupSealInfoBean seal;
    /*用m当前是否被选中*/
    private boolean isSelected;

    public Adornment getAdornment() {
        return adornment;
    }

    public String getAvatar() {
        // Returns the expanded URL rather than the raw field, while setAvatar stores its input as
        // given. Copying get into set therefore passes an already converted value back in.
        return ImageUrlHelper.toFullUrl(avatar);
    }

    public String getForbid_send_expire_text() {
        return forbid_send_expire_text;
    }

    public int getForbid_send_expire_timestamp() {
        return forbid_send_expire_timestamp;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getNickname() {
        // Needs a non-null nickname, since replace is called on it directly. Only \n characters
        // are removed, so "Ann\nB" becomes "AnnB".
        return nickname.replace("\n", "");
    }

    public String getNote() {
        return note;
    }

    public String getOld() {
        return old;
    }

    public GroupSealInfoBean getSeal() {
        return seal;
    }

    public String getSex() {
        return sex;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setForbid_send_expire_text(String forbid_send_expire_text) {
        this.forbid_send_expire_text = forbid_send_expire_text;
    }

    public void setForbid_send_expire_timestamp(int forbid_send_expire_timestamp) {
        this.forbid_send_expire_timestamp = forbid_send_expire_timestamp;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOld(String old) {
        this.old = old;
    }

    public void setSeal(GroupSealInfoBean seal) {
        this.seal = seal;
    }

    public void setSelected(boolean selected) {
        // Only this setter changes isSelected; Gson leaves it false unless the JSON carries an
        // isSelected key.
        isSelected = selected;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
