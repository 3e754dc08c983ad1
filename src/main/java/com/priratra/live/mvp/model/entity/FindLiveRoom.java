package com.priratra.live.mvp.model.entity;

/**
 * 是否能找到直播间的数据
 */
public class FindLiveRoom {
    /**
     * roomId: "x23456",
     * isHasRoom: true //直播间存在与否，存在才需要展示恢复直播
     */
    public String roomId;
    /**
     * A missing isHasRoom reads as false, the same as "no room".
     */
    public boolean isHasRoom;

}
