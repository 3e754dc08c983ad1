/*
 * Maps a JSON room object through Gson annotations whose names equal the field names, so renaming
 * a field keeps the same JSON key. It nests a list of seats, and each seat may carry a user. No
 * accessors are declared, so the private values can be reached only through reflection, as Gson
 * does.
 */
package com.priratra.her.expose.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoicePartyBean {

    @SerializedName("roomId")
    private String roomId;
    @SerializedName("groupName")
    private String groupName;
    @SerializedName("topic")
    private String topic;
    @SerializedName("bgImg")
    private String bgImg;
    @SerializedName("ownerId")
    private String ownerId;
    @SerializedName("ownerAvatar")
    private String ownerAvatar;
    @SerializedName("pushStreamToken")
    private String pushStreamToken;
    @SerializedName("loginRoomToken")
    private String loginRoomToken;
    @SerializedName("streamId")
    private String streamId;
    /**
     * This is boxed, so it is null when the key is absent.
     */
    @SerializedName("fireVal")
    private Integer fireVal;
    @SerializedName("seatList")
    private List<SeatListBean> seatList;

    public static class SeatListBean {
        @SerializedName("status")
        private String status;
        @SerializedName("streamId")
        private String streamId;
        /**
         * seatNum is boxed and null when missing. user is null for a seat whose JSON has no user
         * object.
         */
        @SerializedName("seatNum")
        private Integer seatNum;
        @SerializedName("user")
        private UserBean user;
        public static class UserBean {
            @SerializedName("userId")
            private String userId;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("avatar")
            private String avatar;
        }
    }
}
