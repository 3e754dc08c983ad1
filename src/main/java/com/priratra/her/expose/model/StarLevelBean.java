/*
 * Holds a star level, its maximum level, an open status and three float income figures: current
 * socialize income, last socialize income and social contact income.
 */
package com.priratra.her.expose.model;

public class StarLevelBean {

    /**
     * The fields are public, so code can read or write them directly as well as through the
     * accessors; neither path checks values.
     */
    public int level;
    /**
     * Stored as float, so income amounts carry binary floating-point rounding.
     */
    public float socializeIncome;
    public int maxlevel;
    public float lastSocializeIncome;
    public int openStatus;
    public float socialContactIncome;

    public float getLastSocializeIncome() {
        return lastSocializeIncome;
    }

    public int getLevel() {
        return level;
    }

    public int getMaxlevel() {
        return maxlevel;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public float getSocialContactIncome() {
        return socialContactIncome;
    }

    public float getSocializeIncome() {
        return socializeIncome;
    }

    public void setLastSocializeIncome(float lastSocializeIncome) {
        this.lastSocializeIncome = lastSocializeIncome;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMaxlevel(int maxlevel) {
        this.maxlevel = maxlevel;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setSocialContactIncome(float socialContactIncome) {
        this.socialContactIncome = socialContactIncome;
    }

    public void setSocializeIncome(float socializeIncome) {
        this.socializeIncome = socializeIncome;
    }
}
