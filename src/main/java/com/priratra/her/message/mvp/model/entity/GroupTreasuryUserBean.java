package com.priratra.her.message.mvp.model.entity;

/**
 * A user on a group treasure list.
 */
public class GroupTreasuryUserBean {
    private String avatar;
    private String nick;

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }
}
