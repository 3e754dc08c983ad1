/*
 * Carries one user's profile values and a room id between Android components as a Parcelable. The
 * only constructor takes a Parcel, so instances come from CREATOR or from an existing Parcel.
 * writeToParcel writes the same seven values in the same order the constructor reads them.
 */
package com.priratra.her.expose.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceUser implements Parcelable {

    private int status;
    private String userId;
    private String nickname;
    private String city;
    private int age;
    private String avatar;
    private String roomId;


    /**
     * Reads status, userId, nickname, city, age, avatar and roomId in that order. Any change to
     * this order needs the same change at the same position in writeToParcel, or every later value
     * is read from the wrong slot.
     */
    public VoiceUser(Parcel in) {
        status = in.readInt();
        userId = in.readString();
        nickname = in.readString();
        city = in.readString();
        age = in.readInt();
        avatar = in.readString();
        roomId = in.readString();
    }

    /**
     * Android uses this to recreate instances and arrays from a parcel. newArray returns an array
     * whose entries are all null.
     */
    public static final Creator<VoiceUser> CREATOR = new Creator<VoiceUser>() {
        @Override
        public VoiceUser createFromParcel(Parcel in) {
            return new VoiceUser(in);
        }

        @Override
        public VoiceUser[] newArray(int size) {
            return new VoiceUser[size];
        }
    };

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(userId);
        dest.writeString(nickname);
        dest.writeString(city);
        dest.writeInt(age);
        dest.writeString(avatar);
        dest.writeString(roomId);
    }


}
