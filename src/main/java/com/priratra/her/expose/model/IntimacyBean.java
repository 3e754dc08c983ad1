/*
 * Holds an intimacy count and a level as two plain int fields with one getter and setter each;
 * nothing links or checks them.
 */
package com.priratra.her.expose.model;

public class IntimacyBean {

    private int intimacyNumber;
    private int level;

    public int getIntimacyNumber() {
        return intimacyNumber;
    }

    public void setIntimacyNumber(int intimacyNumber) {
        this.intimacyNumber = intimacyNumber;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
