package com.priratra.her.user.mvp.model.entity;

import java.io.Serializable;

/**
 * Whether the viewed user is blocked: status 1 means blocked, with the title and message to show.
 */
public class BlackUserBean implements Serializable {
    private int status;
    private String title;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
