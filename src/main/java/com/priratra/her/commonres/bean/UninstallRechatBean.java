package com.priratra.her.commonres.bean;

/**
 * Answer of the uninstall-retention dialog: whether the user has paid before.
 */
public class UninstallRechatBean {
    private boolean payStatus;

    public boolean isPayStatus() {
        return payStatus;
    }
}
