package com.tencent.qcloud.tim.uikit.modules.message.custom;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One user in a heart-confirm message (type 1460), shown as a row of the confirm page: profile
 * texts as the server sends them, and the timeType the answer is sent back with. Parcelable, as
 * the list travels to that page in an intent.
 */
public class CustomMsgHeartConfirmData implements Parcelable {
    public String userId;
    public String avatar;
    public String nickname;
    public String distance;
    public String old;
    public String height;
    public String weight;
    public String professionV2;
    public String intro;
    public String timeType;

    public CustomMsgHeartConfirmData() {
    }

    protected CustomMsgHeartConfirmData(Parcel in) {
        userId = in.readString();
        avatar = in.readString();
        nickname = in.readString();
        distance = in.readString();
        old = in.readString();
        height = in.readString();
        weight = in.readString();
        professionV2 = in.readString();
        intro = in.readString();
        timeType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(avatar);
        dest.writeString(nickname);
        dest.writeString(distance);
        dest.writeString(old);
        dest.writeString(height);
        dest.writeString(weight);
        dest.writeString(professionV2);
        dest.writeString(intro);
        dest.writeString(timeType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomMsgHeartConfirmData> CREATOR = new Creator<CustomMsgHeartConfirmData>() {
        @Override
        public CustomMsgHeartConfirmData createFromParcel(Parcel in) {
            return new CustomMsgHeartConfirmData(in);
        }

        @Override
        public CustomMsgHeartConfirmData[] newArray(int size) {
            return new CustomMsgHeartConfirmData[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDistance() {
        return distance;
    }

    public String getOld() {
        return old;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getProfessionV2() {
        return professionV2;
    }

    public String getIntro() {
        return intro;
    }

    public String getTimeType() {
        return timeType;
    }
}
