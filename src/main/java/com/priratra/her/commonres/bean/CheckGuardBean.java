/*
 * Holds a boxed Boolean that stays null until set, so unboxing it without a check throws.
 */
package com.priratra.her.commonres.bean;

public class CheckGuardBean {
    private Boolean checkUserGuard;

    public Boolean getCheckUserGuard() {
        return checkUserGuard;
    }

    public void setCheckUserGuard(Boolean checkUserGuard) {
        this.checkUserGuard = checkUserGuard;
    }
}
