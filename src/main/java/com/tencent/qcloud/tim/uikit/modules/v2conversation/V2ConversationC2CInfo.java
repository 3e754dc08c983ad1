/*
 * Stores the per-peer details of a one-to-one conversation in a mutable, Serializable bean. These
 * cover identity and location text, display styling, intimacy and level numbers, and assorted
 * flags, each read and written through its own getter and setter. Every value is stored and
 * returned exactly as given; nothing is derived, and no call order is required. Most setters
 * return the same instance so several can be chained after construction, while a few return void
 * and end a chain. equals, hashCode and toString each read a different subset of the fields, so
 * which fields decide equality or show up in a log line varies from field to field.
 */
package com.tencent.qcloud.tim.uikit.modules.v2conversation;

import android.text.TextUtils;

import com.priratra.her.commonres.bean.DressUp;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationCityBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class V2ConversationC2CInfo implements Serializable {

    private boolean intimacyRelation;
    private boolean isShowIntimacy;
    /**
     * Compared in equals through Double.compare, under which 0.0 and -0.0 count as different
     * values, and hashed in boxed form.
     */
    private double intimacyNumber;
    private String relationSource;
    private boolean isNewUser;
    private boolean onLine;
    private String city;
    private String ageCity;
    private String vpRoomId;
    private String videoUrl;
    private String note;
    private String nobleIcon;
    private String avatarFrame;
    private String nameColor;
    private int goldStar;
    private String dayRecommend;
    private String provinceName;
    private long createdAt;
    private String sex;
    private boolean payUser;
    private String channel;
    /**
     * Boxed, so it stays null until set. equals uses Objects.equals, so two nulls match and null
     * never matches a number; toString prints a null as a bare null.
     */
    private Double distance;
    private String userType;
    private String nickName;
    private int wealthLevel;
    private boolean isShowVipTag;
    private String tips;
    private String countryCity;
    private String medalIcon;
    private boolean isGuard;
    private int tuhaoLevelConfig;
    private String showNickName;
    /**
     * Starts at -1 rather than 0. Because equals compares this field, an instance that was never
     * given a value is not equal to one explicitly set to 0.
     */
    private long matureSurplusTimeStatus = -1;
    private String showimMinBackgroundImg;
    private String tuhaoHideLeftColor;
    private String tuhaoHiderightColor;
    private boolean isUserChatUp;
    private boolean isSystemChatUp;
    /**
     * Only its text takes part in equals, and a null value is read as empty text there; hashCode
     * and toString ignore it entirely.
     */
    private ConversationCityBean.SparkInfo sparkInfo;
    private boolean isAiUser;
    private int meiliLevelConfig;
    private String matureSurplusTime;

    /**
     * Compares a fixed subset of fields: primitives with ==, and object fields with Objects.equals
     * or TextUtils.equals, both of which treat two nulls as equal and null versus a value as
     * different. Fields such as tips, foldType, isLike, flashChatStatus, isAiUser, dressUp and
     * medalIconArr are never compared, so two instances that differ only there are equal.
     */
    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false. An instance of a subclass
        // also passes this check, and there is no identity shortcut, so even a self-comparison
        // walks every field.
        if (!(obj instanceof V2ConversationC2CInfo)) {
            return false;
        }
        V2ConversationC2CInfo other = (V2ConversationC2CInfo) obj;
        // TextUtils.equals on countryCity, medalIcon, nickName and imMinBackgroundImg matches null
        // only to null, so a null string and an empty string differ. In the sparkInfo step, a
        // missing object on either side becomes empty text, so null matches a SparkInfo whose
        // compared text is empty but not one whose text is null.
        return intimacyRelation == other.intimacyRelation
                && isShowIntimacy == other.isShowIntimacy
                && Double.compare(other.intimacyNumber, intimacyNumber) == 0
                && isNewUser == other.isNewUser
                && onLine == other.onLine
                && replyRewardEndTime == other.replyRewardEndTime
                && Objects.equals(relationSource, other.relationSource)
                && Objects.equals(city, other.city)
                && Objects.equals(ageCity, other.ageCity)
                && Objects.equals(vpRoomId, other.vpRoomId)
                && Objects.equals(videoUrl, other.videoUrl)
                && Objects.equals(note, other.note)
                && Objects.equals(nobleIcon, other.nobleIcon)
                && Objects.equals(avatarFrame, other.avatarFrame)
                && Objects.equals(nameColor, other.nameColor)
                && Objects.equals(dayRecommend, other.dayRecommend)
                && goldStar == other.goldStar
                && Objects.equals(provinceName, other.provinceName)
                && createdAt == other.createdAt
                && Objects.equals(sex, other.sex)
                && payUser == other.payUser
                && Objects.equals(channel, other.channel)
                && Objects.equals(distance, other.distance)
                && Objects.equals(userType, other.userType)
                && isShowVipTag == other.isShowVipTag
                && Objects.equals(showTips, other.showTips)
                && wealthLevel == other.wealthLevel
                && isGuard == other.isGuard
                && TextUtils.equals(countryCity, other.countryCity)
                && intimacyNumber == other.intimacyNumber
                && TextUtils.equals(medalIcon, other.medalIcon)
                && TextUtils.equals(nickName, other.nickName)
                && TextUtils.equals(sparkInfo == null ? "" : sparkInfo.getSparkText(), other.getSparkInfo() == null ? "" : other.getSparkInfo().getNewSparkText())
                && matureSurplusTimeStatus == other.matureSurplusTimeStatus
                && TextUtils.equals(imMinBackgroundImg, other.imMinBackgroundImg)
                ;
    }

    /**
     * Hashes only fields that equals also compares, so equal instances always produce the same
     * hash. showTips, the sparkInfo text, matureSurplusTimeStatus and imMinBackgroundImg are
     * compared but not hashed, which can only raise collisions and never breaks the equals and
     * hashCode contract.
     */
    @Override
    public int hashCode() {
        // Example: two instances alike in every hashed field but with different showTips values
        // get the same hash, yet equals returns false for them, so a hash set or map still keeps
        // both.
        return Objects.hash(intimacyRelation, isShowIntimacy, intimacyNumber, relationSource, isNewUser, onLine, city, ageCity, vpRoomId, videoUrl, note, replyRewardEndTime, nobleIcon, avatarFrame, nameColor, goldStar, dayRecommend, provinceName, createdAt, sex, payUser, channel, distance, userType, nickName, isShowVipTag, wealthLevel, countryCity, intimacyNumber, medalIcon, isGuard);
    }

    private int foldType;
    private int isLikeGrayBoxTest;
    private int likeGrayBoxTestTime;
    private Integer isLike;
    private String videoShowAction;
    private boolean isShowSelectLike;
    private String videoShowDesc;
    private String showVideoDesc;
    private String replyRewardNote;
    /**
     * Compared and hashed even though it is declared after equals; the position of a field in the
     * class has no effect on either method.
     */
    private long replyRewardEndTime;
    private String msgPointsTotal;
    /**
     * Read by equals but not by hashCode or toString, unlike tips, which none of the three methods
     * read.
     */
    private String showTips;
    /**
     * A primitive int, so the Integer setter overload must unbox its argument before storing it.
     */
    private int flashChatStatus;
    private String campLink;
    private String campLinkType;
    /**
     * Compared in equals with TextUtils.equals, whereas imMaxBackgroundImg and
     * showimMinBackgroundImg are not compared at all.
     */
    private String imMinBackgroundImg;
    private String imMaxBackgroundImg;
    private String timeExaltedTagUrl;
    private ArrayList<String> medalIconArr;
    /**
     * Stored by reference and not compared in equals, so a change to the DressUp alone leaves two
     * otherwise matching instances equal.
     */
    private DressUp dressUp;

    public boolean isSystemChatUp() {
        return isSystemChatUp;
    }

    /**
     * Returns void, unlike most setters here, so it cannot sit in the middle of a setter chain;
     * the same holds for setUserChatUp, setShowTips, setShowSelectLike, setShowVideoDesc,
     * setCountryCity, setShowimMinBackgroundImg, setShowNickName and setMsgPointsTotal.
     */
    public void setSystemChatUp(boolean systemChatUp) {
        isSystemChatUp = systemChatUp;
    }

    public boolean isUserChatUp() {
        return isUserChatUp;
    }

    public void setUserChatUp(boolean userChatUp) {
        isUserChatUp = userChatUp;
    }

    public String getShowTips() {
        return showTips;
    }

    public void setShowTips(String showTips) {
        this.showTips = showTips;
    }

    public String getTips() {
        return tips;
    }

    /**
     * Returns this so calls can be chained, for example new
     * V2ConversationC2CInfo().setTips(a).setShowVipTag(true).setWealthLevel(3), which yields one
     * instance carrying all three values.
     */
    public V2ConversationC2CInfo setTips(String tips) {
        this.tips = tips;
        return this;
    }

    public boolean isShowVipTag() {
        return isShowVipTag;
    }

    public V2ConversationC2CInfo setShowVipTag(boolean showVipTag) {
        isShowVipTag = showVipTag;
        return this;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public V2ConversationC2CInfo setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
        return this;
    }

    public String getUserType() {
        return userType;
    }

    public V2ConversationC2CInfo setUserType(String userType) {
        this.userType = userType;
        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public V2ConversationC2CInfo setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public Double getDistance() {
        return distance;
    }

    public V2ConversationC2CInfo setDistance(Double distance) {
        this.distance = distance;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public V2ConversationC2CInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public boolean isPayUser() {
        return payUser;
    }

    /**
     * Reads the same field as isPayUser, so both names always return the same value.
     */
    public boolean getPayUser() {
        return payUser;
    }

    public V2ConversationC2CInfo setPayUser(boolean payUser) {
        this.payUser = payUser;
        return this;
    }

    public String getSex() {
        return sex;
    }

    public V2ConversationC2CInfo setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public V2ConversationC2CInfo setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public V2ConversationC2CInfo setProvinceName(String provinceName) {
        this.provinceName = provinceName;
        return this;
    }

    public String getNameColor() {
        return nameColor;
    }

    public V2ConversationC2CInfo setNameColor(String nameColor) {
        this.nameColor = nameColor;
        return this;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public V2ConversationC2CInfo setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
        return this;
    }

    public String getNobleIcon() {
        return nobleIcon;
    }

    public V2ConversationC2CInfo setNobleIcon(String nobleIcon) {
        this.nobleIcon = nobleIcon;
        return this;
    }

    public String getNote() {
        return note;
    }

    public V2ConversationC2CInfo setNote(String note) {
        this.note = note;
        return this;
    }

    public int getGoldStar() {
        return goldStar;
    }

    public V2ConversationC2CInfo setGoldStar(int goldStar) {
        this.goldStar = goldStar;
        return this;
    }

    public String getDayRecommend() {
        return dayRecommend;
    }

    public V2ConversationC2CInfo setDayRecommend(String dayRecommend) {
        this.dayRecommend = dayRecommend;
        return this;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public V2ConversationC2CInfo setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    public String getAgeCity() {
        return ageCity;
    }

    public V2ConversationC2CInfo setAgeCity(String ageCity) {
        this.ageCity = ageCity;
        return this;
    }

    public String getCity() {
        return city;
    }

    public V2ConversationC2CInfo setCity(String city) {
        this.city = city;
        return this;
    }

    public boolean isOnLine() {
        return onLine;
    }

    public V2ConversationC2CInfo setOnLine(boolean onLine) {
        this.onLine = onLine;
        return this;
    }

    public String getVpRoomId() {
        return vpRoomId;
    }

    public V2ConversationC2CInfo setVpRoomId(String vpRoomId) {
        this.vpRoomId = vpRoomId;
        return this;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public V2ConversationC2CInfo setNewUser(boolean newUser) {
        isNewUser = newUser;
        return this;
    }

    public String getRelationSource() {
        return relationSource;
    }

    public V2ConversationC2CInfo setRelationSource(String relationSource) {
        this.relationSource = relationSource;
        return this;
    }

    public double getIntimacyNumber() {
        return intimacyNumber;
    }

    public V2ConversationC2CInfo setIntimacyNumber(double intimacyNumber) {
        this.intimacyNumber = intimacyNumber;
        return this;
    }

    public boolean isShowIntimacy() {
        return isShowIntimacy;
    }

    public V2ConversationC2CInfo setShowIntimacy(boolean showIntimacy) {
        isShowIntimacy = showIntimacy;
        return this;
    }

    public boolean isIntimacyRelation() {
        return intimacyRelation;
    }

    public V2ConversationC2CInfo setIntimacyRelation(boolean intimacyRelation) {
        this.intimacyRelation = intimacyRelation;
        return this;
    }

    public int getFoldType() {
        return foldType;
    }

    public V2ConversationC2CInfo setFoldType(int foldType) {
        this.foldType = foldType;
        return this;
    }

    public int getIsLikeGrayBoxTest() {
        return isLikeGrayBoxTest;
    }

    public V2ConversationC2CInfo setIsLikeGrayBoxTest(int isLikeGrayBoxTest) {
        this.isLikeGrayBoxTest = isLikeGrayBoxTest;
        return this;
    }

    public int getLikeGrayBoxTestTime() {
        return likeGrayBoxTestTime;
    }

    public V2ConversationC2CInfo setLikeGrayBoxTestTime(int likeGrayBoxTestTime) {
        this.likeGrayBoxTestTime = likeGrayBoxTestTime;
        return this;
    }

    /**
     * Can return null when nothing was set, which is distinct from 0, so unboxing the result into
     * an int without a check throws NullPointerException.
     */
    public Integer getIsLike() {
        return isLike;
    }

    public V2ConversationC2CInfo setIsLike(Integer isLike) {
        this.isLike = isLike;
        return this;
    }

    public int getFlashChatStatus() {
        return flashChatStatus;
    }

    /**
     * Unboxes the argument into the int field, so passing a null Integer throws
     * NullPointerException here. A plain int literal resolves to the int overload below and skips
     * boxing.
     */
    public V2ConversationC2CInfo setFlashChatStatus(Integer flashChatStatus) {
        this.flashChatStatus = flashChatStatus;
        return this;
    }

    public V2ConversationC2CInfo setFlashChatStatus(int flashChatStatus) {
        this.flashChatStatus = flashChatStatus;
        return this;
    }

    public String getImMinBackgroundImg() {
        return imMinBackgroundImg;
    }

    public V2ConversationC2CInfo setImMinBackgroundImg(String imMinBackgroundImg) {
        this.imMinBackgroundImg = imMinBackgroundImg;
        return this;
    }

    public String getImMaxBackgroundImg() {
        return imMaxBackgroundImg;
    }

    public V2ConversationC2CInfo setImMaxBackgroundImg(String imMaxBackgroundImg) {
        this.imMaxBackgroundImg = imMaxBackgroundImg;
        return this;
    }

    public String getCampLink() {
        return campLink;
    }

    public V2ConversationC2CInfo setCampLink(String campLink) {
        this.campLink = campLink;
        return this;
    }

    public String getCampLinkType() {
        return campLinkType;
    }

    public V2ConversationC2CInfo setCampLinkType(String campLinkType) {
        this.campLinkType = campLinkType;
        return this;
    }

    public String getTimeExaltedTagUrl() {
        return timeExaltedTagUrl;
    }

    public V2ConversationC2CInfo setTimeExaltedTagUrl(String timeExaltedTagUrl) {
        this.timeExaltedTagUrl = timeExaltedTagUrl;
        return this;
    }

    public boolean isShowSelectLike() {
        return isShowSelectLike;
    }

    public void setShowSelectLike(boolean showSelectLike) {
        isShowSelectLike = showSelectLike;
    }

    public String getVideoShowAction() {
        return videoShowAction;
    }

    public V2ConversationC2CInfo setVideoShowAction(String videoShowAction) {
        this.videoShowAction = videoShowAction;
        return this;
    }

    public String getVideoShowDesc() {
        return videoShowDesc;
    }

    public V2ConversationC2CInfo setVideoShowDesc(String videoShowDesc) {
        this.videoShowDesc = videoShowDesc;
        return this;
    }

    public String getShowVideoDesc() {
        return showVideoDesc;
    }

    public void setShowVideoDesc(String showVideoDesc) {
        this.showVideoDesc = showVideoDesc;
    }

    public boolean isAiUser() {
        return isAiUser;
    }

    public V2ConversationC2CInfo setAiUser(boolean aiUser) {
        isAiUser = aiUser;
        return this;
    }

    public V2ConversationC2CInfo setSparkInfo(ConversationCityBean.SparkInfo sparkInfo) {
        this.sparkInfo = sparkInfo;
        return this;
    }

    public ConversationCityBean.SparkInfo getSparkInfo() {
        return sparkInfo;
    }

    public String getCountryCity() {
        return countryCity;
    }

    public void setCountryCity(String countryCity) {
        this.countryCity = countryCity;
    }

    public V2ConversationC2CInfo setTuhaoLevelConfig(int tuhaoLevelConfig) {
        this.tuhaoLevelConfig = tuhaoLevelConfig;
        return this;
    }

    public int getTuhaoLevelConfig() {
        return tuhaoLevelConfig;
    }

    public String getTuhaoHideLeftColor() {
        return tuhaoHideLeftColor;
    }

    public V2ConversationC2CInfo setTuhaoHideLeftColor(String tuhaoHideLeftColor) {
        this.tuhaoHideLeftColor = tuhaoHideLeftColor;
        return this;
    }

    public String getTuhaoHiderightColor() {
        return tuhaoHiderightColor;
    }

    public V2ConversationC2CInfo setTuhaoHiderightColor(String tuhaoHiderightColor) {
        this.tuhaoHiderightColor = tuhaoHiderightColor;
        return this;
    }

    public String getShowimMinBackgroundImg() {
        return showimMinBackgroundImg;
    }

    public void setShowimMinBackgroundImg(String showimMinBackgroundImg) {
        this.showimMinBackgroundImg = showimMinBackgroundImg;
    }

    public String getMedalIcon() {
        return medalIcon;
    }

    public V2ConversationC2CInfo setMedalIcon(String medalIcon) {
        this.medalIcon = medalIcon;
        return this;
    }

    public long getMatureSurplusTimeStatus() {
        return matureSurplusTimeStatus;
    }

    public V2ConversationC2CInfo setMatureSurplusTimeStatus(long matureSurplusTimeStatus) {
        this.matureSurplusTimeStatus = matureSurplusTimeStatus;
        return this;
    }

    public V2ConversationC2CInfo setGuard(boolean guard) {
        isGuard = guard;
        return this;
    }

    public void setShowNickName(String showNickName) {
        this.showNickName = showNickName;
    }

    public String getShowNickName() {
        return showNickName;
    }

    /**
     * Reads the same field as isGuard, so both names always return the same value.
     */
    public boolean getGuard() {
        return isGuard;
    }

    public boolean isGuard() {
        return isGuard;
    }

    public String getReplyRewardNote() {
        return replyRewardNote;
    }

    public V2ConversationC2CInfo setReplyRewardNote(String replyRewardNote) {
        this.replyRewardNote = replyRewardNote;
        return this;
    }

    public long getReplyRewardEndTime() {
        return replyRewardEndTime;
    }

    public V2ConversationC2CInfo setReplyRewardEndTime(long replyRewardEndTime) {
        this.replyRewardEndTime = replyRewardEndTime;
        return this;
    }

    public int getMeiliLevelConfig() {
        return meiliLevelConfig;
    }

    public V2ConversationC2CInfo setMeiliLevelConfig(int meiliLevelConfig) {
        this.meiliLevelConfig = meiliLevelConfig;
        return this;
    }

    public String getMsgPointsTotal() {
        return msgPointsTotal;
    }

    public void setMsgPointsTotal(String msgPointsTotal) {
        this.msgPointsTotal = msgPointsTotal;
    }

    public DressUp getDressUp() {
        return dressUp;
    }

    public V2ConversationC2CInfo setDressUp(DressUp dressUp) {
        this.dressUp = dressUp;
        return this;
    }

    public String getMatureSurplusTime() {
        return matureSurplusTime;
    }

    public V2ConversationC2CInfo setMatureSurplusTime(String matureSurplusTime) {
        this.matureSurplusTime = matureSurplusTime;
        return this;
    }

    public ArrayList<String> getMedalIconArr() {
        return medalIconArr;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and the getter hands back that same
     * list, so later edits made through either reference show up in this object.
     */
    public V2ConversationC2CInfo setMedalIconArr(ArrayList<String> medalIconArr) {
        this.medalIconArr = medalIconArr;
        return this;
    }

    /**
     * Prints only a subset of the fields. showTips, tips, sparkInfo, dressUp, medalIconArr,
     * isGuard, wealthLevel and the tuhao colour fields are left out, so two differing objects can
     * log identically.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes while numbers, booleans and distance are
        // printed bare. So a null relationSource prints as relationSource='null', while a null
        // distance prints as distance=null.
        return "V2ConversationC2CInfo{" +
                "intimacyRelation=" + intimacyRelation +
                ", isShowIntimacy=" + isShowIntimacy +
                ", intimacyNumber=" + intimacyNumber +
                ", relationSource='" + relationSource + '\'' +
                ", isNewUser=" + isNewUser +
                ", onLine=" + onLine +
                ", foldType=" + foldType +
                ", city='" + city + '\'' +
                ", ageCity='" + ageCity + '\'' +
                ", vpRoomId='" + vpRoomId + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", goldStar=" + goldStar +
                ", dayRecommend='" + dayRecommend + '\'' +
                ", note='" + note + '\'' +
                ", replyRewardNote='" + replyRewardNote + '\'' +
                ", replyRewardEndTime=" + replyRewardEndTime +
                ", nobleIcon='" + nobleIcon + '\'' +
                ", avatarFrame='" + avatarFrame + '\'' +
                ", nameColor='" + nameColor + '\'' +
                ", timeExaltedTagUrl='" + timeExaltedTagUrl + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", createdAt=" + createdAt +
                ", sex='" + sex + '\'' +
                ", payUser=" + payUser +
                ", channel='" + channel + '\'' +
                ", distance=" + distance +
                ", userType='" + userType + '\'' +
                ", nickName='" + nickName + '\'' +
                '}';
    }

}
