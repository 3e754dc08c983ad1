package com.priratra.her.commonsdk.model;

/**
 * Result of the avatar security check.
 */
public class YiDunCheck {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
