/*
 * Holds one user's profile as Gson-mapped private fields behind getters and setters. Almost every
 * accessor passes its field through unchanged; getAvatar and getNickname are the two that
 * transform on read, and albumList is public in addition to its accessors. Gson reads and writes
 * fields rather than accessors, so JSON keys follow field names or the @SerializedName values on
 * u_id and adornment, and the read-time transforms never touch parsed or serialized data.
 * IndexContentBean reaches avatarFrame, albumList and isShowVipTag through this class.
 */
package com.priratra.her.index.mvp.model.entity;

import android.text.TextUtils;

import imageurl.ImageUrlHelper;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.expose.model.Adornment;

import java.util.ArrayList;

public class UserInfoBean {
    /**
     * Gson fills u_id from either the u_id or the id key, so both spellings land in one field; on
     * output it is written as u_id only.
     */
    @SerializedName(value = "u_id", alternate = "id")
    private String u_id;
    private String nickname;
    /**
     * old, distance, income and likeNum are kept as strings with no number parsing or range check
     * here, so a value such as "23" stays text until a caller converts it.
     */
    private String old;
    private String sex;
    private String avatar;
    private int goldStar;
    private String city;
    private String income;
    private String distance;
    private String intro;  // 自我介绍
    private String voice;
    private int voice_time;
    private String label; //  标签
    private String profession;  // 职业
    private String professionV2;
    private String hobby;  // 兴趣爱好
    private int height;  // 身高
    private String time;
    /**
     * is_vip and the other int flags default to 0 when their key is missing, so an absent value
     * cannot be told apart from an explicit 0.
     */
    private int is_vip;
    private int is_accost;  // 是否搭过讪
    /**
     * Either the adornment or the nobleParams key fills this field; serialization writes
     * adornment.
     */
    @SerializedName(value = "adornment", alternate = "nobleParams")
    private Adornment adornment; // 装扮对象
    private DressUp avatarFrame;  // 头像框
    /**
     * longitude and latitude are both strings and sit apart in the field list; nothing in the
     * class pairs or validates them.
     */
    private String longitude;  //经度

    private String likeNum;
    private int real_verify_status;
    /**
     * 点赞状态
     */
    private int likeStatus;
    private String latitude;  //纬度
    private int is_follows;  //是否关注
    /**
     * Gson maps this field by its snake-case name, while its accessors are
     * getOnlineTimestampFormat and setOnlineTimestampFormat. Renaming the field would change the
     * JSON key even though the accessor names stay the same.
     */
    private String online_timestamp_format; //在线时间
    private String hintTips;  // 提示文本
    private  String roomId;  // 房间 id
    private  String vpRoomId;  // vp 房间 id
    private int   vipTagType;
    private  String  timeExaltedTagUrl;
    private  int  data_type;
    private String imMaxBackgroundImg;
    /**
     * Gson maps these booleans by field name, so their keys are isNewUser, isAiUser, isShowVipTag,
     * showHint and onLine. The setters drop the is prefix (setNewUser, setAiUser, setShowVipTag).
     */
    private  boolean isNewUser;
    private  boolean  isAiUser;
    private  boolean  isShowVipTag;
    private  boolean  showHint;
    private  boolean  onLine;
    /**
     * The only public field, so code can replace or mutate it without the setter; getAlbumList
     * returns this same reference, which IndexContentBean passes on unchanged.
     */
    public ArrayList<VideoImgBean> albumList;
    private ArrayList<String> medalIconArr;
    /**
     * The field is spelled tuHaoDetail while its accessors use Tuhao, so the JSON key Gson expects
     * is tuHaoDetail.
     */
    private UserNearBean.TuhaoDetail tuHaoDetail;//土豪详情

    public Adornment getAdornment() {
        return adornment;
    }

    public ArrayList<VideoImgBean> getAlbumList() {
        return albumList;
    }

    /**
     * Each call runs the stored value through ImageUrlHelper.formatUrl, while setAvatar and Gson
     * serialization deal in the raw field, so only callers of this getter see the formatted form.
     */
    public String getAvatar() {
        return ImageUrlHelper.formatUrl(avatar);
    }

    public DressUp getAvatarFrame() {
        return avatarFrame;
    }

    public String getCity() {
        return city;
    }

    public int getData_type() {
        return data_type;
    }

    public String getDistance() {
        return distance;
    }

    public int getGoldStar() {
        return goldStar;
    }

