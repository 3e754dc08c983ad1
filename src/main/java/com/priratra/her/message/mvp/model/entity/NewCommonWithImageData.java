/*
 * Gson-mapped settings: a type, title and title color, background and button image strings, an
 * action with its parameter, and three display flags. @SerializedName pins five JSON keys, so
 * renaming those Java fields keeps the mapping. The other five fields are matched by their field
 * names unless the Gson instance sets another naming policy, so renaming any of them changes which
 * key they read.
 */
package com.priratra.her.message.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class NewCommonWithImageData {

    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;
    /**
     * titleColor is an int with no annotation. A JSON value that is not a number cannot be parsed
     * into it.
     */
    private int titleColor;
    @SerializedName("backgroundImg")
    private String backgroundImg;
    @SerializedName("btnImg")
    private String btnImg;
    @SerializedName("action")
    private String action;
    private String actionParameter;
    private boolean touchOutsideNoClose;
    /**
     * isFullScreen and immersion are int flags, while touchOutsideNoClose is a boolean. The class
     * gives no meaning to their values.
     */
    private int isFullScreen;
    private int immersion;

    public String getAction() {
        return action;
    }

    public String getActionParameter() {
        return actionParameter;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public String getBtnImg() {
        return btnImg;
    }

    public int getImmersion() {
        return immersion;
    }

    public int getIsFullScreen() {
        return isFullScreen;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getType() {
        return type;
    }

    public boolean isTouchOutsideNoClose() {
        return touchOutsideNoClose;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionParameter(String actionParameter) {
        this.actionParameter = actionParameter;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public void setBtnImg(String btnImg) {
        this.btnImg = btnImg;
    }

    public void setImmersion(int immersion) {
        this.immersion = immersion;
    }

    public void setIsFullScreen(int isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setTouchOutsideNoClose(boolean touchOutsideNoClose) {
        this.touchOutsideNoClose = touchOutsideNoClose;
    }

    public void setType(int type) {
        this.type = type;
    }
}
