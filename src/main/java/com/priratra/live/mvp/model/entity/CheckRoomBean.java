/*
 * Holds a room id string and a long mgId; getters and setters read and write them directly, with
 * no checks.
 */
package com.priratra.live.mvp.model.entity;

public class CheckRoomBean {
    /**
     * mgId : 1
     * roomId : "x23456"
     */
    private long mgId;
    private String roomId;

    public long getMgId() {
        return mgId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setMgId(long mgId) {
        this.mgId = mgId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
