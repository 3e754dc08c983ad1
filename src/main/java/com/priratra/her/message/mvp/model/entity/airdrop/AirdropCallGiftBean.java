/*
 * Describes one gift in an airdrop batch: its id, image reference, display name and quantity.
 * giftNum is a plain int with no range check, so it defaults to 0 and also accepts negative
 * values.
 */
package com.priratra.her.message.mvp.model.entity.airdrop;

public class AirdropCallGiftBean {
    private String giftId;
    private String giftImg;
    private String giftName;
    private int giftNum;

    public String getGiftId() {
        return giftId;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }
}
