/*
 * Describes one seal entry with a background image, the id of the user it came from, its own ids,
 * a logo, a name, a text colour and a title. All are strings with paired accessors, and Gson maps
 * the class.
 */
package com.priratra.her.user.di.module.entity;

import com.google.gson.annotations.SerializedName;

public class UserSealBean {

    private String bgImg;
    private String fromUserId;
    private String id;
    /**
     * Gson reads logo from a "logo" key or from "logo2". When both are present, the one processed
     * last is kept, and output always uses "logo".
     */
    @SerializedName(value = "logo", alternate = "logo2")
    private String logo;
    private String sealId;
    private String sealName;
    /**
     * textColor is a plain string that is not parsed or checked here, so a malformed value
     * surfaces only where it is used.
     */
    private String textColor;
    private String title;

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSealId() {
        return sealId;
    }

    public void setSealId(String sealId) {
        this.sealId = sealId;
    }

    public String getSealName() {
        return sealName;
    }

    public void setSealName(String sealName) {
        this.sealName = sealName;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
