/*
 * Represents one conversation row, for either a single user or a group. It holds the fields Gson
 * parses plus local list state such as pinned, unread count and last message. compareTo sorts
 * pinned rows first, then rows with the newest last message. Only some fields cross a Parcel:
 * writeToParcel and the Parcel constructor share one fixed order, and every field they skip comes
 * back null, zero or false. copy gives a shallow duplicate, while equals and hashCode compare 27
 * fields, the selection flag included.
 */
package com.priratra.her.message.mvp.model.entity.info;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.expose.model.Adornment;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationCityBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * 亲密，群，个人信息
 */

public class IntimateBean implements Parcelable, Comparable<IntimateBean>, Serializable {
    private String type;
    private String toUserID;
    private String nickName;
    private String sex;
    private String avatar;
    private int age;
    private String time;
    private float intimacy;
    private String groupName;
    private String groupId;
    private String groupAvatar;
    /**
     * Gson maps this by the field name isMyGroup, although its accessors are getisMyGroup and
     * setisMyGroup.
     */
    private boolean isMyGroup; //true为自己的群
    /**
     * Gson reads this from a JSON key of adornment or nobleParams and writes it as adornment.
     */
    @SerializedName(value = "adornment", alternate = {"nobleParams"})
    private Adornment adornment;
    private boolean onLine;

    private String vpRoomId;
    private boolean isNewUser;

    private int followStatus;

    private boolean pinned;//true 置顶
    private long unread;
    private boolean isVideo; //视频通话
    private String lastMsgStr;
    private int lastMessagType;
    private long lastMsgTime;

    /**
     * Because it is transient, Java serialization and Gson skip it, and it is not parceled either.
     * copy, equals, hashCode and toString still include it, so selecting a row makes it unequal to
     * an otherwise identical one.
     */
    private transient boolean isSelected;

    private boolean isShowVipTag;

    private DressUp avatarFrame;
    private ArrayList<String> medalIconArr;

    private String imMinBackgroundImg;
    private String imMaxBackgroundImg;

    private ConversationCityBean.SparkInfo sparkInfo;

    public IntimateBean() {
    }

    /**
     * Reads back the 14 fields writeToParcel writes, in the same order. The group fields,
     * vpRoomId, pinned, unread, message state, selection, avatar frame, background images and
     * sparkInfo stay at their defaults.
     */
    public IntimateBean(Parcel in) {
        type = in.readString();
        toUserID = in.readString();
        nickName = in.readString();
        sex = in.readString();
        avatar = in.readString();
        age = in.readInt();
        time = in.readString();
        intimacy = in.readFloat();
        adornment = (Adornment) in.readSerializable();
        onLine = in.readInt() == 1;
        isNewUser = in.readInt() == 1;
        followStatus = in.readInt();
        // Any nonzero byte reads as true here, matching the single byte written for this flag; the
        // int-encoded flags above count as true only when exactly 1.
        isShowVipTag = in.readByte() != 0;
        // A null list written by writeStringList reads back as null here rather than as an empty
        // list.
        medalIconArr = in.createStringArrayList();
    }

