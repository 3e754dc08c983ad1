/*
 * Read-only invite data made of avatar, online count, owner id, title and topic. With no setters
 * or constructor, the fields stay null or 0 unless they are filled from outside these methods.
 */
package com.priratra.live.mvp.model.entity;

/**
 * 直播间邀请(自定义消息)
 */
public class CustomMsgLiveRoomInvite {

    private String avatar;
    private int onlineCnt;
    private String ownerId;
    private String title;
    private String topic;

    public String getAvatar() {
        return avatar;
    }

    public int getOnlineCnt() {
        return onlineCnt;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return topic;
    }
}
