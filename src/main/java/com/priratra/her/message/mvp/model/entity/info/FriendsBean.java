/*
 * Carries one friend entry parsed from JSON and moves it between Android components as a Parcel.
 * Gson fills the non-transient fields. The transient ones (pinned flag, unread count, last message
 * text and time) are set locally and never come from JSON. writeToParcel and the Parcel
 * constructor must write and read the same fields in the same order, and the transient fields are
 * not parceled, so they come back as false, 0 or null. copy, equals and hashCode all include the
 * transient fields, so two beans for the same friend stop being equal once their local state
 * differs.
 */
package com.priratra.her.message.mvp.model.entity.info;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.expose.model.Adornment;

import java.util.Objects;

public class FriendsBean implements Parcelable {
    private String type;
    private String id;
    private String nickname;
    private String sex;
    private String avatar;
    private int old;
    private String time;
    /**
     * Gson reads this from a JSON key of adornment or nobleParams and writes it as adornment.
     */
    @SerializedName(value = "adornment", alternate = {"nobleParams"})
    private Adornment adornment;
    private boolean onLine;
    private boolean isNewUser;
    private String intimacy;
    /**
     * Gson skips this and the three transient fields below, and writeToParcel does not write them
     * either, so after parsing or unparceling they hold false, 0, null and 0 until set locally.
     */
    private transient boolean pinned;//true 置顶
    private transient long unread;
    private transient String lastMsgStr;
    private transient long lastMsgTime;
    private String vpRoomId;
    private boolean isShowVipTag;

    private DressUp avatarFrame;

    private String imMaxBackgroundImg;
    private String imMinBackgroundImg;

    public Adornment getAdornment() {
        return adornment;
    }

    public String getAvatar() {
        return avatar;
    }

    public DressUp getAvatarFrame() {
        return avatarFrame;
    }

    public String getId() {
        return id;
    }

    public String getImMaxBackgroundImg() {
        return imMaxBackgroundImg;
    }

    public String getImMinBackgroundImg() {
        return imMinBackgroundImg;
    }

    public String getIntimacy() {
        return intimacy;
    }

    public String getLastMsgStr() {
        return lastMsgStr;
    }

    public long getLastMsgTime() {
        return lastMsgTime;
    }

    public String getNickname() {
        // Null and empty both give an empty string; otherwise every newline is removed, e.g.
        // Ann\nLee becomes AnnLee. equals and hashCode still use the raw stored nickname.
        if(!TextUtils.isEmpty(nickname))    return nickname.replace("\n","");
        else    return "";
    }

    public int getOld() {
        return old;
    }

    public String getSex() {
        return sex;
    }

