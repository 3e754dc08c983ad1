/*
 * Gson model that maps the JSON keys "img_max" and "title" onto two string fields, read and
 * written through plain accessors.
 */
package com.priratra.her.expose.model;

import com.google.gson.annotations.SerializedName;

public class MedalIconMaxBean {
    @SerializedName("img_max")
    private String imgMax;
    @SerializedName("title")
    private String title;

    public String getImgMax() {
        return imgMax;
    }

    public String getTitle() {
        return title;
    }

    public void setImgMax(String imgMax) {
        this.imgMax = imgMax;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
