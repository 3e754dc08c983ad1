/*
 * Describes one gift and its receiver. The gift has a coin price, description, id, image, name,
 * count, play count and svg field, and the receiver has an id, name and avatar. Every field is a
 * String except giftPlayNum. So numeric values such as giftCoin (the sample shows 32768) and
 * giftNum reach callers as text, and they must be parsed before any arithmetic. A String field
 * that was never set reads null.
 */
package com.priratra.her.message.mvp.model.entity;

public class BoxGiftBean {

    /**
     * giftCoin : 32768
     * giftDesc : 这是一段礼物介绍
     * giftName : 珠宝2
     * giftPlayNum : 1
     * giftSvg : svg
     * toUserId : 0
     */

    private String giftCoin;
    private String giftDesc;
    private String giftId;
    private String giftImg;
    private String giftName;
    /**
     * This is a String, unlike giftPlayNum. A count such as "1" must be parsed before use, and the
     * value is null when it was never set.
     */
    private String giftNum;
    /**
     * This is a primitive int, so it reads 0 when never set, never null.
     */
    private int giftPlayNum;
    private String giftSvg;
    private String toUserAvatar;
    /**
     * The receiver's id is kept as a String, and the sample above shows it as 0.
     */
    private String toUserId;
    private String toUserName;

    public String getGiftCoin() {
        return giftCoin;
    }

    public String getGiftDesc() {
        return giftDesc;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public int getGiftPlayNum() {
        return giftPlayNum;
    }

    public String getGiftSvg() {
        return giftSvg;
    }

    public String getToUserAvatar() {
        return toUserAvatar;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setGiftCoin(String giftCoin) {
        this.giftCoin = giftCoin;
    }

    public void setGiftDesc(String giftDesc) {
        this.giftDesc = giftDesc;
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

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftPlayNum(int giftPlayNum) {
        this.giftPlayNum = giftPlayNum;
    }

    public void setGiftSvg(String giftSvg) {
        this.giftSvg = giftSvg;
    }

    public void setToUserAvatar(String toUserAvatar) {
        this.toUserAvatar = toUserAvatar;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }
}
