/*
 * Mutable bean holding a payment status flag, a QR-code display flag, the target user's avatar and
 * nickname, and an int type. Booleans default to false, strings to null and type to 0 until they
 * are set.
 */
package com.priratra.her.mvp.model.entity;

public class PayStatusBean {

    private boolean payStatus;
    /**
     * The field keeps its is prefix, so its accessors are isShowQRCode and setShowQRCode, which
     * form a bean property named showQRCode.
     */
    private boolean isShowQRCode;
    private String toAvatar;
    private String toNickName;
    private int type;

    public String getToAvatar() {
        return toAvatar;
    }

    public String getToNickName() {
        return toNickName;
    }

    public int getType() {
        return type;
    }

    public boolean isPayStatus() {
        return payStatus;
    }

    public boolean isShowQRCode() {
        return isShowQRCode;
    }

    public void setPayStatus(boolean payStatus) {
        this.payStatus = payStatus;
    }

    public void setShowQRCode(boolean showQRCode) {
        isShowQRCode = showQRCode;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
