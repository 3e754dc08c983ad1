/*
 * Serializable record of one user's application for a live-room seat. It carries the user id,
 * nickname, age, sex, avatar with its frame and adornment, the requested seat number, the
 * microphone state and the isReal flag, all set through plain setters. Because it implements
 * Serializable, it can be written out with Java serialization as long as its object fields can be
 * too.
 */
package com.priratra.live.mvp.model.entity.game;

import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.expose.model.Adornment;

import java.io.Serializable;

public class LiveRoomSeatApply implements Serializable {
    /**
     * Java serialization of this object fails with NotSerializableException unless Adornment is
     * serializable or this field is null; the same holds for avatarFrame.
     */
    private Adornment adornment;
    private String age;
    private String avatar;
    private DressUp avatarFrame;
    /**
     * Starts as true, so a fresh application counts the microphone as open until setMicOpen(false)
     * is called.
     */
    private boolean isMicOpen = true;
    private boolean isReal;
    private String nickname;
    /**
     * Primitive int, so it reads 0 until setSeatNum assigns a seat.
     */
    private int seatNum;
    private int sex;
    private String userId;

    public Adornment getAdornment() {
        return this.adornment;
    }

    public String getAge() {
        return this.age;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public DressUp getAvatarFrame() {
        return this.avatarFrame;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getSeatNum() {
        return this.seatNum;
    }

    public int getSex() {
        return this.sex;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isMicOpen() {
        return this.isMicOpen;
    }

    public boolean isReal() {
        return this.isReal;
    }

    public void setAdornment(Adornment adornment) {
        this.adornment = adornment;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarFrame(DressUp avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setMicOpen(boolean isMicOpen) {
        this.isMicOpen = isMicOpen;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReal(boolean isReal) {
        this.isReal = isReal;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
