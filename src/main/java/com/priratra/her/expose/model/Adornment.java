/*
 * Serializable model of a user's display decorations filled by Gson: image URLs for avatar frame,
 * info panel, message bubble and medal, color strings for name and message text, an icon string
 * and a numeric level. Fields are plain mutable values reached through getters and setters, and
 * equals and hashCode are both defined over the same eight fields.
 */
package com.priratra.her.expose.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Adornment implements Serializable {
    /**
     * Unlike avatarFrameUrl, avatarFrame takes no part in equals or hashCode, so two instances
     * that differ only here compare equal.
     */
    private String avatarFrame;
    private String avatarFrameUrl;
    private String infoPanelUrl;
    private String messageAirUrl;
    private String messageTextColor;
    private String nameColor;
    private String nobleIcon;
    /**
     * Gson reads and writes this field under the JSON key nobleId, while Java code reaches it as
     * nobleLevel.
     */
    @SerializedName("nobleId")
    private int nobleLevel;
    private String nobleMedalUrl;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and also accepts subclass instances.
        if (!(o instanceof Adornment)) return false;

        Adornment adornment = (Adornment) o;
        if (nobleLevel != adornment.nobleLevel)
            return false;
        if (!Objects.equals(avatarFrameUrl, adornment.avatarFrameUrl))
            return false;
        if (!Objects.equals(nobleMedalUrl, adornment.nobleMedalUrl))
            return false;
        if (!Objects.equals(messageAirUrl, adornment.messageAirUrl))
            return false;
        if (!Objects.equals(nameColor, adornment.nameColor))
            return false;
        if (!Objects.equals(messageTextColor, adornment.messageTextColor))
            return false;
        if (!Objects.equals(nobleIcon, adornment.nobleIcon))
            return false;

        return Objects.equals(infoPanelUrl, adornment.infoPanelUrl);
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public String getInfoPanelUrl() {
        return infoPanelUrl;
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

    public int getNobleLevel() {
        return nobleLevel;
    }

    public String getNobleMedalUrl() {
        return nobleMedalUrl;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, so equal objects always hash alike; the int
        // level is boxed to pass to Objects.hash.
        return Objects.hash(avatarFrameUrl, nobleMedalUrl, messageAirUrl, nameColor, messageTextColor, nobleIcon, infoPanelUrl, nobleLevel);
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    public void setInfoPanelUrl(String infoPanelUrl) {
        this.infoPanelUrl = infoPanelUrl;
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

    public void setNobleLevel(int nobleLevel) {
        this.nobleLevel = nobleLevel;
    }

    public void setNobleMedalUrl(String nobleMedalUrl) {
        this.nobleMedalUrl = nobleMedalUrl;
    }
}
