/*
 * Plain mutable bean carrying a gift id, a target room id, a user id and two int flags, isJoinRoom
 * and isOpenGiftPannel. The flags are ints rather than booleans, so any numeric value can be
 * stored. All fields start as null or 0 until set.
 */
package com.priratra.her.mvp.model.entity;

public class JumpLive {

    private String giftId;
    private int isJoinRoom;
    private int isOpenGiftPannel;
    private String toRoomId;
    private String userId;

    public String getGiftId() {
        return giftId;
    }

    public int getIsJoinRoom() {
        return isJoinRoom;
    }

    public int getIsOpenGiftPannel() {
        return isOpenGiftPannel;
    }

    public String getToRoomId() {
        return toRoomId;
    }

    public String getUserId() {
        return userId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setIsJoinRoom(int isJoinRoom) {
        this.isJoinRoom = isJoinRoom;
    }

    public void setIsOpenGiftPannel(int isOpenGiftPannel) {
        this.isOpenGiftPannel = isOpenGiftPannel;
    }

    public void setToRoomId(String toRoomId) {
        this.toRoomId = toRoomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