    public String getTime() {
        return time;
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

    public boolean isNewUser() {
        return isNewUser;
    }

    public boolean isOnLine() {
        return onLine;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isShowVipTag() {
        return isShowVipTag;
    }

    public void setAdornment(Adornment adornment) {
        this.adornment = adornment;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarFrame(DressUp avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImMaxBackgroundImg(String imMaxBackgroundImg) {
        this.imMaxBackgroundImg = imMaxBackgroundImg;
    }

    public void setImMinBackgroundImg(String imMinBackgroundImg) {
        this.imMinBackgroundImg = imMinBackgroundImg;
    }

    public void setIntimacy(String intimacy) {
        this.intimacy = intimacy;
    }

    public void setLastMsgStr(String lastMsgStr) {
        this.lastMsgStr = lastMsgStr;
    }

    public void setLastMsgTime(long lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOld(int old) {
        this.old = old;
    }

    public void setOnLine(boolean onLine) {
        this.onLine = onLine;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShowVipTag(boolean showVipTag) {
        isShowVipTag = showVipTag;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnread(long unread) {
        this.unread = unread;
    }

    public void setVpRoomId(String vpRoomId) {
        this.vpRoomId = vpRoomId;
    }

    /**
     * Makes a shallow copy: strings and primitives are copied, but the adornment and avatarFrame
     * objects are shared with this bean, so a change made to them through the copy shows here too.
     * The transient local fields are copied as well.
     */
    public FriendsBean copy(){
        FriendsBean friendsBean = new FriendsBean();
        friendsBean.setId(id);
        friendsBean.setType(type);
        friendsBean.setAdornment(adornment);
        friendsBean.setAvatar(avatar);
        friendsBean.setNickname(nickname);
        friendsBean.setOld(old);
        friendsBean.setSex(sex);
        friendsBean.setTime(time);
        friendsBean.setIntimacy(intimacy);
        friendsBean.setOnLine(onLine);
        friendsBean.setNewUser(isNewUser);
        friendsBean.setVpRoomId(vpRoomId);
        friendsBean.setUnread(unread);
        friendsBean.setLastMsgTime(lastMsgTime);
        friendsBean.setPinned(pinned);
        friendsBean.setLastMsgStr(lastMsgStr);
        friendsBean.setShowVipTag(isShowVipTag);
        friendsBean.setAvatarFrame(avatarFrame);
        friendsBean.setImMaxBackgroundImg(imMaxBackgroundImg);
        friendsBean.setImMinBackgroundImg(imMinBackgroundImg);
        return friendsBean;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FriendsBean)) return false;
        FriendsBean that = (FriendsBean) o;
        // Compares 17 fields, the transient ones included, and leaves out avatarFrame and both
        // background images. Because of instanceof, a subclass instance can compare equal to a
        // plain FriendsBean.
        return old == that.old && onLine == that.onLine && isNewUser == that.isNewUser && pinned == that.pinned && unread == that.unread && lastMsgTime == that.lastMsgTime && isShowVipTag == that.isShowVipTag && Objects.equals(type, that.type) && Objects.equals(id, that.id) && Objects.equals(nickname, that.nickname) && Objects.equals(sex, that.sex) && Objects.equals(avatar, that.avatar) && Objects.equals(time, that.time) && Objects.equals(intimacy, that.intimacy) && Objects.equals(adornment, that.adornment) && Objects.equals(vpRoomId, that.vpRoomId) && Objects.equals(lastMsgStr, that.lastMsgStr);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the 17 fields that equals compares, so equal beans always share a hash in
        // sets and map keys.
        return Objects.hash(type, id, nickname, sex, avatar, old, time, intimacy, adornment, onLine, isNewUser, vpRoomId, pinned, unread, lastMsgStr, lastMsgTime, isShowVipTag);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the Parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: the Parcel constructor reads the fields back in exactly
        // this sequence, so a new field must go at the same position in both methods, or every
        // later read shifts.
        dest.writeString(type);
        dest.writeString(id);
        dest.writeString(nickname);
        dest.writeString(sex);
        dest.writeString(avatar);
        dest.writeInt(old);
        dest.writeString(time);
        dest.writeString(intimacy);
        // Adornment goes through Java serialization: it is written as a Serializable object and
        // cast back when read.
        dest.writeSerializable(adornment);
        // Booleans travel as ints 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(onLine ? 1 : 0);
        dest.writeInt(isNewUser ? 1 : 0);
        dest.writeInt(isShowVipTag ? 1 : 0);
        // Written with the caller'dest flags and read back with DressUp'dest class loader. A null
        // avatarFrame round-trips as null.
        dest.writeParcelable(avatarFrame,flags);
        dest.writeString(imMaxBackgroundImg);
        dest.writeString(imMinBackgroundImg);
    }

    /**
     * Rebuilds a bean in the same order writeToParcel wrote it; the transient local fields stay at
     * their defaults.
     */
    public FriendsBean(Parcel in) {
        type = in.readString();
        id = in.readString();
        nickname = in.readString();
        sex = in.readString();
        avatar = in.readString();
        old = in.readInt();
        time = in.readString();
        intimacy = in.readString();
        adornment = (Adornment) in.readSerializable();
        onLine = in.readInt()==1;
        isNewUser = in.readInt()==1;
        isShowVipTag = in.readInt()==1;
        avatarFrame = in.readParcelable(DressUp.class.getClassLoader());
        imMaxBackgroundImg = in.readString();
        imMinBackgroundImg = in.readString();
    }

    public FriendsBean() {
    }

    /**
     * Android calls this creator to rebuild single beans and arrays of beans from a Parcel;
     * createFromParcel hands off to the Parcel constructor.
     */
    public static final Creator<FriendsBean> CREATOR = new Creator<FriendsBean>() {
        @Override
        public FriendsBean createFromParcel(Parcel in) {
            return new FriendsBean(in);
        }

        @Override
        public FriendsBean[] newArray(int size) {
            return new FriendsBean[size];
        }
    };

}
