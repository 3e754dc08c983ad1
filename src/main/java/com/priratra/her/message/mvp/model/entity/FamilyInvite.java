/*
 * Carries a family group invitation as an Android Parcelable: the inviter's title, nikeName and
 * avatar, plus the group's name, avatar, id and owner name. writeToParcel writes the seven strings
 * in a fixed order, and the Parcel constructor reads them back in that same order, so the two must
 * change together. The static CREATOR is the field the framework uses to rebuild single instances
 * and typed arrays.
 */
package com.priratra.her.message.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FamilyInvite implements Parcelable {
    private String title;
    private String nikeName;
    private String avatar;

    private String groupName;
    private String groupAvatar;
    private String groupId;
    private String groupOwnerName;

    /**
     * Reads in exactly the order writeToParcel writes: title, nikeName, avatar, groupName,
     * groupAvatar, groupId, groupOwnerName. A Parcel is read by position, so swapping two reads
     * would silently put one value into the other's field, for example the group id into the name.
     */
    public FamilyInvite(Parcel in) {
        title = in.readString();
        nikeName = in.readString();
        avatar = in.readString();
        groupName = in.readString();
        groupAvatar = in.readString();
        groupId = in.readString();
        groupOwnerName = in.readString();
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupOwnerName() {
        return groupOwnerName;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getTitle() {
        return title;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupOwnerName(String groupOwnerName) {
        this.groupOwnerName = groupOwnerName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * The Parcelable contract requires this public static field. Unmarshalling code looks it up to
     * call createFromParcel and newArray.
     */
    public static final Parcelable.Creator<FamilyInvite> CREATOR = new Parcelable.Creator<FamilyInvite>() {
        @Override
        public FamilyInvite createFromParcel(Parcel source) {
            return new FamilyInvite(source);
        }

        @Override
        public FamilyInvite[] newArray(int size) {
            return new FamilyInvite[size];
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
        dest.writeString(nikeName);
        dest.writeString(avatar);
        dest.writeString(groupName);
        dest.writeString(groupAvatar);
        dest.writeString(groupId);
        dest.writeString(groupOwnerName);
    }
}
