/*
 * Holds one feed post record together with the poster's profile and, for a forwarded post, the
 * original post's text, images, voice and video in the z_ and ufz_ fields. Instances can be copied
 * in two ways. Java serialization covers every non-transient field. writeToParcel and the Parcel
 * constructor move only a fixed subset, in one shared order that both must keep. Two beans count
 * as the same post when their ids match, through equals and hashCode. Most getters return the
 * stored values as they are, while getNickname and getSex substitute fallbacks for empty input.
 */
package com.priratra.her.expose.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.commonres.bean.DressUp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both Serializable and Parcelable, and the two cover different fields: Java
 * serialization writes every non-transient field, while the Parcel path carries only what
 * writeToParcel lists. A field added to the class therefore reaches a parceled copy only if it is
 * also written and read at matching positions.
 */
public class TrendsBean implements Serializable, Parcelable {


    public static final String SP_KEY_TRENDS_REPLY_HINT = "spKeyTrendsReplyHint";
    /**
     * Transient, so Java serialization and Gson's default rules skip it, and writeToParcel omits
     * it as well; it always resets to false in any serialized or parceled copy.
     */
    public transient boolean firstOpposite; //是否是标记首个转发第一个评论者人信息
    /**
     * Also transient and never parceled, so a rebuilt copy always starts with false.
     */
    public transient boolean isError;
    /**
     * Public even though it also has a getter and setter; it is written to the Parcel just after
     * translatorsText and read back at the same position.
     */
    public String transTrendTopicTitle;

    private String id;//动态ID
    private String avatar;
    private String nickname;
    private String groupName;
    private int real_verify_status;//用户实名认证状态
    private String sex;
    private String u_id;//用户的虚拟搜索ID
    private String content;//动态文字内容
    private List<ImageBean> imgs;//动态图片数据
    private String position;//标注位置
    private int c_type;//动态类型
    private VideoBean video;
    private String voice;
    private String voice_time;
    private int reads;
    private int s_nums;
    private int likes;
    private int is_like;
    private int comments;
    private String created_at;//动态的创建时间
    private int old;
    private int is_vip;//是否是VIP
    private int is_follows;//是否关注
    private String z_feed_id;//转发的原始动态id
    private String z_user_id;
    private String z_nickname;
    private String ufz_content;//转发动态的文字内容
    private List<ImageBean> ufz_imgs;//转发动态的图片
    private String ufz_voice;//转发动态的语音
    private String ufz_voice_time;//转发动态语音时长
    private String ufz_c_type;//转发动态类型
    private VideoBean ufz_video;
    private long time;
    private String userLat;//纬度
    private String userLng;//经度
    private String userPosition;//位置。
    private String userFeedTab;//动态标签
    /**
     * 动态等级
     */
    private String medalIcon;
    private String distance;
    private String vroomID;
    private String vroomAvatar;
    private String vroomOwner;
    private String vroomTitle;
    private String vroomDesc;
    private Subject subject_tabs; // 话题标签
    private String online_timestamp_format;//最后在线时间
    /**
     * Gson fills this field from the JSON key adornment or from the alternate key nobleParams, and
     * writes it out under adornment.
     */
    @SerializedName(value = "adornment", alternate = "nobleParams")
    private Adornment adornment;//装饰数据
    private boolean isNewUser;
    private boolean isBannedPost;
    private String cover;//封面
    private boolean onLine;
    private int sendGiftTotal;//打賞數
    private String firstUserAvatar;//第一個評論人頭像

    /**
     * Starts as false here and in both constructors; the Parcel constructor then overwrites it
     * with the parceled byte.
     */
    private boolean isSelf = false;//是否是自己
    public int replyCount;
    private int subject;
    private String timeExaltedTagUrl;//时间等级图标
    private boolean isShowVipTag;//是否vip等级
    private DressUp avatarFrame;


    /**
     * likeStatus and likeNum are Strings kept separately from the int fields is_like and likes;
     * nothing in this class keeps the two pairs in step.
     */
    private String likeStatus;
    private String topicsTitle;//活動主題
    private int topicId;//活動ID

    private String likeNum;

    public boolean isShowVipTag() {
        return isShowVipTag;
    }

    public void setShowVipTag(boolean showVipTag) {
        isShowVipTag = showVipTag;
    }

    public String getTimeExaltedTagUrl() {
        return timeExaltedTagUrl;
    }

    public void setTimeExaltedTagUrl(String timeExaltedTagUrl) {
        this.timeExaltedTagUrl = timeExaltedTagUrl;
    }

