/*
 * Holds a pair of nickname strings, nameNick and toNameNick, with plain getters and setters and no
 * checks.
 */
package com.priratra.her.message.mvp.model.entity;

public class MatchUser {

    private String nameNick;
    private String toNameNick;

    public String getNameNick() {
        return nameNick;
    }

    public String getToNameNick() {
        return toNameNick;
    }

    public void setNameNick(String nameNick) {
        this.nameNick = nameNick;
    }

    public void setToNameNick(String toNameNick) {
        this.toNameNick = toNameNick;
    }
}
