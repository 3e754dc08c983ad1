/*
 * Holds one entry's values as private fields behind getters and setters that do no checks. These
 * are text and image strings (showText, avatar, img, svgUrl), the strings actionCode, jumpType,
 * jumpParam and link, the ints num, isLock and lockTime, and an md5 string. Styled text is
 * described separately by showColor, a list of nested TextColorWrap pairs. Object fields stay null
 * and int fields stay 0 until set, so a missing value and an explicit 0 look the same.
 */
package com.priratra.her.index.mvp.model.entity;

import java.util.List;

public class HeadLineBean {
    private String actionCode;
    private String avatar;
    private String img;
    /**
     * isLock is an int, not a boolean, so any value the source sends is kept unchanged; this class
     * gives the numbers no meaning.
     */
    private int isLock;
    private String jumpParam;
    private String jumpType;
    private String link;
    private int lockTime;
    /**
     * Only stored; nothing here computes or compares this md5 string.
     */
    private String md5;
    private int num;
    /**
     * Null until set; each entry pairs one highlightText with one fontColor. Both are raw strings,
     * and no color parsing is done.
     */
    private List<TextColorWrap> showColor;
    private String showText;
    private String svgUrl;

    /**
     * One styling pair for showColor, with the same plain accessors as the outer class.
     */
    public static class TextColorWrap {
        private String fontColor;
        private String highlightText;

        public String getFontColor() {
            return fontColor;
        }

        public String getHighlightText() {
            return highlightText;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public void setHighlightText(String highlightText) {
            this.highlightText = highlightText;
        }
    }

    public String getActionCode() {
        return actionCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getImg() {
        return img;
    }

    public int getIsLock() {
        return isLock;
    }

    public String getJumpParam() {
        return jumpParam;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getLink() {
        return link;
    }

    public int getLockTime() {
        return lockTime;
    }

    public String getMd5() {
        return md5;
    }

    public int getNum() {
        return num;
    }

    public List<TextColorWrap> getShowColor() {
        return showColor;
    }

    public String getShowText() {
        return showText;
    }

    public String getSvgUrl() {
        return svgUrl;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public void setJumpParam(String jumpParam) {
        this.jumpParam = jumpParam;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLockTime(int lockTime) {
        this.lockTime = lockTime;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setShowColor(List<TextColorWrap> showColor) {
        this.showColor = showColor;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public void setSvgUrl(String svgUrl) {
        this.svgUrl = svgUrl;
    }
}
