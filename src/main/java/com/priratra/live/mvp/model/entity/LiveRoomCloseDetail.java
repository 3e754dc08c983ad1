/*
 * Read-only summary for a closed live room: owner, topic, follow state, counters, and an optional
 * block title and message, exposed through getters only.
 */
package com.priratra.live.mvp.model.entity;

public class LiveRoomCloseDetail {

    /**
     * roomId	房间id
     * ownerAvatar	房间主持人头像,没有则用res内置的默认头像
     * ownerName	房间主持人名称
     * isFollowed	是否已关注
     * topic	直播间主题
     * duration	直播时长(单位秒)
     * joinCnt	观看人次
     * giftNum	收礼数
     * blockTitle	禁播文案标题,有值则显示禁播样式
     * blockMessage	禁播文案详情
     * ownerId	主播信息
     */
    private String ownerName;
    private String topic;
    private String ownerId;
    private String roomId;
    private String ownerAvatar;
    private String blockMessage;
    /**
     * The field notes above say a non-empty blockTitle selects the blocked style, but this class
     * only stores the value and makes no such check.
     */
    private String blockTitle;
    private boolean isFollowed;
    /**
     * duration is in seconds according to the notes above, so 3725 means 1 h 2 min 5 s; no unit
     * conversion happens here.
     */
    private int duration;
    private int joinCnt;
    private int giftNum;

    public String getOwnerName() {
        return ownerName;
    }

    public String getTopic() {
        return topic;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getOwnerAvatar() {
        return ownerAvatar;
    }

    public String getBlockMessage() {
        return blockMessage;
    }

    public String getBlockTitle() {
        return blockTitle;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public int getDuration() {
        return duration;
    }

    public int getJoinCnt() {
        return joinCnt;
    }

    public int getGiftNum() {
        return giftNum;
    }
}
