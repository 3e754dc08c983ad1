/*
 * Holds a seal's background image, seal image, name and text colour as strings, with plain getters
 * and setters.
 */
package com.priratra.her.group.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupSealInfoBean implements Serializable {

    private String bgImg;

    /**
     * Filled from sealImg or sealImg2; if both are present, Gson keeps whichever it reads last,
     * and serialisation writes only sealImg.
     */
    @SerializedName(value = "sealImg", alternate = {"sealImg2"})
    private String sealImg;
    private String sealName;
    private String textColor;

    public String getBgImg() {
        return bgImg;
    }

    public String getSealImg() {
        return sealImg;
    }

    public String getSealName() {
        return sealName;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setSealImg(String sealImg) {
        this.sealImg = sealImg;
    }

    public void setSealName(String sealName) {
        this.sealName = sealName;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
