package com.priratra.her.user.mvp.model.entity;

import java.io.Serializable;

/**
 * Result of the new sign-in: status 1 means the sign-in succeeded and the success dialog shows.
 */
public class NewSignSuccessBean implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
