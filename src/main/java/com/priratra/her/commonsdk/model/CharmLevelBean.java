package com.priratra.her.commonsdk.model;

/**
 * Whether the user's charm level allows a feature, and the level it needs.
 */
public class CharmLevelBean {
    private boolean flag;
    private int level;

    public boolean isFlag() {
        return flag;
    }

    public int getLevel() {
        return level;
    }
}