    /**
     * Makes a shallow copy: medalIconArr, avatarFrame and sparkInfo are the same objects in both
     * beans, so adding a medal to the copy's list also adds it here. Fields not set below keep the
     * defaults of a new bean.
     */
    public IntimateBean copy() {
        IntimateBean newObj = new IntimateBean();
        newObj.setGroupId(groupId);
        newObj.setGroupName(groupName);
        newObj.setGroupAvatar(groupAvatar);
        newObj.setToUserID(toUserID);
        newObj.setNickname(nickName);
        newObj.setAvatar(avatar);
        newObj.setAge(age);
        newObj.setUnread(unread);
        newObj.setLastMsgTime(lastMsgTime);
        newObj.setPinned(pinned);
        newObj.setLastMsgStr(lastMsgStr);
        newObj.setVideo(isVideo);
        newObj.setLastMessagType(lastMessagType);
        newObj.setIntimacy(intimacy);
        newObj.setisMyGroup(isMyGroup);
        newObj.setNewUser(isNewUser);
        newObj.setOnLine(onLine);
        newObj.setSelected(isSelected);
        newObj.setSex(sex);
        newObj.setTime(time);
        newObj.setType(type);
        newObj.setVpRoomId(vpRoomId);
        newObj.setShowVipTag(isShowVipTag);
        newObj.setAvatarFrame(avatarFrame);
        newObj.setMedalIconArr(medalIconArr);
        newObj.setImMinBackgroundImg(imMinBackgroundImg);
        newObj.setImMaxBackgroundImg(imMaxBackgroundImg);
        newObj.setSparkInfo(sparkInfo);
        return newObj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so a subclass instance never equals an
        // IntimateBean.
        if (o == null || getClass() != o.getClass()) return false;
        IntimateBean bean = (IntimateBean) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches how
        // the boxed Float hashes in hashCode. sparkInfo and the two background images are not
        // compared.
        return age == bean.age && Float.compare(intimacy, bean.intimacy) == 0 && isMyGroup == bean.isMyGroup && onLine == bean.onLine && isNewUser == bean.isNewUser && followStatus == bean.followStatus && pinned == bean.pinned && unread == bean.unread && isVideo == bean.isVideo && lastMessagType == bean.lastMessagType && lastMsgTime == bean.lastMsgTime && isShowVipTag == bean.isShowVipTag && isSelected == bean.isSelected && Objects.equals(type, bean.type) && Objects.equals(toUserID, bean.toUserID) && Objects.equals(nickName, bean.nickName) && Objects.equals(sex, bean.sex) && Objects.equals(avatar, bean.avatar) && Objects.equals(time, bean.time) && Objects.equals(groupName, bean.groupName) && Objects.equals(groupId, bean.groupId) && Objects.equals(groupAvatar, bean.groupAvatar) && Objects.equals(adornment, bean.adornment) && Objects.equals(vpRoomId, bean.vpRoomId) && Objects.equals(lastMsgStr, bean.lastMsgStr) && Objects.equals(avatarFrame, bean.avatarFrame) && Objects.equals(medalIconArr, bean.medalIconArr);
    }

    @Override
    public int hashCode() {
        // Hashes the same 27 fields that equals compares, so equal beans always hash alike.
        return Objects.hash(type, toUserID, nickName, sex, avatar, age, time, intimacy, groupName, groupId, groupAvatar, isMyGroup, adornment, onLine, isNewUser, vpRoomId, followStatus, pinned, unread, lastMsgStr, isVideo, lastMessagType, lastMsgTime, isShowVipTag, avatarFrame, medalIconArr, isSelected);
    }

