/*
 * Holds the data for one user entry in a conversation list: profile, location, relationship,
 * level, decoration, campaign and timed-status values. Each value is exposed through a plain
 * getter and setter with no checks or conversion. Under Gson, field names serve as the JSON keys,
 * except tips, which is read from likeStr. Identity rests on userId alone: equals and hashCode
 * ignore every other field, so collections treat two entries for one user as duplicates. The inner
 * SparkInfo groups a separate set of text, color and icon strings reached through getSparkInfo.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.expose.model.Adornment;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * There is no constructor logic, and every field is mutable. A fresh instance holds null
 * references, zero numbers and false flags until a setter or deserialization fills them.
 */
public class ConversationCityBean {

    /**
     * This is the only field that equals and hashCode read. Changing it after the bean is stored
     * in a HashSet, or used as a HashMap key, leaves the bean in the wrong hash bucket, so lookups
     * and removals then miss it.
     */
    private String userId;
    private String nickName;

    /**
     * The JSON key likeStr lands here, and Gson also writes likeStr on output rather than tips.
     * The Java accessors still use the tips name.
     */
    @SerializedName("likeStr")
    private String tips;
    private String sex;
    private String channel;
    private String relationSource;
    private long createdAt;
    private String city;
    private String provinceName;
    private String countryCity;
    /**
     * This is boxed so that an absent distance stays null rather than becoming 0.0. Callers that
     * unbox it without a null check get a NullPointerException.
     */
    private Double distance;
    private String messageActiveChatUpText;
    private Adornment adornment;
    private int likeGrayBoxTestNoMoreTime;
    private DressUp avatarFrame;

    /**
     * This is boxed like distance, so a missing value is null rather than 0. Comparing it with an
     * int, as in getIsLike() == 1, unboxes it and throws a NullPointerException on null.
     */
    private Integer isLike;

    public String getMessageActiveChatUpText() {
        return messageActiveChatUpText;
    }

    public void setMessageActiveChatUpText(String messageActiveChatUpText) {
        this.messageActiveChatUpText = messageActiveChatUpText;
    }

    public String getDayRecommend() {
        return dayRecommend;
    }

    public void setDayRecommend(String dayRecommend) {
        this.dayRecommend = dayRecommend;
    }

    /**
     * This is declared after its accessors; field placement has no effect on behavior or on Gson
     * mapping.
     */
    private String dayRecommend;
    private String timeExaltedTagUrl;
    private String medalIcon;
    /**
     * This class has no setter for this list. getMedalIconArr hands out the stored list itself, so
     * a caller's add or remove changes this bean, and the caller must handle null when the list
     * was never set.
     */
    private ArrayList<String> medalIconArr;



    private boolean payUser;
    private String vpRoomId;
    /**
     * The numeric intimacyNumber and the boolean intimacy are stored separately. Nothing here
     * derives one from the other, so they can disagree.
     */
    private double intimacyNumber;
    private boolean intimacy;
    private int foldType;
    private boolean onLine;

    private int wealthLevel;

    private String ageCity;

    public boolean isShowVipTag() {
        return isShowVipTag;
    }

    public void setShowVipTag(boolean showVipTag) {
        isShowVipTag = showVipTag;
    }

    /**
     * The Gson keys for these two flags are isShowVipTag and isNewUser, taken from the field
     * names. The setters drop the prefix (setShowVipTag, setNewUser), so the setter names do not
     * match the JSON keys.
     */
    private boolean isShowVipTag;
    private boolean isNewUser;


    public int getTuhaoLevelConfig() {
        return tuhaoLevelConfig;
    }

    public void setTuhaoLevelConfig(int tuhaoLevelConfig) {
        this.tuhaoLevelConfig = tuhaoLevelConfig;
    }

    private int tuhaoLevelConfig;

    public int getMeiliLevelConfig() {
        return meiliLevelConfig;
    }

    public void setMeiliLevelConfig(int meiliLevelConfig) {
        this.meiliLevelConfig = meiliLevelConfig;
    }

    private int meiliLevelConfig;

    private String userType;

    private String nobleIcon;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    private String videoUrl;

    private String tuhaoHideLeftColor;

    private String tuhaoHiderightColor;

    private int goldStar;

