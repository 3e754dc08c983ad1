/*
 * Plain record of one auction entry: the bidder's identity, display text and amount, label colors
 * and images, and flags. Every field has a getter and most have setters. isVip, isVerified and
 * nobleMedal have none, so they keep false or null unless they are filled from outside these
 * methods.
 */
package com.priratra.live.mvp.model.entity;

/**
 * 竞拍记录
 */
public class LiveRoomAuctionRecord {


    /**
     * displayTxt : 账号
     * levelIcon : 财富等级图标
     * remaining : 展示金额
     * desc : 上个标签
     * color : 描述文字颜色
     * colorBackgroundImg : 背景图
     * avatar : 头像
     * isReal : 是否实名
     * nickname : 昵称
     * relation : 当前标签
     * isVip : VIP是否显示
     */
    private String userId;
    private String avatar;
    private String nickname;
    private String desc;
    /**
     * remaining is a display string, not a number, and no arithmetic is done on it here.
     */
    private String remaining;
    /**
     * gender is a raw int code and age a String; neither is validated.
     */
    private int gender;
    private String age;
    private String color;
    private String relation;
    private String displayTxt;
    private String levelIcon;
    private String colorBackgroundImg;
    private boolean isVip;
    private boolean isVerified;
    /**
     * nobleMedal does not appear in the sample and has only a getter.
     */
    private String nobleMedal;

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDesc() {
        return desc;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getColorBackgroundImg() {
        return colorBackgroundImg;
    }

    public String getColor() {
        return color;
    }

    public String getRelation() {
        return relation;
    }

    /**
     * Reports the isVerified field. The sample calls this value isReal, but the field is named
     * isVerified, so any name-based field mapping fills it only from an isVerified key.
     */
    public boolean isReal() {
        return isVerified;
    }

    public String getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public String getNobleMedal() {
        return nobleMedal;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public String getDisplayTxt() {
        return displayTxt;
    }

    public boolean isVip() {
        return isVip;
    }

    /**
     * The setters store values as given, with no checks.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public void setColorBackgroundImg(String colorBackgroundImg) {
        this.colorBackgroundImg = colorBackgroundImg;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public void setDisplayTxt(String displayTxt) {
        this.displayTxt = displayTxt;
    }
}
