/*
 * Holds read and unread counts for three kinds of items: comments, likes and aito. All six are
 * primitive ints that default to 0. No total is computed here, so a caller that wants the full
 * count adds the two itself; for example, 3 read plus 2 unread comments gives 5.
 */
package com.priratra.her.trend.mvp.model.entity;

public class TrendsSelfDataBean {

    private int read_comments;
    private int unread_comments;
    private int read_likes;
    private int unread_likes;
    private int read_aito;
    private int unread_aito;

    public int getRead_comments() {
        return read_comments;
    }

    public void setRead_comments(int read_comments) {
        this.read_comments = read_comments;
    }

    public int getUnread_comments() {
        return unread_comments;
    }

    public void setUnread_comments(int unread_comments) {
        this.unread_comments = unread_comments;
    }

    public int getRead_likes() {
        return read_likes;
    }

    public void setRead_likes(int read_likes) {
        this.read_likes = read_likes;
    }

    public int getUnread_likes() {
        return unread_likes;
    }

    public void setUnread_likes(int unread_likes) {
        this.unread_likes = unread_likes;
    }

    public int getRead_aito() {
        return read_aito;
    }

    public void setRead_aito(int read_aito) {
        this.read_aito = read_aito;
    }

    public int getUnread_aito() {
        return unread_aito;
    }

    public void setUnread_aito(int unread_aito) {
        this.unread_aito = unread_aito;
    }
}
