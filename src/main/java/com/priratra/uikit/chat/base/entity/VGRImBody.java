/*
 * Mutable holder of the fields one room message can carry: seat data, mic mode, counts, admin and
 * seat lists, room title and ids, each with a getter and a void setter for all thirteen fields.
 */
package com.priratra.uikit.chat.base.entity;

import com.priratra.her.message.mvp.model.entity.voiceroom.VoiceRoomOnCheck;
import com.priratra.uikit.chat.layout.seat.adapter.MikeSeatInfo;

import java.util.List;

/**
 * 消息内容
 */
public class VGRImBody {

    private VoiceRoomOnCheck seatUp;
    /**
     * Null when unset; the enum's getValue gives 1 for FREE and 2 for APPLY.
     */
    private VGRPatternEnum micType;
    private int seatNum;
    /**
     * score, type, online and applyMicCount are boxed Integers that stay null when unset, so
     * unboxing one into an int without a null check throws NullPointerException; seatNum and mgId
     * are primitives and read 0 instead.
     */
    private Integer score;
    private Integer type;
    private Integer online;
    private String userId;
    /**
     * The setters store the list references and the getters return them, so changing a returned
     * list changes this body's contents.
     */
    private List<RoomAdmin> adminList;
    private Integer applyMicCount;
    private List<MikeSeatInfo> seatList;
    private String roomTitle;
    private long mgId;
    /**
     * A single MikeSeatInfo kept alongside seatList; either may be null.
     */
    private MikeSeatInfo seat;

    public List<RoomAdmin> getAdminList() {
        return adminList;
    }

    public Integer getApplyMicCount() {
        return applyMicCount;
    }

    public long getMgId() {
        return mgId;
    }

    public VGRPatternEnum getMicType() {
        return micType;
    }

    public Integer getOnline() {
        return online;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public Integer getScore() {
        return score;
    }

    public MikeSeatInfo getSeat() {
        return seat;
    }

    public List<MikeSeatInfo> getSeatList() {
        return seatList;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public VoiceRoomOnCheck getSeatUp() {
        return seatUp;
    }

    public Integer getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setAdminList(List<RoomAdmin> adminList) {
        this.adminList = adminList;
    }

    public void setApplyMicCount(Integer applyMicCount) {
        this.applyMicCount = applyMicCount;
    }

    public void setMgId(long mgId) {
        this.mgId = mgId;
    }

    public void setMicType(VGRPatternEnum micType) {
        this.micType = micType;
    }

    public void setOnline(Integer online) {
        this.online = online;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSeat(MikeSeatInfo seat) {
        this.seat = seat;
    }

    public void setSeatList(List<MikeSeatInfo> seatList) {
        this.seatList = seatList;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public void setSeatUp(VoiceRoomOnCheck seatUp) {
        this.seatUp = seatUp;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