    public Adornment getAdornment() {
        return adornment;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public DressUp getAvatarFrame() {
        return avatarFrame;
    }

    public int getFollowStatus() {
        return followStatus;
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

    public String getImMaxBackgroundImg() {
        return imMaxBackgroundImg;
    }

    public String getImMinBackgroundImg() {
        return imMinBackgroundImg;
    }

    public float getIntimacy() {
        return intimacy;
    }

    public int getLastMessagType() {
        return lastMessagType;
    }

    public String getLastMsgStr() {
        return lastMsgStr;
    }

    public long getLastMsgTime() {
        return lastMsgTime;
    }

    public ArrayList<String> getMedalIconArr() {
        return medalIconArr;
    }

    public String getNickname() {
        // Null or empty gives an empty string; otherwise newlines are stripped, e.g. Ann\nLee
        // becomes AnnLee. equals, hashCode and toString use the raw value.
        if(!TextUtils.isEmpty(nickName))    return nickName.replace("\n","");
        else    return "";
    }

    public String getSex() {
        return sex;
    }

    public ConversationCityBean.SparkInfo getSparkInfo() {
        return sparkInfo;
    }

    public String getTime() {
        return time;
    }

    public String getToUserID() {
        return toUserID;
    }

    public String getType() {
        return type;
    }

    public long getUnread() {
        return unread;
    }

    public String getVpRoomId() {
        return vpRoomId;
    }

    public boolean getisMyGroup() {
        return isMyGroup;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public boolean isOnLine() {
        return onLine;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowVipTag() {
        return isShowVipTag;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarFrame(DressUp avatarFrame) {
        this.avatarFrame = avatarFrame;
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

    public void setImMaxBackgroundImg(String imMaxBackgroundImg) {
        this.imMaxBackgroundImg = imMaxBackgroundImg;
    }

    public void setImMinBackgroundImg(String imMinBackgroundImg) {
        this.imMinBackgroundImg = imMinBackgroundImg;
    }

    public void setIntimacy(float intimacy) {
        this.intimacy = intimacy;
    }

    public void setLastMessagType(int lastMessagType) {
        this.lastMessagType = lastMessagType;
    }

    public void setLastMsgStr(String lastMsgStr) {
        this.lastMsgStr = lastMsgStr;
    }

    public void setLastMsgTime(long lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public void setMedalIconArr(ArrayList<String> medalIconArr) {
        this.medalIconArr = medalIconArr;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public void setOnLine(boolean onLine) {
        this.onLine = onLine;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShowVipTag(boolean showVipTag) {
        isShowVipTag = showVipTag;
    }

    public void setSparkInfo(ConversationCityBean.SparkInfo sparkInfo) {
        this.sparkInfo = sparkInfo;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setToUserID(String toUserID) {
        this.toUserID = toUserID;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnread(long unread) {
        this.unread = unread;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public void setVpRoomId(String vpRoomId) {
        this.vpRoomId = vpRoomId;
    }

    public void setisMyGroup(boolean isMy) {
        this.isMyGroup = isMy;
    }

    @Override
    public String toString() {
        // Prints the raw nickName, newlines included, and leaves out several fields such as
        // avatarFrame and sparkInfo.
        return "IntimateBean{" + "type='" + type + '\'' + ", toUserID='" + toUserID + '\'' + ", nickName='" + nickName + '\'' + ", sex='" + sex + '\'' + ", avatar='" + avatar + '\'' + ", age=" + age + ", time='" + time + '\'' + ", intimacy=" + intimacy + ", groupName='" + groupName + '\'' + ", groupId='" + groupId + '\'' + ", groupAvatar='" + groupAvatar + '\'' + ", isMyGroup=" + isMyGroup + ", adornment=" + adornment + ", onLine=" + onLine + ", isNewUser=" + isNewUser + ", vpRoomId='" + vpRoomId + '\'' + ", followStatus=" + followStatus + ", pinned=" + pinned + ", unread=" + unread + ", lastMsgStr='" + lastMsgStr + '\'' + ", lastMsgTime=" + lastMsgTime + ", isSelected=" + isSelected + ", isShowVipTag=" + isShowVipTag + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format the Parcel constructor reads back, so a new field must go
        // at the same position in both methods, or every later read shifts.
        dest.writeString(type);
        dest.writeString(toUserID);
        dest.writeString(nickName);
        dest.writeString(sex);
        dest.writeString(avatar);
        dest.writeInt(age);
        dest.writeString(time);
        dest.writeFloat(intimacy);
        dest.writeSerializable(adornment);
        dest.writeInt(onLine ? 1 : 0);
        dest.writeInt(isNewUser ? 1 : 0);
        dest.writeInt(followStatus);
        // The VIP flag is the one boolean written as a byte; the two flags above it are written as
        // ints.
        dest.writeByte(isShowVipTag ? (byte) 1 : 0);
        dest.writeStringList(medalIconArr);

    }

    @Override
    public int compareTo(IntimateBean o) {
        // Pinned rows sort before unpinned ones, and when the pinned flags match, the later
        // lastMsgTime sorts first. Example: if a is at 200 and b is at 100, both unpinned,
        // a.compareTo(b) is Long.compare(100, 200) = -1, so a comes first. A result of 0 only
        // means the pinned flag and time match, not that equals holds.
        if (o.pinned == pinned) {
            return Long.compare(o.lastMsgTime, lastMsgTime);
        }
        // Here the flags differ: if o is pinned this row goes after it (1), otherwise before it
        // (-1).
        return o.pinned ? 1 : -1;
    }

    /**
     * Android calls this creator to rebuild beans and arrays of beans from a Parcel through the
     * Parcel constructor.
     */
    public static final Creator<IntimateBean> CREATOR = new Creator<IntimateBean>() {
        @Override
        public IntimateBean createFromParcel(Parcel in) {
            return new IntimateBean(in);
        }

        @Override
        public IntimateBean[] newArray(int size) {
            return new IntimateBean[size];
        }
    };

}
