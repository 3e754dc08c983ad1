/*
 * Mutable holder for two strings, certifyID and serverUrl, each read and written through its own
 * getter and setter without any checks.
 */
package com.priratra.her.user.di.module.entity;

public class AlipayRealName {

    private String certifyID;
    private String serverUrl;

    public String getCertifyID() {
        return certifyID;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setCertifyID(String certifyID) {
        this.certifyID = certifyID;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }
}
