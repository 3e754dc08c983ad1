/*
 * Holds three integer statuses, realNameStatus, dlProtocolStatus and dlSignStatus, each 0 until
 * set.
 */
package com.priratra.her.user.di.module.entity;

public class VerifyStatusBean {
    private int realNameStatus;
    private int dlProtocolStatus;
    private int dlSignStatus;

    public int getDlProtocolStatus() {
        return dlProtocolStatus;
    }

    public int getDlSignStatus() {
        return dlSignStatus;
    }

    /**
     * The accessors are named RealVerifyStatus, but they read and write the realNameStatus field,
     * so the field's own name is realNameStatus.
     */
    public int getRealVerifyStatus() {
        return realNameStatus;
    }

    public void setDlProtocolStatus(int dlProtocolStatus) {
        this.dlProtocolStatus = dlProtocolStatus;
    }

    public void setDlSignStatus(int dlSignStatus) {
        this.dlSignStatus = dlSignStatus;
    }

    public void setRealVerifyStatus(int realNameStatus) {
        this.realNameStatus = realNameStatus;
    }
}
