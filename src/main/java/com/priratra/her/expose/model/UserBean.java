/*
 * Serializable record of a user's display id, id, avatar, nickname, verification status and time,
 * in which getId and getNickname return fallbacks instead of raw empty values.
 */
package com.priratra.her.expose.model;

import android.text.TextUtils;

import java.io.Serializable;

public class UserBean  implements Serializable {
    private String displayID;
    private String id;
    private String avatar;
    private String nickname;
    private int real_verify_status;//用户实名认证状态
    private String time;

    public String getDisplayID() {
        return displayID;
    }

    public void setDisplayID(String displayID) {
        this.displayID = displayID;
    }

    /**
     * Never returns null or empty: a missing id is reported as "1", so callers cannot tell an
     * unset id from a stored id of "1".
     */
    public String getId() {

        return !TextUtils.isEmpty(id)?id:"1";

    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns "" for a null or empty nickname; otherwise removes every line feed, so "ab\ncd"
     * becomes "abcd".
     */
    public String getNickname() {

        return !TextUtils.isEmpty(nickname)?nickname.replace("\n",""):"";
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getReal_verify_status() {
        return real_verify_status;
    }

    public void setReal_verify_status(int real_verify_status) {
        this.real_verify_status = real_verify_status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Prints the raw fields, so a missing id shows as null here even though getId reports "1".
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "displayID='" + displayID + '\'' +
                ", id='" + id + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nickname='" + nickname + '\'' +
                ", real_verify_status=" + real_verify_status +
                ", time='" + time + '\'' +
                '}';
    }
}
