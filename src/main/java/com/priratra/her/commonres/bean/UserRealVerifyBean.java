package com.priratra.her.commonres.bean;

/**
 * Whether the user must pass real-person verification (1) before going on.
 */
public class UserRealVerifyBean {
    private int userRealVerifyGetVerify;

    public int getUserRealVerifyGetVerify() {
        return userRealVerifyGetVerify;
    }
}
