/*
 * Event value that pairs an add-or-remove flag with a target user id; TAG is a shared label
 * string.
 */
package com.priratra.her.commonsdk.model;

public class ReceiveChangeEventBean {
    public static final String TAG = "ReceiveChange";
    public boolean isAdd;
    public String toId;

    public ReceiveChangeEventBean(boolean isAdd, String toId) {
        this.isAdd = isAdd;
        this.toId = toId;
    }
}
