package com.priratra.live.mvp.model.entity;

/**
 * Share content of a voice room.
 */
public class LiveRoomShare {
    private String topic;
    private String content;
    private String avatar;
    private String shareUrl;

    public String getTopic() {
        return topic;
    }

    public String getContent() {
        return content;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
