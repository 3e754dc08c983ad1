/*
 * Holds one record that links a sending user and a receiving user, with a mirrored set of fields
 * for each side, plus a time string, a second count and gift details. Every method reads or writes
 * a single field, and nothing here derives one value from another or checks ranges. The two public
 * booleans isDim and isToDim can be changed either directly or through their accessors.
 */
package com.priratra.her.expose.model;

public class UserLove {

    /**
     * The ids are ints, so no value above 2147483647 fits. The sex fields are ints whose codes are
     * not interpreted here.
     */
    private int id;
    private int fromUserId;
    private String fromUserNickName;
    private String fromUserAvatar;
    /**
     * Each side has two avatar strings, a plain one and a New one. Nothing here falls back from
     * one to the other when either is null.
     */
    private String fromUserAvatarNew;
    private int fromUserSex;
    private int toUserId;
    private String toUserNickName;
    private String toUserAvatar;
    private String toUserAvatarNew;
    private int toUserSex;
    /**
     * This is stored as given, with no bound or conversion applied.
     */
    private int second;
    /**
     * These are two independent status ints, and neither setter touches the other.
     */
    private int upStatus;
    private int toUpStatus;
    /**
     * This is kept as a raw string. Nothing here parses it or compares times.
     */
    private String sendTime;
    /**
     * The gift fields are independent. giftTotalGold is stored as given and is not computed from
     * giftNum, so setting giftNum leaves giftTotalGold unchanged.
     */
    private int giftId;
    private int giftNum;
    private String giftName;
    private String giftUrl;
    private int giftTotalGold;

    /**
     * These are public and default to false, so code can change them without the setters. Under
     * JavaBean naming the accessors isDim and setDim expose a property called dim, and isToDim and
     * setToDim expose one called toDim.
     */
    public boolean isDim;
    public boolean isToDim;

    public boolean isDim() {
        return isDim;
    }

    public void setDim(boolean dim) {
        isDim = dim;
    }

    public boolean isToDim() {
        return isToDim;
    }

    public void setToDim(boolean toDim) {
        isToDim = toDim;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserNickName() {
        return fromUserNickName;
    }

    public void setFromUserNickName(String fromUserNickName) {
        this.fromUserNickName = fromUserNickName;
    }

    public String getFromUserAvatar() {
        return fromUserAvatar;
    }

    public void setFromUserAvatar(String fromUserAvatar) {
        this.fromUserAvatar = fromUserAvatar;
    }

    public String getFromUserAvatarNew() {
        return fromUserAvatarNew;
    }

    public void setFromUserAvatarNew(String fromUserAvatarNew) {
        this.fromUserAvatarNew = fromUserAvatarNew;
    }

    public int getFromUserSex() {
        return fromUserSex;
    }

    public void setFromUserSex(int fromUserSex) {
        this.fromUserSex = fromUserSex;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserNickName() {
        return toUserNickName;
    }

    public void setToUserNickName(String toUserNickName) {
        this.toUserNickName = toUserNickName;
    }

    public String getToUserAvatar() {
        return toUserAvatar;
    }

    public void setToUserAvatar(String toUserAvatar) {
        this.toUserAvatar = toUserAvatar;
    }

    public String getToUserAvatarNew() {
        return toUserAvatarNew;
    }

    public void setToUserAvatarNew(String toUserAvatarNew) {
        this.toUserAvatarNew = toUserAvatarNew;
    }

    public int getToUserSex() {
        return toUserSex;
    }

    public void setToUserSex(int toUserSex) {
        this.toUserSex = toUserSex;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getUpStatus() {
        return upStatus;
    }

    public void setUpStatus(int upStatus) {
        this.upStatus = upStatus;
    }

    public int getToUpStatus() {
        return toUpStatus;
    }

    public void setToUpStatus(int toUpStatus) {
        this.toUpStatus = toUpStatus;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public int getGiftTotalGold() {
        return giftTotalGold;
    }

    public void setGiftTotalGold(int giftTotalGold) {
        this.giftTotalGold = giftTotalGold;
    }

}
