/*
 * Serializable pair of another user's avatar and name, set in the constructor and changeable
 * through setters.
 */
package com.priratra.her.commonsdk.model;

import java.io.Serializable;

public class GuardianUserModel implements Serializable {
    private String otherAvatar;
    private String otherName;

    /**
     * Neither argument is checked, so null values are stored as given.
     */
    public GuardianUserModel(String otherAvatar, String otherName) {
        this.otherAvatar = otherAvatar;
        this.otherName = otherName;
    }

    public String getOtherAvatar() {
        return otherAvatar;
    }

    public String getOtherName() {
        return otherName;
    }

    public void setOtherAvatar(String otherAvatar) {
        this.otherAvatar = otherAvatar;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

}
