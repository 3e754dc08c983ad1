/*
 * Carries an invited user's profile and stream fields as an Android Parcelable. A Parcel holds
 * values without names, so writeToParcel and the Parcel constructor must use the same order: age,
 * avatar, city, nickname, roomId, streamToken, streamId, gender. CREATOR rebuilds instances
 * through that constructor.
 */
package com.priratra.her.expose.model.voicematch;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteUser implements Parcelable {
    private int age;
    private int gender;
    private String avatar;
    private String city;
    private String nickname;
    private String roomId;
    private String streamToken;
    private String streamId;

    /**
     * The only constructor, so every instance comes from a Parcel; moving one read, such as gender
     * before avatar, would shift every later field.
     */
    public InviteUser(Parcel in) {
        age = in.readInt();
        avatar = in.readString();
        city = in.readString();
        nickname = in.readString();
        roomId = in.readString();
        streamToken = in.readString();
        streamId = in.readString();
        gender = in.readInt();
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public int getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getStreamToken() {
        return streamToken;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setStreamToken(String streamToken) {
        this.streamToken = streamToken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(age);
        dest.writeString(avatar);
        dest.writeString(city);
        dest.writeString(nickname);
        dest.writeString(roomId);
        dest.writeString(streamToken);
        dest.writeString(streamId);
        // gender is written last although declared second; a new field must go at the same
        // position here and in the constructor.
        dest.writeInt(gender);
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling.
     */
    public static final Parcelable.Creator<InviteUser> CREATOR = new Parcelable.Creator<InviteUser>() {
        @Override
        public InviteUser createFromParcel(Parcel source) {
            return new InviteUser(source);
        }

        @Override
        public InviteUser[] newArray(int size) {
            // Returns an array of the given size filled with nulls.
            return new InviteUser[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }
}
