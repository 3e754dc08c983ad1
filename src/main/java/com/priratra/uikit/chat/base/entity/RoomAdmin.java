/*
 * User subclass that adds an isAdmin flag, false until set.
 */
package com.priratra.uikit.chat.base.entity;

/**
 * 房间管理员
 */
public class RoomAdmin extends User {


    private boolean isAdmin;

    public boolean isAdmin() {
        return isAdmin;
    }

    public RoomAdmin setAdmin(boolean admin) {
        isAdmin = admin;
        return this;
    }

    /**
     * Covariant overrides keep chains typed as RoomAdmin: new
     * RoomAdmin().setUserId(id).setAdmin(true) compiles, while User's setUserId returns User,
     * which has no setAdmin.
     */
    @Override
    public RoomAdmin setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    @Override
    public RoomAdmin setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    @Override
    public RoomAdmin setUserId(String userId) {
        this.userId = userId;
        return this;
    }


}
