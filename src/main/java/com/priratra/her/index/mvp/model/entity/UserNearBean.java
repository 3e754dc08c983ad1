/*
 * Plain data holder for one user record, filled either by Gson, which writes fields directly by
 * reflection and matches JSON keys to field names unless SerializedName says otherwise, or by the
 * setters. Values pass through unchanged except in two places: getNickname cleans the name on
 * every read, and setAvatar rewrites the URL on write, so an avatar set by Gson and one set
 * through the setter can differ in form. The static nested TuhaoDetail holds a separate group of
 * display fields hung off the tuHaoDetail field.
 */
package com.priratra.her.index.mvp.model.entity;

import android.text.TextUtils;

import imageurl.ImageUrlHelper;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.expose.model.Adornment;
import com.priratra.her.expose.model.AdvertBean;

import java.util.ArrayList;
import java.util.List;

public class UserNearBean {

    /**
     * Gson fills this from either the JSON key adornment or nobleParams; there is no setter, so
     * only deserialization sets it.
     */
    @SerializedName(value = "adornment", alternate = "nobleParams")
    private Adornment adornment;
    private List<AdvertBean> advertBeanList;
    private String age;
    private ArrayList<VideoImgBean> albumList;
    private String avatar;
    private DressUp avatarFrame;
    private String city;
    /**
     * Fields such as data_type, is_vip, real_verify_status and online_timestamp_format keep their
     * underscores because, with no annotation, Gson looks for a JSON key spelled exactly like the
     * field; renaming one leaves it at its default.
     */
    private int data_type;
    private String distance;
    /**
     * goldStar, city, hobby, label, medalIconArr and vpRoomId, like adornment, have getters but no
     * setter, so they stay 0 or null unless deserialization writes them.
     */
    private int goldStar;
    private int height;
    private String hintTips;
    private String hobby;
    private String imMaxBackgroundImg;
    private String income;
    private String intro;
    /**
     * Boolean fields keep the is prefix, so their JSON keys are isAccost, isNewUser, isShowHint
     * and isShowVipTag, while the setters drop it (setAccost, setNewUser, setShowHint,
     * setShowVipTag).
     */
    private boolean isAccost;
    private boolean isNewUser;
    private boolean isShowHint;
    private boolean isShowVipTag;
    private int is_vip;
    private String label;
    private String likeNum;
    private int likeStatus;
    private ArrayList<String> medalIconArr;
    private String nickname;
    private boolean onLine;
    private String online_timestamp_format;
    private String profession;
    private String professionV2;
    private int real_verify_status;
    private int sex;
    private int timeFlag;
    /**
     * Read from the key tuHaoDetail, although the setter's parameter is spelled tuhaoDetail; null
     * when the JSON carries no such object.
     */
    private TuhaoDetail tuHaoDetail;
    private String userID;
    private int vipTagType;
    private String vpRoomId;

    public Adornment getAdornment() {
        return this.adornment;
    }

    public List<AdvertBean> getAdvertBeanList() {
        return this.advertBeanList;
    }

    public String getAge() {
        return this.age;
    }

    public ArrayList<VideoImgBean> getAlbumList() {
        return this.albumList;
    }

    /**
     * Comes back formatted only if setAvatar stored it; a value Gson wrote by reflection bypasses
     * the setter and is returned as received.
     */
    public String getAvatar() {
        return this.avatar;
    }

    public DressUp getAvatarFrame() {
        return this.avatarFrame;
    }

    public String getCity() {
        return this.city;
    }

    public int getData_type() {
        return this.data_type;
    }

    public String getDistance() {
        return this.distance;
    }

    public int getGoldStar() {
        return this.goldStar;
    }

    public int getHeight() {
        return this.height;
    }

    public String getHintTips() {
        return this.hintTips;
    }

    public String getHobby() {
        return this.hobby;
    }

    public String getImMaxBackgroundImg() {
        return this.imMaxBackgroundImg;
    }

    public String getIncome() {
        return this.income;
    }

    public String getIntro() {
        return this.intro;
    }

