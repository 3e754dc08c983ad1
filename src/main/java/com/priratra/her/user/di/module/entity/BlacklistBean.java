package com.priratra.her.user.di.module.entity;

import com.priratra.her.expose.model.Adornment;

import java.io.Serializable;

/**
 * One user on the blacklist: who was blocked, when, and the decorations shown on the row.
 */
public class BlacklistBean implements Serializable {
    private String id;
    private String nickname;
    private String avatar;
    private String time;
    private Adornment adornment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Adornment getAdornment() {
        return adornment;
    }

    public void setAdornment(Adornment adornment) {
        this.adornment = adornment;
    }
}
