package com.priratra.her.user.mvp.model.entity;

import java.io.Serializable;

/**
 * 金币月卡 state; callers pass it on as a whole and read no field of it.
 */
public class GoldMonthCard implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
