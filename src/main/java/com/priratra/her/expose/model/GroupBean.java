/*
 * Describes one chat group: its owner, display ID, labels and flags. It can be read from JSON
 * through Gson and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must list the fields in the same order and with the same types, since a Parcel holds
 * only values, not names. getFaceUrl resolves the stored face URL through ImageUrlHelper on each
 * call, while the Parcel and the setter keep the raw value.
 */
package com.priratra.her.expose.model;

import android.os.Parcel;
import android.os.Parcelable;

import imageurl.ImageUrlHelper;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupBean implements Serializable,Parcelable {

    private String Owner_Account;
    private String Name;

    private String GroupId;
    private String FaceUrl;
    private String Introduction;
    private String nums;
    private String weiwang;
    /**
     * Gson reads this field from either the key DisplayID or displayID and writes it as DisplayID.
     * The other fields use their Java names as keys.
     */
    @SerializedName(value="DisplayID",alternate="displayID")
    private String displayID;
    private String Owner_nickname;
    private String type;
    private boolean isFirst;
    private boolean isOpenVoiceRoom;  //是否有开启语音房


    /**
     * Reads values in the exact order writeToParcel writes them. For example, putting a new string
     * after Name in only one of the two would shift every later value, so GroupId would be read
     * from that new field. Booleans come back from bytes, and any nonzero byte means true.
     */
    public GroupBean(Parcel in) {
        Owner_Account = in.readString();
        Name = in.readString();
        GroupId = in.readString();
        FaceUrl = in.readString();
        Introduction = in.readString();
        nums = in.readString();
        weiwang = in.readString();
        displayID = in.readString();
        Owner_nickname = in.readString();
        type = in.readString();
        isFirst = in.readByte() != 0;
        isOpenVoiceRoom = in.readByte() != 0;
        enableVisitor = in.readString();
        label = in.createStringArray();
        pig = in.readByte() != 0;
    }

    /**
     * Creator resolves to Parcelable.Creator through the implemented interface. Android uses this
     * static field to rebuild single objects and arrays from a Parcel.
     */
    public static final Creator<GroupBean> CREATOR = new Creator<GroupBean>() {
        @Override
        public GroupBean createFromParcel(Parcel in) {
            return new GroupBean(in);
        }

        @Override
        public GroupBean[] newArray(int size) {
            return new GroupBean[size];
        }
    };

    public boolean isOpenVoiceRoom() {
        return isOpenVoiceRoom;
    }

    public void setOpenVoiceRoom(boolean openVoiceRoom) {
        isOpenVoiceRoom = openVoiceRoom;
    }

    /**
     * These fields are declared after some accessors but are still part of the Parcel layout: they
     * are written last in writeToParcel and read last in the constructor.
     */
    private String enableVisitor;
    private String[] label;
    private boolean pig;

    public boolean isPig() {
        return pig;
    }

    public void setPig(boolean pig) {
        this.pig = pig;
    }

    public String getEnableVisitor() {
        return enableVisitor;
    }

    public void setEnableVisitor(String enableVisitor) {
        this.enableVisitor = enableVisitor;
    }


    public String[] getLabel() {
        return label;
    }

    public void setLabel(String[] label) {
        this.label = label;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }
    /**
     * Returns the face URL after ImageUrlHelper.resolveUrl rather than the stored value, so a
     * value that is set and then read back may differ. writeToParcel and Java serialization keep
     * the unresolved value.
     */
    public String getFaceUrl() {
        return ImageUrlHelper.resolveUrl(FaceUrl);
    }
    public void setFaceUrl(String faceUrl) {
        FaceUrl = faceUrl;
    }
    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getOwner_Account() {
        return Owner_Account;
    }

    public void setOwner_Account(String owner_Account) {
        Owner_Account = owner_Account;
    }

    public boolean getFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public String getWeiwang() {
        return weiwang;
    }

    public void setWeiwang(String weiwang) {
        this.weiwang = weiwang;
    }

    public String getDisplayId() {
        return displayID;
    }

    public void setDisplayId(String value) { this.displayID = value; }

    public String getOwnerNickname() {
        return Owner_nickname;
    }

    public void setOwnerNickname(String value) {
        this.Owner_nickname = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Owner_Account);
        dest.writeString(Name);
        dest.writeString(GroupId);
        dest.writeString(FaceUrl);
        dest.writeString(Introduction);
        dest.writeString(nums);
        dest.writeString(weiwang);
        dest.writeString(displayID);
        dest.writeString(Owner_nickname);
        dest.writeString(type);
        dest.writeByte((byte) (isFirst ? 1 : 0));
        dest.writeByte((byte) (isOpenVoiceRoom ? 1 : 0));
        dest.writeString(enableVisitor);
        dest.writeStringArray(label);
        dest.writeByte((byte) (pig ? 1 : 0));
    }

    /**
     * Returns 0 because the Parcel holds only strings, a string array and bytes, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
