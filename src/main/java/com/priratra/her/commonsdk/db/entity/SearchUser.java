package com.priratra.her.commonsdk.db.entity;

/**
 * A user from the recent search list.
 */
public class SearchUser {
    private String id;
    private String nickname;
    private String head;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead() {
        return head;
    }
}
