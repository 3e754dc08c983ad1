/*
 * Bundles the six strings needed to log into a room. All are set once in the constructor and
 * exposed through getters only, so an instance does not change after creation.
 */
package com.priratra.her.chat.zegoliveroomlibs.base.entity;

import androidx.annotation.NonNull;

public class LoginParams {

    private String roomId;
    private String token;
    private String roomType;
    private String roomMode;
    private String userId;
    private String userName;

    public LoginParams(@NonNull String roomId,
                       @NonNull String token,
                       @NonNull String roomType,
                       @NonNull String roomMode,
                       @NonNull String userId,
                       @NonNull String userName) {
        this.roomId = roomId;
        this.token = token;
        this.roomType = roomType;
        this.roomMode = roomMode;
        this.userId = userId;
        this.userName = userName;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomMode() {
        return roomMode;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
