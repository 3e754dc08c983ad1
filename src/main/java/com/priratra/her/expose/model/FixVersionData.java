/*
 * Describes an update package by its name, download URL, force flag, size, version and hot version
 * number.
 */
package com.priratra.her.expose.model;

public class FixVersionData {
    public String apkName;
    public String apkUrl;
    public int force;
    public String size;
    public String version;
    public int hotVersion;

    /**
     * String fields are printed in single quotes and int fields bare, so a null string shows as
     * 'null'.
     */
    @Override
    public String toString() {
        return "FixVersionData{" +
                "apkName='" + apkName + '\'' +
                ", apkUrl='" + apkUrl + '\'' +
                ", force=" + force +
                ", size='" + size + '\'' +
                ", version='" + version + '\'' +
                ", hotVersion=" + hotVersion +
                '}';
    }
}
