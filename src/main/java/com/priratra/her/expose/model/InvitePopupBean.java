/*
 * Holds the ids and avatar strings of a from user and a to user, a package id and an int coin
 * amount. Every value is a plain field with one getter and setter, and no method checks or derives
 * anything. It implements Serializable, so Java serialization can write the whole object.
 */
package com.priratra.her.expose.model;

import java.io.Serializable;

public class InvitePopupBean implements Serializable {

    private String fromUserAvatar;
    private String fromUserId;
    private String packageId;
    /**
     * A whole-number count with no range check, so a negative value is stored exactly as given.
     */
    private int rechargeObtainCoin;
    private String toUserAvatar;
    private String toUserId;

    public String getFromUserAvatar() {
        return fromUserAvatar;
    }

    public void setFromUserAvatar(String fromUserAvatar) {
        this.fromUserAvatar = fromUserAvatar;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public int getRechargeObtainCoin() {
        return rechargeObtainCoin;
    }

    public void setRechargeObtainCoin(int rechargeObtainCoin) {
        this.rechargeObtainCoin = rechargeObtainCoin;
    }

    public String getToUserAvatar() {
        return toUserAvatar;
    }

    public void setToUserAvatar(String toUserAvatar) {
        this.toUserAvatar = toUserAvatar;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }
}
