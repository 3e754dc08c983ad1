package com.priratra.her.commonres.bean;

/**
 * The remark name just set for a user, handed from the presenter to the remark dialog so the
 * conversation list can show it.
 */
public class Remark {
    private final String userId;
    private final String nickName;

    public Remark(String userId, String nickName) {
        this.userId = userId;
        this.nickName = nickName;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }
}
