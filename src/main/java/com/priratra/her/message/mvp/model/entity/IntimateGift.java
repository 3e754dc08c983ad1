/*
 * Holds gift data as an Android Parcelable: title, description and tips text; the gift's image,
 * title, id and count; a boy user id, a backpack id and the other user's avatar. A Parcel is read
 * back by position with no field names. writeToParcel and the Parcel constructor must therefore
 * keep the same field order and the same read and write types.
 */
package com.priratra.her.message.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class IntimateGift implements Parcelable {
    private String title;
    private String desc;
    private String giftImg;
    private String giftTitle;
    private String boyUserId;
    private String giftId;
    private int count;
    private String backpackId;// 背包Id
    private String otherAvatar;// 别人头像
    private String tips;

    /**
     * Reads in the order writeToParcel writes: title, desc, giftImg, giftTitle, boyUserId, giftId,
     * then count as an int, then backpackId, otherAvatar and tips. Moving the readInt to another
     * position would make every later field read the wrong data.
     */
    public IntimateGift(Parcel in) {
        title = in.readString();
        desc = in.readString();
        giftImg = in.readString();
        giftTitle = in.readString();
        boyUserId = in.readString();
        giftId = in.readString();
        count = in.readInt();
        backpackId = in.readString();
        otherAvatar = in.readString();
        tips = in.readString();
    }

    public String getBackpackId() {
        return backpackId;
    }

    public String getBoyUserId() {
        return boyUserId;
    }

    public int getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftTitle() {
        return giftTitle;
    }

    public String getOtherAvatar() {
        return otherAvatar;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public void setBackpackId(String backpackId) {
        this.backpackId = backpackId;
    }

    public void setBoyUserId(String boyUserId) {
        this.boyUserId = boyUserId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public void setGiftTitle(String giftTitle) {
        this.giftTitle = giftTitle;
    }

    public void setOtherAvatar(String otherAvatar) {
        this.otherAvatar = otherAvatar;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The framework looks up this field to rebuild instances from a Parcel and to allocate typed
     * arrays.
     */
    public static final Creator<IntimateGift> CREATOR = new Creator<IntimateGift>() {
        @Override
        public IntimateGift createFromParcel(Parcel source) {
            return new IntimateGift(source);
        }

        @Override
        public IntimateGift[] newArray(int size) {
            return new IntimateGift[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(giftImg);
        dest.writeString(giftTitle);
        dest.writeString(boyUserId);
        dest.writeString(giftId);
        // count is the only int field, written between giftId and backpackId. The constructor's
        // readInt must stay at the same position.
        dest.writeInt(count);
        dest.writeString(backpackId);
        dest.writeString(otherAvatar);
        dest.writeString(tips);
    }
}
