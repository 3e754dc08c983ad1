/*
 * Serializable holder of a receive flag, a package id and a RedPacketDetailBean.
 */
package com.priratra.her.expose.model;

import java.io.Serializable;

public class RedReceiveBean implements Serializable {
    private boolean isReceive;
    private RedPacketDetailBean packageData;
    private String packageId;

    /**
     * getBean and setBean read and write packageData, and setReceive writes isReceive, so the
     * accessor names differ from the field names.
     */
    public RedPacketDetailBean getBean() {
        return packageData;
    }

    public boolean getIsReceive() {
        return isReceive;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setBean(RedPacketDetailBean bean) {
        this.packageData = bean;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }
}
