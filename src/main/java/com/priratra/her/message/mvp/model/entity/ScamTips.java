/*
 * Holds the content of a prompt dialog: sender id, title, body, a second count, button title and a
 * URL array. Equality and hashing use only fromUserId. Two tips from the same sender are therefore
 * equal even if their text differs, and a HashSet keeps just one of them.
 */
package com.priratra.her.message.mvp.model.entity;

import java.util.Objects;

/**
 * 提示弹窗
 */

public class ScamTips {

    private String fromUserId;
    private String title;
    private String content;
    private int second;
    private String btnTitle;
    /**
     * The setter stores the caller's array and the getter returns that same array, so changes made
     * through either reference show up in this object.
     */
    private String[] urls;

    public String getBtnTitle() {
        return btnTitle;
    }

    public String getContent() {
        return content;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public int getSecond() {
        return second;
    }

    public String getTitle() {
        return title;
    }

    public String[] getUrls() {
        return urls;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrls(String[] urls) {
        this.urls = urls;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScamTips scamTips = (ScamTips) o;
        // This call needs the receiver's fromUserId to be non-null, or it throws
        // NullPointerException. If only the other object's id is null, the result is simply false.
        return fromUserId.equals(scamTips.fromUserId);
    }

    @Override
    public int hashCode() {
        // Objects.hash takes a null fromUserId without error. It uses the same single field as
        // equals, so equal objects get equal hashes.
        return Objects.hash(fromUserId);
    }
}
