package com.priratra.her.message.mvp.model.entity.voiceroom;

/** A user asking the voice room's owner for a seat. */
public class VoiceRoomApplyUserBean {
    private String userId;
    private String nickname;
    private String avatar;
    private int gender;
    private boolean verified;
    private String roles;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public boolean getVerified() {
        return verified;
    }

    public String getRoles() {
        return roles;
    }
}