    public int getIs_vip() {
        return this.is_vip;
    }

    public String getLabel() {
        return this.label;
    }

    public String getLikeNum() {
        return this.likeNum;
    }

    public int getLikeStatus() {
        return this.likeStatus;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public ArrayList<String> getMedalIconArr() {
        return this.medalIconArr;
    }

    /**
     * Never returns null: a null or empty name yields "", otherwise every line feed is removed,
     * e.g. "Ann\nLee" reads as "AnnLee". The field keeps the raw value, so each call redoes the
     * replacement.
     */
    public String getNickname() {
        return !TextUtils.isEmpty(this.nickname) ? this.nickname.replace("\n", "") : "";
    }

    /**
     * The accessor names use camel case while the field, and so its JSON key, stays
     * online_timestamp_format.
     */
    public String getOnlineTimestampFormat() {
        return this.online_timestamp_format;
    }

    public String getProfession() {
        return this.profession;
    }

    public String getProfessionV2() {
        return this.professionV2;
    }

    public int getReal_verify_status() {
        return this.real_verify_status;
    }

    public int getSex() {
        return this.sex;
    }

    public int getTimeFlag() {
        return this.timeFlag;
    }

    public TuhaoDetail getTuHaoDetail() {
        return this.tuHaoDetail;
    }

    public String getUserID() {
        return this.userID;
    }

    public int getVipTagType() {
        return this.vipTagType;
    }

    public String getVpRoomId() {
        return this.vpRoomId;
    }

    public boolean isAccost() {
        return this.isAccost;
    }

    public boolean isNewUser() {
        return this.isNewUser;
    }

    public boolean isOnLine() {
        return this.onLine;
    }

    public boolean isShowHint() {
        return this.isShowHint;
    }

    public boolean isShowVipTag() {
        return this.isShowVipTag;
    }

    public void setAccost(boolean isAccost) {
        this.isAccost = isAccost;
    }

    public void setAdvertBeanList(List<AdvertBean> advertBeanList) {
        this.advertBeanList = advertBeanList;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAlbumList(ArrayList<VideoImgBean> albumList) {
        this.albumList = albumList;
    }

    /**
     * Runs the argument through ImageUrlHelper.formatUrl before storing, so getAvatar returns the
     * formatted form rather than the value passed in.
     */
    public void setAvatar(String avatar) {
        this.avatar = ImageUrlHelper.formatUrl(avatar);
    }

    public void setAvatarFrame(DressUp dressUp) {
        this.avatarFrame = dressUp;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    public void setDistance(String distance) {
        this.distance = distance;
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

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    /**
     * Unlike the other setters it returns this, so further calls can be chained onto it.
     */
    public UserNearBean setNewUser(boolean isNewUser) {
        this.isNewUser = isNewUser;
        return this;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShowHint(boolean isShowHint) {
        this.isShowHint = isShowHint;
    }

    public void setShowVipTag(boolean isShowVipTag) {
        this.isShowVipTag = isShowVipTag;
    }

    public void setTimeFlag(int timeFlag) {
        this.timeFlag = timeFlag;
    }

    public void setTuHaoDetail(TuhaoDetail tuhaoDetail) {
        this.tuHaoDetail = tuhaoDetail;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setVipTagType(int vipTagType) {
        this.vipTagType = vipTagType;
    }


    /**
     * Static, so it holds no reference to an outer UserNearBean and Gson can construct it on its
     * own while deserializing the tuHaoDetail object.
     */
    public static class TuhaoDetail {
        private String bgImg;
        private String color;
        private String img;
        private String title;
        /**
         * Stays 0 when the JSON omits the level.
         */
        private int tuHaoLevel;

        public String getBgImg() {
            return this.bgImg;
        }

        public String getColor() {
            return this.color;
        }

        public String getImg() {
            return this.img;
        }

        public String getTitle() {
            return this.title;
        }

        public int getTuHaoLevel() {
            return this.tuHaoLevel;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTuHaoLevel(int tuHaoLevel) {
            this.tuHaoLevel = tuHaoLevel;
        }
    }
}
