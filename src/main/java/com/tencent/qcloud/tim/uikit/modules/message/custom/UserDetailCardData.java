/*
 * Holds one user's profile card: id, name, verification status, location, numeric profile codes,
 * album photos, topics, distance and an AI-user flag. Each field has a plain getter and setter
 * with no logic between them. requestId and position are transient, so Java serialization skips
 * them, and so does Gson under its default settings. After an object is rebuilt from data, they
 * read null and 0 until a caller sets them. No renaming annotations are present, so every other
 * field uses its own name as its key, including snake_case ones such as live_city.
 */
package com.tencent.qcloud.tim.uikit.modules.message.custom;

import com.priratra.her.expose.model.UserPhotoBean;

import java.util.List;

public class UserDetailCardData {
    /**
     * These two are kept apart from the profile data: only callers set them after loading, and a
     * serialize-then-deserialize round trip drops them.
     */
    private transient String requestId;
    private transient int position;
    private String userId;
    private String nickname;
    private String realVerifyStatus;
    private String cityName;
    /**
     * Every int profile field from here on defaults to 0 when its key is missing, so a stored 0
     * can't be told apart from an absent value.
     */
    private int old;
    private int weight;
    private int height;
    private int education;
    private int emotion;
    private int yuehui;
    private int juzhu;
    private int goldStar;
    private String hometown;
    /**
     * professionV2 and profession are separate ints with separate accessors, and setting one does
     * not change the other.
     */
    private int professionV2;
    private String compatibility;
    private int income;
    private int tongju;
    /**
     * Stored as a String here, while CustomMsgUserInfo stores infoVersion as an int.
     */
    private String infoVersion;
    /**
     * getAlbum and getTopic return the stored list itself, and setAlbum/setTopic keep the caller's
     * list, so changes made through either side show up in this object. Both are null when their
     * key is absent.
     */
    private List<UserPhotoBean> album;
    private List<String> topic;
    private int sex;
    private String xingzuo;
    private String live_city;
    private String language;
    private String social_expectancy;
    private String emotional_status;
    private int profession;
    /**
     * Defaults to 0.0 when absent, the same as a real zero distance.
     */
    private double distance;
    /**
     * isAiUser() and setAiUser() both reach this field, and the key is isAiUser, taken from the
     * field name.
     */
    private boolean isAiUser;


    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealVerifyStatus() {
        return realVerifyStatus;
    }

    public void setRealVerifyStatus(String realVerifyStatus) {
        this.realVerifyStatus = realVerifyStatus;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getOld() {
        return old;
    }

    public void setOld(int old) {
        this.old = old;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getEducation() {
        return education;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public int getEmotion() {
        return emotion;
    }

    public void setEmotion(int emotion) {
        this.emotion = emotion;
    }

    public int getYuehui() {
        return yuehui;
    }

    public void setYuehui(int yuehui) {
        this.yuehui = yuehui;
    }

    public int getGoldStar() {
        return goldStar;
    }

    public void setGoldStar(int goldStar) {
        this.goldStar = goldStar;
    }

    public int getJuzhu() {
        return juzhu;
    }

    public void setJuzhu(int juzhu) {
        this.juzhu = juzhu;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public int getProfessionV2() {
        return professionV2;
    }

    public void setProfessionV2(int professionV2) {
        this.professionV2 = professionV2;
    }

    public String getCompatibility() {
        return compatibility;
    }

    public void setCompatibility(String compatibility) {
        this.compatibility = compatibility;
    }

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public int getTongju() {
        return tongju;
    }

    public void setTongju(int tongju) {
        this.tongju = tongju;
    }

    public String getInfoVersion() {
        return infoVersion;
    }

    public void setInfoVersion(String infoVersion) {
        this.infoVersion = infoVersion;
    }

    public List<UserPhotoBean> getAlbum() {
        return album;
    }

    public void setAlbum(List<UserPhotoBean> album) {
        this.album = album;
    }

    public List<String> getTopic() {
        return topic;
    }

    public void setTopic(List<String> topic) {
        this.topic = topic;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public boolean isAiUser() {
        return isAiUser;
    }

    public void setAiUser(boolean aiUser) {
        isAiUser = aiUser;
    }

    public String getXingzuo() {
        return xingzuo;
    }

    public void setXingzuo(String xingzuo) {
        this.xingzuo = xingzuo;
    }

    public String getLive_city() {
        return live_city;
    }

    public void setLive_city(String live_city) {
        this.live_city = live_city;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSocial_expectancy() {
        return social_expectancy;
    }

    public void setSocial_expectancy(String social_expectancy) {
        this.social_expectancy = social_expectancy;
    }

    public String getEmotional_status() {
        return emotional_status;
    }

    public void setEmotional_status(String emotional_status) {
        this.emotional_status = emotional_status;
    }

    public int getProfession() {
        return profession;
    }

    public void setProfession(int profession) {
        this.profession = profession;
    }

    /**
     * Prints requestId and position even though they are transient, and prints only the fields
     * listed. nickname, isAiUser and the string fields from xingzuo to emotional_status are left
     * out, so those must be read through their getters. album and topic print through their lists'
     * own toString.
     */
    @Override
    public String toString() {
        return "UserDetailCardData{" +
                "requestId='" + requestId + '\'' +
                ", position=" + position +
                ", userId='" + userId + '\'' +
                ", realVerifyStatus='" + realVerifyStatus + '\'' +
                ", cityName='" + cityName + '\'' +
                ", old=" + old +
                ", profession=" + profession +
                ", height=" + height +
                ", weight=" + weight +
                ", education=" + education +
                ", emotion=" + emotion +
                ", tongju=" + tongju +
                ", yuehui=" + yuehui +
                ", juzhu=" + juzhu +
                ", hometown='" + hometown + '\'' +
                ", professionV2=" + professionV2 +
                ", compatibility='" + compatibility + '\'' +
                ", income=" + income +
                ", infoVersion='" + infoVersion + '\'' +
                ", album=" + album +
                ", topic=" + topic +
                ", sex=" + sex +
                ", distance=" + distance +
                ", goldStar=" + goldStar +
                '}';
    }



}
