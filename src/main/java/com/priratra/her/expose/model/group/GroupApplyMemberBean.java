/*
 * Describes one applicant as read by Gson, with getters that prepare values for display. The
 * avatar is converted by ImageUrlHelper.toAvatarUrl, the nickname loses line breaks and is never
 * null, and the numeric verify flag becomes a boolean. isChecked carries a selection state changed
 * through setChecked.
 */
package com.priratra.her.expose.model.group;

import android.text.TextUtils;

import imageurl.ImageUrlHelper;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.expose.model.Adornment;

public class GroupApplyMemberBean {

    private String id;
    private String avatar;
    private String nickname;
    private String cityName;
    private String sex;
    private String old;
    private int meili_level;
    /**
     * Gson reads this from "adornment" or "nobleParams"; there is a getter but no setter.
     */
    @SerializedName(value = "adornment", alternate = {"nobleParams"})
    private Adornment adornment;
    private String is_vip;
    private int tuhaov;

    private String reason;

    /**
     * isRealVerify is true only for exactly 1; 0 or any other number gives false.
     */
    private int is_real_verify;
    private String status;

    /**
     * 该申请人是否被选中
     */
    private boolean isChecked;

    public Adornment getAdornment() {
        return adornment;
    }

    public String getAvatar() {
        // Conversion happens on every read, so setAvatar stores the raw value.
        return ImageUrlHelper.toAvatarUrl(avatar);
    }

    /**
     * Reads cityName, so the received key is "cityName" although the accessors say city.
     */
    public String getCity() {
        return cityName;
    }

    public String getId() {
        return id;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public int getMeiliLevel() {
        return meili_level;
    }

    public String getNickname() {
        // Removes only "\n", so "Ann\nLee" becomes "AnnLee" while "\r" stays; null or "" returns
        // "".
        return !TextUtils.isEmpty(nickname) ? nickname.replace("\n", "") : "";
    }

    public boolean isChecked() {
        return isChecked;
    }

    public String getOld() {
        return old;
    }

    public String getReason() {
        return reason;
    }

    public String getSex() {
        return sex;
    }

    public String getStatus() {
        return status;
    }

    public int getTuhaov() {
        return tuhaov;
    }

    public boolean isRealVerify() {
        return is_real_verify == 1;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCity(String city) {
        this.cityName = city;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOld(String old) {
        this.old = old;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
