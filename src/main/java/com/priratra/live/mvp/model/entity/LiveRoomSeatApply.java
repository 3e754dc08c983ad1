/*
 * Holds one user's entry tied to a seat number, read from JSON into fields that are only readable:
 * id, nickname, avatar and frame, decorations, age, gender and a real-person flag.
 */
package com.priratra.live.mvp.model.entity;

import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.expose.model.Adornment;

public  class LiveRoomSeatApply {


    /**
     * nickname : 用户昵称
     * seatNum : 0
     * userId : 用户id
     * adornment : {"id":1,"vipNumber":2222,"noble":{},"vip":{}}
     * age : 年龄
     * isReal : 是否真人认证
     */

    private String nickname;
    /**
     * seatNum is an int, so a missing key and seat 0 both read as 0.
     */
    private int seatNum;
    private String userId;
    private Adornment adornment;
    /**
     * age is kept as text, not as a number.
     */
    private String age;
    private boolean isReal;
    private String avatar;
    private DressUp avatarFrame;
    private int gender;

    public String getNickname() {
        return nickname;
    }


    public int getSeatNum() {
        return seatNum;
    }


    public String getUserId() {
        return userId;
    }


    public Adornment getAdornment() {
        return adornment;
    }

    public String getAge() {
        return age;
    }

    public boolean isReal() {
        return isReal;
    }


    public String getAvatar() {
        return avatar;
    }

    public DressUp getAvatarFrame() {
        return avatarFrame;
    }

    public int getGender() {
        return gender;
    }
}
