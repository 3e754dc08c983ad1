package com.priratra.her.message.mvp.model.entity;

/**
 * Answer of setting a remark name: the name now shown for the user.
 */
public class SetRemarkName {
    private String nickName;

    public String getNickName() {
        return nickName;
    }
}
