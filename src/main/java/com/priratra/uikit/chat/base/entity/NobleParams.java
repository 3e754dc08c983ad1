/*
 * Plain mutable holder of five strings and one int, each with a getter and a void setter; UserInfo
 * carries one as its nobleParams field.
 */
package com.priratra.uikit.chat.base.entity;

public class NobleParams {
    private String avatarFrameUrl;
    private String messageAirUrl;
    /**
     * Both colour fields are kept as raw strings, so parsing them into colour values, and handling
     * null or malformed text, falls to the caller.
     */
    private String messageTextColor;
    private String nameColor;
    private String nobleIcon;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int nobleId;

    public String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public String getMessageAirUrl() {
        return messageAirUrl;
    }

    public String getMessageTextColor() {
        return messageTextColor;
    }

    public String getNameColor() {
        return nameColor;
    }

    public String getNobleIcon() {
        return nobleIcon;
    }

    public int getNobleId() {
        return nobleId;
    }

    public void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    public void setMessageAirUrl(String messageAirUrl) {
        this.messageAirUrl = messageAirUrl;
    }

    public void setMessageTextColor(String messageTextColor) {
        this.messageTextColor = messageTextColor;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public void setNobleIcon(String nobleIcon) {
        this.nobleIcon = nobleIcon;
    }

    public void setNobleId(int nobleId) {
        this.nobleId = nobleId;
    }
}
