package com.priratra.live.mvp.model.entity;

import java.util.List;

/**
 * One page of followed users who are playing in a room.
 */
public class FollowGameRoomPage {
    private List<FollowGameRoom> list;
    private int supplementCount;

    public List<FollowGameRoom> getList() {
        return list;
    }

    public int getSupplementCount() {
        return supplementCount;
    }
}
