/*
 * Holds a card end time, an int VIP flag, an int type and a video note as mutable fields. Each has
 * one getter and one setter, and nothing validates or converts the values.
 */
package com.priratra.her.user.mvp.model.entity;

public class CardVipBean {
    private String cardEndTime;
    /**
     * This flag is stored as an int, not a boolean, so callers compare it with numeric codes. It
     * reads 0 until setIsVip runs.
     */
    private int isVip;
    private int type;
    private String videoNote;

    public String getCardEndTime() {
        return cardEndTime;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getType() {
        return type;
    }

    public String getVideoNote() {
        return videoNote;
    }

    public void setCardEndTime(String cardEndTime) {
        this.cardEndTime = cardEndTime;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoNote(String videoNote) {
        this.videoNote = videoNote;
    }
}
