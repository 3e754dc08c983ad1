/*
 * Holds the texts, close settings, type code, and the two user IDs and avatars for a guard
 * relationship, with private fields and a getter and setter for each. No method checks or combines
 * values, so each field reads back exactly as it was stored.
 */
package com.priratra.her.expose.model;

public class GuardBean {
    private String avatar;
    private String btnContent;
    private String cancelGuardianContent;
    private String closeContent;
    /**
     * An int code whose values the class never checks; the type field below is handled the same
     * way.
     */
    private int closeType;
    private String colorContent;
    private String content;
    private String toAvatar;
    private String toUserID;

    /**
     * Returns the same toUserID field as getToUserID further down. The two names differ only in
     * case and always agree, because one field stands behind both.
     */
    public String getToUserId() {
        return  toUserID;
    }

    private String toUserName;
    private int type;
    /**
     * userID has a single getter and setter; only the target ID has two getters.
     */
    private String userID;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBtnContent(String btnContent) {
        this.btnContent = btnContent;
    }

    public void setCancelGuardianContent(String cancelGuardianContent) {
        this.cancelGuardianContent = cancelGuardianContent;
    }

    public void setCloseContent(String closeContent) {
        this.closeContent = closeContent;
    }

    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }

    public void setColorContent(String colorContent) {
        this.colorContent = colorContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    /**
     * Writes toUserID, the single field behind both getToUserId and getToUserID.
     */
    public void setToUserId(String toUserId) {
        this.toUserID = toUserId;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBtnContent() {
        return btnContent;
    }

    public String getCancelGuardianContent() {
        return cancelGuardianContent;
    }

    public String getCloseContent() {
        return closeContent;
    }

    public int getCloseType() {
        return closeType;
    }

    public String getColorContent() {
        return colorContent;
    }

    public String getContent() {
        return content;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public String getToUserID() {
        return toUserID;
    }

    public String getToUserName() {
        return toUserName;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }
}
