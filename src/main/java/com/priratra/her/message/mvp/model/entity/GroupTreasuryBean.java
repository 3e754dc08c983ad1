/*
 * Read-only pair of double progress values, current and total, for a group treasury.
 */
package com.priratra.her.message.mvp.model.entity;

public class GroupTreasuryBean {
    private double currentProgress;
    private double totalProgress;

    public double getCurrentProgress() {
        return currentProgress;
    }

    public double getTotalProgress() {
        return totalProgress;
    }
}
