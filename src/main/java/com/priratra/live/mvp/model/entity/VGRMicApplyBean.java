package com.priratra.live.mvp.model.entity;

import com.priratra.her.commonres.bean.DressUp;

/**
 * One application to go on mic in a voice game room.
 */
public class VGRMicApplyBean {
    private String userId;
    private int type;
    private DressUp avatarFrame;
    private String avatar;
    private String nickname;
    private int age;
    private int sex;

    public String getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }

    public DressUp getAvatarFrame() {
        return avatarFrame;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }
}
