/*
 * Carries two unread counts, unreadAskFeed and unreadAskHome, each 0 until it is set.
 */
package com.priratra.her.user.di.module.entity;

public class UnreadAskBean {

    private int unreadAskFeed;
    private int unreadAskHome;

    public int getUnreadAskFeed() {
        return unreadAskFeed;
    }

    public int getUnreadAskHome() {
        return unreadAskHome;
    }

    public void setUnreadAskFeed(int unreadAskFeed) {
        this.unreadAskFeed = unreadAskFeed;
    }

    public void setUnreadAskHome(int unreadAskHome) {
        this.unreadAskHome = unreadAskHome;
    }
}
