/*
 * Holds one row of a gold or points detail list, with f1, f2, flow, nickname, time, remain and
 * user_id all kept as strings. Only the nickname getter does more than return its field.
 */
package com.priratra.her.user.di.module.entity;

import android.text.TextUtils;

public class GoldIntegralDetailsItemBean {

    private String f1;
    private String f2;
    private String flow;
    private String nickname;
    private String time;
    private String remain;
    private String user_id;

    public String getF1() {
        return f1;
    }

    public String getF2() {
        return f2;
    }

    public String getFlow() {
        return flow;
    }

    public String getNickname() {
        // Never returns null. A null or empty nickname gives "", and otherwise every line feed is
        // removed, so "Ann\nB" becomes "AnnB". Carriage returns are left in place.
        return (!TextUtils.isEmpty(nickname)) ? nickname.replace("\n", "") : "";
    }

    public String getTime() {
        return time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setF1(String f1) {
        this.f1 = f1;
    }

    public void setF2(String f2) {
        this.f2 = f2;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }
}