    public int getHeight() {
        return height;
    }

    public String getHintTips() {
        return hintTips;
    }

    public String getHobby() {
        return hobby;
    }

    public String getImMaxBackgroundImg() {
        return imMaxBackgroundImg;
    }

    public String getIncome() {
        return income;
    }

    public String getIntro() {
        return intro;
    }

    public int getIs_accost() {
        return is_accost;
    }

    public int getIs_follows() {
        return is_follows;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getLabel() {
        return label;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public int getLikeStatus() {
        return likeStatus;
    }



    public String getLongitude() {
        return longitude;
    }

    public ArrayList<String> getMedalIconArr() {
        return medalIconArr;
    }

    /**
     * TextUtils.isEmpty is true for null or "", which gives "". Otherwise every \n is removed, so
     * "Ann\nLee" reads as "AnnLee"; other breaks such as \r are kept, and the stored field is not
     * changed.
     */
    public String getNickname() {
        return !TextUtils.isEmpty(nickname)? nickname.replace("\n",""):"";
    }

    public String getOld() {
        return old;
    }

    public String getOnlineTimestampFormat() {
        return online_timestamp_format;
    }

    public String getProfession() {
        return profession;
    }

    public String getProfessionV2() {
        return professionV2;
    }

    public int getReal_verify_status() {
        return real_verify_status;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSex() {
        return sex;
    }

    public String getTime() {
        return time;
    }

    public String getTimeExaltedTagUrl() {
        return timeExaltedTagUrl;
    }

    public UserNearBean.TuhaoDetail getTuhaoDetail() {
        return tuHaoDetail;
    }

    public String getU_id() {
        return u_id;
    }

    public int getVipTagType() {
        return vipTagType;
    }

    public String getVoice() {
        return voice;
    }

    public int getVoice_time() {
        return voice_time;
    }

    public String getVpRoomId() {
        return vpRoomId;
    }

    public boolean isAiUser() {
        return isAiUser;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public boolean isOnLine() {
        return onLine;
    }

    public boolean isShowHint() {
        return showHint;
    }

    /**
     * IndexContentBean.isShowVipTag reads this, and it returns false instead when its user is
     * null.
     */
    public boolean isShowVipTag() {
        return isShowVipTag;
    }


    public void setAiUser(boolean aiUser) {
        isAiUser = aiUser;
    }

    public void setAlbumList(ArrayList<VideoImgBean> albumList) {
        this.albumList = albumList;
    }

    /**
     * Stores the argument as given. Formatting happens only on read, so passing in a URL taken
     * from getAvatar sends it through formatUrl again on the next read.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarFrame(DressUp avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setGoldStar(int goldStar) {
        this.goldStar = goldStar;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHintTips(String hintTips) {
        this.hintTips = hintTips;
    }


    public void setImMaxBackgroundImg(String imMaxBackgroundImg) {
        this.imMaxBackgroundImg = imMaxBackgroundImg;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIs_accost(int is_accost) {
        this.is_accost = is_accost;
    }

    public void setIs_follows(int is_follows) {
        this.is_follows = is_follows;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }


    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }



    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    /**
     * Stores the raw nickname, newlines included; getNickname strips them on each read.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOld(String old) {
        this.old = old;
    }

    public void setOnLine(boolean onLine) {
        this.onLine = onLine;
    }

    public void setOnlineTimestampFormat(String online_timestamp_format) {
        this.online_timestamp_format = online_timestamp_format;
    }



    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setProfessionV2(String professionV2) {
        this.professionV2 = professionV2;
    }

    public void setReal_verify_status(int real_verify_status) {
        this.real_verify_status = real_verify_status;
    }



    public void setSex(String sex) {
        this.sex = sex;
    }


    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
    }

    public void setShowVipTag(boolean showVipTag) {
        isShowVipTag = showVipTag;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeExaltedTagUrl(String timeExaltedTagUrl) {
        this.timeExaltedTagUrl = timeExaltedTagUrl;
    }

    public void setTuhaoDetail(UserNearBean.TuhaoDetail tuhaoDetail) {
        tuHaoDetail = tuhaoDetail;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setVipTagType(int vipTagType) {
        this.vipTagType = vipTagType;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setVoice_time(int voice_time) {
        this.voice_time = voice_time;
    }

    public void setVpRoomId(String vpRoomId) {
        this.vpRoomId = vpRoomId;
    }
}