    /**
     * These fields keep the is prefix as their JSON keys. The getter isAiUser is declared here,
     * but its setter setAiUser sits further down, next to the guard accessors.
     */
    private boolean isAiUser;
    private boolean isGuard;
    private String actionCode;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }
    public boolean isAiUser() {
        return isAiUser;
    }

    public int getGoldStar() {
        return goldStar;
    }

    public void setGoldStar(int goldStar) {
        this.goldStar = goldStar;
    }

    public String getTuhaoHiderightColor() {
        return tuhaoHiderightColor;
    }

    public void setTuhaoHiderightColor(String tuhaoHiderightColor) {
        this.tuhaoHiderightColor = tuhaoHiderightColor;
    }

    public String getTuhaoHideLeftColor() {
        return tuhaoHideLeftColor;
    }

    public void setTuhaoHideLeftColor(String tuhaoHideLeftColor) {
        this.tuhaoHideLeftColor = tuhaoHideLeftColor;
    }

    public String getTimeExaltedTagUrl() {
        return timeExaltedTagUrl;
    }

    public void setTimeExaltedTagUrl(String timeExaltedTagUrl) {
        this.timeExaltedTagUrl = timeExaltedTagUrl;
    }

    public Integer getIsLike() {
        return isLike;
    }

    public void setIsLike(Integer isLike) {
        this.isLike = isLike;
    }

    public String getNobleIcon() {
        return nobleIcon;
    }

    public void setNobleIcon(String nobleIcon) {
        this.nobleIcon = nobleIcon;
    }

    /**
     * This flag is separate from intimacy. isIntimacyRelation and isIntimacy read two different
     * fields, and each needs its own setter call.
     */
    public boolean isIntimacyRelation() {
        return intimacyRelation;
    }

    public void setIntimacyRelation(boolean intimacyRelation) {
        this.intimacyRelation = intimacyRelation;
    }

    private boolean intimacyRelation;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }


    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    private boolean delete;

    public Adornment getAdornment() {
        return adornment;
    }

    public void setAdornment(Adornment adornment) {
        this.adornment = adornment;
    }

    public SparkInfo getSparkInfo() {
        return sparkInfo;
    }

    public void setSparkInfo(SparkInfo sparkInfo) {
        this.sparkInfo = sparkInfo;
    }

    /**
     * This is null until it is set or present in the input. Callers of getSparkInfo must check for
     * null before reading any spark text, color or icon.
     */
    private SparkInfo sparkInfo;
    private long matureSurplusTimeStatus;
    private String matureSurplusTime;
    private int flashChatStatus;

    public String getImMaxBackgroundImg() {
        return imMaxBackgroundImg;
    }

    public void setImMaxBackgroundImg(String imMaxBackgroundImg) {
        this.imMaxBackgroundImg = imMaxBackgroundImg;
    }

    public String getImMinBackgroundImg() {
        return imMinBackgroundImg;
    }

    public void setImMinBackgroundImg(String imMinBackgroundImg) {
        this.imMinBackgroundImg = imMinBackgroundImg;
    }

    private String imMaxBackgroundImg;
    private String imMinBackgroundImg;


    public String getCampIconColor() {
        return campIconColor;
    }

    public void setCampIconColor(String campIconColor) {
        this.campIconColor = campIconColor;
    }

    public String getCampTitleColor() {
        return campTitleColor;
    }

    public void setCampTitleColor(String campTitleColor) {
        this.campTitleColor = campTitleColor;
    }

    public String getCampTitle() {
        return campTitle;
    }

    public void setCampTitle(String campTitle) {
        this.campTitle = campTitle;
    }

    public String getCampLinkType() {
        return campLinkType;
    }

    public void setCampLinkType(String campLinkType) {
        this.campLinkType = campLinkType;
    }

    public String getCampLink() {
        return campLink;
    }

    public void setCampLink(String campLink) {
        this.campLink = campLink;
    }

    private String campIconColor;
    private String campTitleColor;


    private String campTitle;
    private String campLinkType;
    private String campLink;

    public long getMatureSurplusTimeStatus() {
        return matureSurplusTimeStatus;
    }

    public void setMatureSurplusTimeStatus(long matureSurplusTimeStatus) {
        this.matureSurplusTimeStatus = matureSurplusTimeStatus;
    }

    public String getMatureSurplusTime() {
        return matureSurplusTime;
    }

    public void setMatureSurplusTime(String matureSurplusTime) {
        this.matureSurplusTime = matureSurplusTime;
    }

    public int getFlashChatStatus() {
        return flashChatStatus;
    }

    public void setFlashChatStatus(int flashChatStatus) {
        this.flashChatStatus = flashChatStatus;
    }

    public int getFoldType() {
        return foldType;
    }

    public void setFoldType(int foldType) {
        this.foldType = foldType;
    }

    public double getIntimacyNumber() {
        return intimacyNumber;
    }

    public void setIntimacyNumber(double intimacyNumber) {
        this.intimacyNumber = intimacyNumber;
    }

    public boolean isIntimacy() {
        return intimacy;
    }

    public void setIntimacy(boolean intimacy) {
        this.intimacy = intimacy;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public boolean isOnLine() {
        return onLine;
    }

    public void setOnLine(boolean onLine) {
        this.onLine = onLine;
    }

    public String getAgeCity() {
        return ageCity;
    }

    public void setAgeCity(String ageCity) {
        this.ageCity = ageCity;
    }

    public String getVpRoomId() {
        return vpRoomId;
    }

    public void setVpRoomId(String vpRoomId) {
        this.vpRoomId = vpRoomId;
    }

    /**
     * getPayUser and isPayUser both return the same payUser field. Either can be used, and
     * setPayUser is the only writer.
     */
    public boolean getPayUser() {
        return payUser;
    }

    public boolean isPayUser() {
        return payUser;
    }

    public void setPayUser(boolean payUser) {
        this.payUser = payUser;
    }




    public int getLikeGrayBoxTestNoMoreTime() {
        return likeGrayBoxTestNoMoreTime;
    }

    public void setLikeGrayBoxTestNoMoreTime(int likeGrayBoxTestNoMoreTime) {
        this.likeGrayBoxTestNoMoreTime = likeGrayBoxTestNoMoreTime;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Only userId and likeGrayBoxTestNoMoreTime are printed, for example
     * ConversationCityBean{userId='42', likeGrayBoxTestNoMoreTime=3}. Names, location and flags
     * never appear in log output.
     */
    @Override
    public String toString() {
        return "ConversationCityBean{" +
                "userId='" + userId + '\'' +
                ", likeGrayBoxTestNoMoreTime=" + likeGrayBoxTestNoMoreTime +
                '}';
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getRelationSource() {
        return relationSource;
    }

    public void setRelationSource(String relationSource) {
        this.relationSource = relationSource;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCountryCity() {
        return countryCity;
    }

    public void setCountryCity(String countryCity) {
        this.countryCity = countryCity;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }
    public String getMedalIcon() {
        return medalIcon;
    }

    public void setMedalIcon(String medalIcon) {
        this.medalIcon = medalIcon;
    }

    public ArrayList<String> getMedalIconArr() {
        return medalIconArr;
    }
    public void setAiUser(boolean aiUser) {
        isAiUser = aiUser;
    }

    public boolean isGuard() {
        return isGuard;
    }

    public void setGuard(boolean guard) {
        isGuard = guard;
    }



    public DressUp getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(DressUp avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    /**
     * Uses instanceof, so null or another type yields false, and subclasses also compare by
     * userId. TextUtils.equals treats two null ids as equal, so two beans without a userId are
     * equal; null against an empty id is not. Example: two beans with userId 42 and different
     * nickName values are equal, and a HashSet keeps only the first.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if(obj instanceof ConversationCityBean){
            return TextUtils.equals(((ConversationCityBean) obj).userId,userId);
        }
        return false;
    }

    /**
     * Returns -1 when userId is null or empty, and otherwise the String hash. Every bean without
     * an id therefore shares the value -1. This stays consistent with equals: equal ids give equal
     * hashes, and the null-versus-empty pair, which equals treats as different, only collides.
     */
    @Override
    public int hashCode() {
        return TextUtils.isEmpty(userId)?-1:userId.hashCode();
    }


    /**
     * A non-static inner class, so each instance keeps a hidden reference to an enclosing
     * ConversationCityBean. Creating one directly needs an outer instance, written outer.new
     * SparkInfo().
     */
    public class SparkInfo implements Serializable {
        /**
         * This is stored apart from the outer userId, and nothing here checks that the two refer
         * to the same user.
         */
        private String toUserId;
        private String sparkText;
        /**
         * This is kept alongside sparkText with no fallback: getNewSparkText returns null rather
         * than sparkText when unset. Choosing which text to show is left to callers.
         */
        private String newSparkText;
        private String sparkColor;
        private String sparkIcon;

        public String getToUserId() {
            return toUserId;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public String getSparkText() {
            return sparkText;
        }

        public void setSparkText(String sparkText) {
            this.sparkText = sparkText;
        }

        public String getNewSparkText() {
            return newSparkText;
        }

        public void setNewSparkText(String newSparkText) {
            this.newSparkText = newSparkText;
        }

        public String getSparkColor() {
            return sparkColor;
        }

        public void setSparkColor(String sparkColor) {
            this.sparkColor = sparkColor;
        }

        public String getSparkIcon() {
            return sparkIcon;
        }

        public void setSparkIcon(String sparkIcon) {
            this.sparkIcon = sparkIcon;
        }
    }
}
