package com.priratra.her.commonres.bean;

/**
 * The unread counts of the message tab's conversation groups, posted with the tag
 * "event_message_unread" whenever the conversation list changes.
 */
public class UnreadMessageBean {
    private final int intimateUnread;
    private final int matchUnread;
    private final int systemUnread;
    private final int recentUnread;
    private final int likeUnread;
    private final int bindLifestyleCount;

    public UnreadMessageBean(int intimateUnread, int matchUnread, int systemUnread, int recentUnread,
                             int likeUnread, int bindLifestyleCount) {
        this.intimateUnread = intimateUnread;
        this.matchUnread = matchUnread;
        this.systemUnread = systemUnread;
        this.recentUnread = recentUnread;
        this.likeUnread = likeUnread;
        this.bindLifestyleCount = bindLifestyleCount;
    }

    public int getIntimateUnread() {
        return intimateUnread;
    }

    public int getMatchUnread() {
        return matchUnread;
    }

    public int getSystemUnread() {
        return systemUnread;
    }

    public int getRecentUnread() {
        return recentUnread;
    }

    public int getLikeUnread() {
        return likeUnread;
    }

    public int getBindLifestyleCount() {
        return bindLifestyleCount;
    }

    @Override
    public String toString() {
        return "UnreadMessageBean{intimateUnread=" + intimateUnread + ", matchUnread=" + matchUnread
                + ", systemUnread=" + systemUnread + ", recentUnread=" + recentUnread
                + ", likeUnread=" + likeUnread + ", bindLifestyleCount=" + bindLifestyleCount + '}';
    }
}
