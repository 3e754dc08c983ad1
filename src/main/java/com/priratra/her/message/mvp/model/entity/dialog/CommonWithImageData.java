/*
 * Mutable bean that describes a dialog with an image: text, button labels, two action and type
 * pairs, display flags and a list of URLs. Every field is private and has one getter and one
 * setter, with no checks and no defaults beyond Java's zero values. priority is stored as an int
 * but exposed as an Integer.
 */
package com.priratra.her.message.mvp.model.entity.dialog;

import java.util.List;

public class CommonWithImageData {
    private String title;
    private String subTitle;
    private int priority;
    private String btnTitle;
    private String btnSubtitle;
    private String actionParameter;
    private String action;
    private String action2;
    private String buttonUrl;

    private int type;
    private int type2;

    private int immersion;

    private int titleColor;
    /**
     * Stored and returned by reference: setUrls keeps the caller's list and getUrls hands back
     * that same list, so a change made on either side shows up here.
     */
    private List<String> urls;
    private int isFullScreen;

    //弹窗以外不能关闭
    private boolean touchOutsideNoClose;

    public boolean isTouchOutsideNoClose() {
        return touchOutsideNoClose;
    }

    public String getAction() {
        return action;
    }

    public String getAction2() {
        return action2;
    }

    public String getActionParameter() {
        return actionParameter;
    }

    public String getBtnSubtitle() {
        return btnSubtitle;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public int getImmersion() {
        return immersion;
    }

    public int getIsFullScreen() {
        return isFullScreen;
    }

    /**
     * Autoboxes the int field, so the result is never null, and an unset priority reads as 0.
     */
    public Integer getPriority() {
        return priority;
    }

    public String getSubTitle() {
        return subTitle;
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

    public int getType2() {
        return type2;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAction2(String action2) {
        this.action2 = action2;
    }

    public void setActionParameter(String actionParameter) {
        this.actionParameter = actionParameter;
    }

    public void setBtnSubtitle(String btnSubtitle) {
        this.btnSubtitle = btnSubtitle;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public void setImmersion(int immersion) {
        this.immersion = immersion;
    }

    public void setIsFullScreen(int isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    /**
     * Unboxes into the int field, so passing null throws NullPointerException. A call with an int
     * argument resolves to the int overload below instead.
     */
    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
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

    public void setType2(int type2) {
        this.type2 = type2;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    /**
     * Prints only some of the fields: action2, type2, isFullScreen and touchOutsideNoClose are
     * left out, and btnSubtitle is printed under the label btnSubTitle.
     */
    @Override
    public String toString() {
        return "CommonWithImageData{" +
                "title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", priority=" + priority +
                ", btnTitle='" + btnTitle + '\'' +
                ", btnSubTitle='" + btnSubtitle + '\'' +
                ", actionParameter='" + actionParameter + '\'' +
                ", action='" + action + '\'' +
                ", buttonUrl='" + buttonUrl + '\'' +
                ", type=" + type +
                ", immersion=" + immersion +
                ", titleColor=" + titleColor +
                ", urls=" + urls +
                '}';
    }

    /**
     * Overload that takes the primitive directly, so it cannot fail on null.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }
}
