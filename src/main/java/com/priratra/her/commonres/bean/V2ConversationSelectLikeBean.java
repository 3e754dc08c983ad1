package com.priratra.her.commonres.bean;

/**
 * The answer to a like or unlike: whose item it was, the new like status and the list position
 * the view asked about, handed back so the view can update that row.
 */
public class V2ConversationSelectLikeBean {
    public String userId;
    public Integer likeStatus;
    public int position;

    public V2ConversationSelectLikeBean(String userId, Integer likeStatus, int position) {
        this.userId = userId;
        this.likeStatus = likeStatus;
        this.position = position;
    }

    public String getUserId() {
        return userId;
    }

    /** 0 when the status is unknown (null). */
    public int getLikeStatus() {
        return likeStatus == null ? 0 : likeStatus;
    }

    public int getPosition() {
        return position;
    }
}