    /**
     * subject is a plain int carried in the Parcel, separate from the subject_tabs object, which
     * the Parcel does not carry.
     */
    public int getSubject() {
        return subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    /**
     * replyCount is also a public field, so it can be changed without going through this setter.
     */
    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isBannedPost() {
        return isBannedPost;
    }

    public void setBannedPost(boolean bannedPost) {
        isBannedPost = bannedPost;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getVroomAvatar() {
        return vroomAvatar;
    }

    public String getVroomOwner() {
        return vroomOwner;
    }

    public String getVroomTitle() {
        return vroomTitle;
    }

    public String getVroomDesc() {
        return vroomDesc;
    }

    /**
     * The vroom fields have getters but no setters here, so only deserialization or the Parcel
     * constructor can fill them.
     */
    public String getVroomID() {
        return vroomID;
    }

    public Subject getSubject_tabs() {
        return subject_tabs;
    }

    public void setSubject_tabs(Subject subject_tabs) {
        this.subject_tabs = subject_tabs;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getMedalIcon() {
        return medalIcon;
    }

    public void setMedalIcon(String medalIcon) {
        this.medalIcon = medalIcon;
    }

    public String getUserPosition() {
        return userPosition;
    }

    public void setUserPosition(String userPosition) {
        this.userPosition = userPosition;
    }

    public String getZ_feed_id() {
        return z_feed_id;
    }

    public void setZ_feed_id(String z_feed_id) {
        this.z_feed_id = z_feed_id;
    }

    public String getZ_user_id() {
        return z_user_id;
    }

    public void setZ_user_id(String z_user_id) {
        this.z_user_id = z_user_id;
    }

    public String getZ_nickname() {
        return z_nickname;
    }

    public void setZ_nickname(String z_nickname) {
        this.z_nickname = z_nickname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Falls back when nickname is null or empty: with u_id "8812" the result is "用户8812", and when
     * u_id is also empty the prefix alone is returned. A non-empty nickname has every line feed
     * removed, so "ab\ncd" becomes "abcd"; carriage returns are kept.
     */
    public String getNickname() {
        if (TextUtils.isEmpty(nickname))
            return "用户" + (TextUtils.isEmpty(u_id) ? "" : u_id);
        return nickname.replace("\n", "");
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getReal_verify_status() {
        return real_verify_status;
    }

    public void setReal_verify_status(int real_verify_status) {
        this.real_verify_status = real_verify_status;
    }

    /**
     * Never returns null: a missing sex becomes the empty string, so callers can compare the
     * result without a null check.
     */
    public String getSex() {
        return sex == null ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ImageBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImageBean> imgs) {
        this.imgs = imgs;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getC_type() {
        return c_type;
    }

    public void setC_type(int c_type) {
        this.c_type = c_type;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getVoice_time() {
        return voice_time;
    }

    public void setVoice_time(String voice_time) {
        this.voice_time = voice_time;
    }

    public int getReads() {
        return reads;
    }

    public void setReads(int reads) {
        this.reads = reads;
    }

    public int getS_nums() {
        return s_nums;
    }

    public void setS_nums(int s_nums) {
        this.s_nums = s_nums;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getOld() {
        return old;
    }

    public void setOld(int old) {
        this.old = old;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIs_follows() {
        return is_follows;
    }

    public void setIs_follows(int is_follows) {
        this.is_follows = is_follows;
    }


    public String getUfz_content() {
        return ufz_content;
    }

    public void setUfz_content(String ufz_content) {
        this.ufz_content = ufz_content;
    }

    public List<ImageBean> getUfz_imgs() {
        return ufz_imgs;
    }

    public void setUfz_imgs(List<ImageBean> ufz_imgs) {
        this.ufz_imgs = ufz_imgs;
    }

    public String getUfz_voice() {
        return ufz_voice;
    }

    public void setUfz_voice(String ufz_voice) {
        this.ufz_voice = ufz_voice;
    }

    public String getUfz_voice_time() {
        return ufz_voice_time;
    }

    public void setUfz_voice_time(String ufz_voice_time) {
        this.ufz_voice_time = ufz_voice_time;
    }

    public String getUfz_c_type() {
        return ufz_c_type;
    }

    public void setUfz_c_type(String ufz_c_type) {
        this.ufz_c_type = ufz_c_type;
    }

    public VideoBean getUfz_video() {
        return ufz_video;
    }

    public void setUfz_video(VideoBean ufz_video) {
        this.ufz_video = ufz_video;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUserLat() {
        return userLat;
    }

    public void setUserLat(String userLat) {
        this.userLat = userLat;
    }

    public String getUserLng() {
        return userLng;
    }

    public void setUserLng(String userLng) {
        this.userLng = userLng;
    }

    public String getUserFeedTab() {
        return userFeedTab;
    }

    public void setUserFeedTab(String userFeedTab) {
        this.userFeedTab = userFeedTab;
    }


    public String getOnline_timestamp_format() {
        return online_timestamp_format;
    }

    public void setOnline_timestamp_format(String online_timestamp_format) {
        this.online_timestamp_format = online_timestamp_format;
    }

    /**
     * adornment has no setter; it can only be filled through JSON mapping or Java serialization,
     * and the Parcel path does not carry it.
     */
    public Adornment getAdornment() {
        return adornment;
    }

    public boolean isOnLine() {
        return onLine;
    }

    public void setOnLine(boolean onLine) {
        this.onLine = onLine;
    }

    public int getSendGiftTotal() {
        return sendGiftTotal;
    }

    public void setSendGiftTotal(int sendGiftTotal) {
        this.sendGiftTotal = sendGiftTotal;
    }

    public String getFirstUserAvatar() {
        return firstUserAvatar;
    }

    public void setFirstUserAvatar(String firstUserAvatar) {
        this.firstUserAvatar = firstUserAvatar;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    /**
     * Assigning false repeats the field initializer; every other field keeps its Java default
     * until it is set.
     */
    public TrendsBean() {
        isSelf = false;
    }

    public DressUp getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(DressUp avatarFrame) {
        this.avatarFrame = avatarFrame;
    }


    /**
     * Not written to the Parcel, so a parceled copy returns null from the getter.
     */
    private String imMaxBackgroundImg;

    public void setImMaxBackgroundImg(String imMaxBackgroundImg) {
        this.imMaxBackgroundImg = imMaxBackgroundImg;
    }

    public String getImMaxBackgroundImg() {
        return imMaxBackgroundImg;
    }

    public String getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(String likeStatus) {
        this.likeStatus = likeStatus;
    }


    public String getTopicsTitle() {
        return topicsTitle;
    }

    public void setTopicsTitle(String topicsTitle) {
        this.topicsTitle = topicsTitle;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    /**
     * translatorsText is parceled but isShowTransText is not, so a copy rebuilt from a Parcel
     * keeps the translated text yet reports false for showing it.
     */
    private String translatorsText;
    private boolean isShowTransText;

    public String getTranslatorsText() {
        return translatorsText;
    }

    public void setTranslatorsText(String translatorsText) {
        this.translatorsText = translatorsText;
    }

    public boolean isShowTransText() {
        return isShowTransText;
    }

    public void setShowTransText(boolean showTransText) {
        isShowTransText = showTransText;
    }

    public String getTransTrendTopicTitle() {
        return transTrendTopicTitle;
    }

    public void setTransTrendTopicTitle(String transTrendTopicTitle) {
        this.transTrendTopicTitle = transTrendTopicTitle;
    }

    /**
     * language is not part of the Parcel layout, so this returns null after a Parcel round trip.
     */
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    private String language;

    /**
     * Returns the stored ArrayList itself, so callers that change it change this bean. There is no
     * setter; the Parcel constructor assigns it through createStringArrayList.
     */
    public ArrayList<String> getMedalIconArr() {
        return medalIconArr;
    }

    private ArrayList<String> medalIconArr;

    /**
     * Implements Serializable so that serializing the enclosing bean does not throw on
     * subject_tabs; it is not Parcelable and is left out of the Parcel layout.
     */
    public static class Subject implements Serializable {

        private String logo;
        private String title;
        private int id;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Two beans are equal when their ids match under TextUtils.equals, which also treats two null
     * ids as equal. All other fields, including content and counters, are ignored, so an updated
     * copy of the same post matches the old one in lists and sets.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof TrendsBean) {
            return TextUtils.equals(((TrendsBean) obj).id, this.id);
        }
        return false;
    }

    /**
     * Kept consistent with equals: only the id is hashed, and a null id hashes to 0, so every bean
     * without an id shares that hash.
     */
    @Override
    public int hashCode() {
        return this.id == null ? 0 : this.id.hashCode();
    }

    @Override
    public String toString() {
        return "TrendsBean{" +
                "id='" + id + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nickname='" + nickname + '\'' +
                ", groupName='" + groupName + '\'' +
                ", real_verify_status=" + real_verify_status +
                ", sex='" + sex + '\'' +
                ", u_id='" + u_id + '\'' +
                ", content='" + content + '\'' +
                ", imgs=" + imgs +
                ", position='" + position + '\'' +
                ", c_type=" + c_type +
                ", video=" + video +
                ", voice='" + voice + '\'' +
                ", voice_time='" + voice_time + '\'' +
                ", reads=" + reads +
                ", s_nums=" + s_nums +
                ", likes=" + likes +
                ", is_like=" + is_like +
                ", comments=" + comments +
                ", created_at='" + created_at + '\'' +
                ", old=" + old +
                ", is_vip=" + is_vip +
                ", is_follows=" + is_follows +
                ", z_feed_id='" + z_feed_id + '\'' +
                ", z_user_id='" + z_user_id + '\'' +
                ", z_nickname='" + z_nickname + '\'' +
                ", ufz_content='" + ufz_content + '\'' +
                ", ufz_imgs=" + ufz_imgs +
                ", ufz_voice='" + ufz_voice + '\'' +
                ", ufz_voice_time='" + ufz_voice_time + '\'' +
                ", ufz_c_type='" + ufz_c_type + '\'' +
                ", ufz_video=" + ufz_video +
                ", time=" + time +
                ", userLat='" + userLat + '\'' +
                ", userLng='" + userLng + '\'' +
                ", userPosition='" + userPosition + '\'' +
                ", userFeedTab='" + userFeedTab + '\'' +
                ", medalIcon='" + medalIcon + '\'' +
                ", distance='" + distance + '\'' +
                ", vroomID='" + vroomID + '\'' +
                ", vroomAvatar='" + vroomAvatar + '\'' +
                ", vroomOwner='" + vroomOwner + '\'' +
                ", vroomTitle='" + vroomTitle + '\'' +
                ", vroomDesc='" + vroomDesc + '\'' +
                ", subject_tabs=" + subject_tabs +
                ", online_timestamp_format='" + online_timestamp_format + '\'' +
                ", adornment=" + adornment +
                ", isNewUser=" + isNewUser +
                ", isBannedPost=" + isBannedPost +
                ", cover='" + cover + '\'' +
                ", onLine=" + onLine +
                ", sendGiftTotal=" + sendGiftTotal +
                ", firstUserAvatar='" + firstUserAvatar + '\'' +
                ", firstOpposite=" + firstOpposite +
                ", isError=" + isError +
                ", isSelf=" + isSelf +
                ", replyCount=" + replyCount +
                ", subject=" + subject +
                '}';
    }

    /**
     * Android calls createFromParcel to rebuild a bean through the Parcel constructor, and
     * newArray to allocate a typed array whose slots are all null.
     */
    public static final Creator<TrendsBean> CREATOR = new Creator<TrendsBean>() {
        @Override
        public TrendsBean createFromParcel(Parcel in) {
            return new TrendsBean(in);
        }

        @Override
        public TrendsBean[] newArray(int size) {
            return new TrendsBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed sequence that the Parcel constructor reads back position by
     * position. Adding, removing or reordering a write without the matching read shifts every
     * later value onto the wrong field. video, ufz_video, subject_tabs, adornment, language,
     * imMaxBackgroundImg, isShowTransText and the two transient flags are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.avatar);
        dest.writeString(this.nickname);
        dest.writeString(this.groupName);
        dest.writeInt(this.real_verify_status);
        dest.writeString(this.sex);
        dest.writeString(this.u_id);
        dest.writeString(this.content);
        // writeTypedList records a length and then each element's own Parcel form, so ImageBean
        // must itself be Parcelable; a null list is written as length -1 and comes back as null
        // rather than empty.
        dest.writeTypedList(this.imgs);
        dest.writeString(this.position);
        dest.writeInt(this.c_type);
        dest.writeString(this.voice);
        dest.writeString(this.voice_time);
        dest.writeInt(this.reads);
        dest.writeInt(this.s_nums);
        dest.writeInt(this.likes);
        dest.writeInt(this.is_like);
        dest.writeInt(this.comments);
        dest.writeString(this.created_at);
        dest.writeInt(this.old);
        dest.writeInt(this.is_vip);
        dest.writeInt(this.is_follows);
        dest.writeString(this.z_feed_id);
        dest.writeString(this.z_user_id);
        dest.writeString(this.z_nickname);
        dest.writeString(this.ufz_content);
        dest.writeTypedList(this.ufz_imgs);
        dest.writeString(this.ufz_voice);
        dest.writeString(this.ufz_voice_time);
        dest.writeString(this.ufz_c_type);
        dest.writeLong(this.time);
        dest.writeString(this.userLat);
        dest.writeString(this.userLng);
        dest.writeString(this.userPosition);
        dest.writeString(this.userFeedTab);
        dest.writeString(this.medalIcon);
        dest.writeString(this.distance);
        dest.writeString(this.vroomID);
        dest.writeString(this.vroomAvatar);
        dest.writeString(this.vroomOwner);
        dest.writeString(this.vroomTitle);
        dest.writeString(this.vroomDesc);
        dest.writeString(this.online_timestamp_format);
        // Each boolean is stored as byte 1 or 0, and the constructor restores it by comparing the
        // byte with 0.
        dest.writeByte(this.isNewUser ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBannedPost ? (byte) 1 : (byte) 0);
        dest.writeString(this.cover);
        dest.writeByte(this.onLine ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sendGiftTotal);
        dest.writeString(this.firstUserAvatar);
        dest.writeByte(this.isSelf ? (byte) 1 : (byte) 0);
        dest.writeInt(this.replyCount);
        dest.writeInt(this.subject);
        dest.writeString(this.timeExaltedTagUrl);
        dest.writeByte(this.isShowVipTag ? (byte) 1 : (byte) 0);
        // writeParcelable stores the concrete class name before the contents, which is why the
        // reader supplies DressUp's class loader; a null avatarFrame is written as a null marker
        // and read back as null.
        dest.writeParcelable(this.avatarFrame, flags);
        dest.writeString(this.likeStatus);
        dest.writeString(this.topicsTitle);
        dest.writeInt(this.topicId);
        dest.writeString(this.likeNum);
        dest.writeString(this.translatorsText);
        dest.writeString(this.transTrendTopicTitle);
        // A null medalIconArr is written as length -1, and createStringArrayList turns that back
        // into null.
        dest.writeStringList(this.medalIconArr);
    }

    /**
     * Reads in exactly the order, types and count that writeToParcel writes. Any field outside
     * that layout keeps its Java default, so a bean rebuilt this way has null video and adornment.
     */
    public TrendsBean(Parcel in) {
        this.isSelf = false;
        this.id = in.readString();
        this.avatar = in.readString();
        this.nickname = in.readString();
        this.groupName = in.readString();
        this.real_verify_status = in.readInt();
        this.sex = in.readString();
        this.u_id = in.readString();
        this.content = in.readString();
        // Rebuilds each element with ImageBean.CREATOR into a new ArrayList that does not share
        // storage with the sender's list.
        this.imgs = in.createTypedArrayList(ImageBean.CREATOR);
        this.position = in.readString();
        this.c_type = in.readInt();
        this.voice = in.readString();
        this.voice_time = in.readString();
        this.reads = in.readInt();
        this.s_nums = in.readInt();
        this.likes = in.readInt();
        this.is_like = in.readInt();
        this.comments = in.readInt();
        this.created_at = in.readString();
        this.old = in.readInt();
        this.is_vip = in.readInt();
        this.is_follows = in.readInt();
        this.z_feed_id = in.readString();
        this.z_user_id = in.readString();
        this.z_nickname = in.readString();
        this.ufz_content = in.readString();
        this.ufz_imgs = in.createTypedArrayList(ImageBean.CREATOR);
        this.ufz_voice = in.readString();
        this.ufz_voice_time = in.readString();
        this.ufz_c_type = in.readString();
        this.time = in.readLong();
        this.userLat = in.readString();
        this.userLng = in.readString();
        this.userPosition = in.readString();
        this.userFeedTab = in.readString();
        this.medalIcon = in.readString();
        this.distance = in.readString();
        this.vroomID = in.readString();
        this.vroomAvatar = in.readString();
        this.vroomOwner = in.readString();
        this.vroomTitle = in.readString();
        this.vroomDesc = in.readString();
        this.online_timestamp_format = in.readString();
        this.isNewUser = in.readByte() != 0;
        this.isBannedPost = in.readByte() != 0;
        this.cover = in.readString();
        this.onLine = in.readByte() != 0;
        this.sendGiftTotal = in.readInt();
        this.firstUserAvatar = in.readString();
        this.isSelf = in.readByte() != 0;
        this.replyCount = in.readInt();
        this.subject = in.readInt();
        this.timeExaltedTagUrl = in.readString();
        this.isShowVipTag = in.readByte() != 0;
        // The class loader lets the Parcel resolve the DressUp class name that writeParcelable
        // stored ahead of the object's data.
        this.avatarFrame = in.readParcelable(DressUp.class.getClassLoader());
        this.likeStatus = in.readString();
        this.topicsTitle = in.readString();
        this.topicId = in.readInt();
        this.likeNum = in.readString();
        this.translatorsText = in.readString();
        this.transTrendTopicTitle = in.readString();
        this.medalIconArr = in.createStringArrayList();
    }
}
