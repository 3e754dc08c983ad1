/*
 * Holds one record from the list returned by groupHistory. Nearly every value is a String kept
 * exactly as Gson reads it, and every getter returns its field unchanged. Unlike GroupHotBean,
 * this class does no URL expansion and keeps the hot value as text.
 */
package com.priratra.her.group.mvp.model.entity;

public class GroupHistoryBean {
    private String dailyContribution;
    private String displayId;
    private String enableVisitor;
    /**
     * getFaceUrl returns this value as stored, with none of the ImageUrlHelper expansion that
     * GroupHotBean applies.
     */
    private String faceUrl;
    private String genderMaxStr;
    private String groupId;
    /**
     * Kept as a String here, while GroupHotBean holds hotValue as an int. Sorting or comparing by
     * it needs a parse first, and a non-numeric value would make that parse fail.
     */
    private String hotValue;
    private String introduction;
    /**
     * Gson binds by field name, so the JSON key is isFirst, even though the accessors are named
     * isFirst and setFirst.
     */
    private boolean isFirst;
    /**
     * Bound through the JSON key isOpenVoiceRoom. The accessors isOpenVoiceRoom and
     * setOpenVoiceRoom play no part in parsing.
     */
    private boolean isOpenVoiceRoom;
    private String name;
    private String provinceMaxStr;
    private String timeDesc;
    /**
     * A String like the other counts in this class; a numeric value has to be parsed before use.
     */
    private String totalCnt;

    public String getDailyContribution() {
        return dailyContribution;
    }

    public String getDisplayId() {
        return displayId;
    }

    public String getEnableVisitor() {
        return enableVisitor;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getGenderMaxStr() {
        return genderMaxStr;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getHotValue() {
        return hotValue;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public String getProvinceMaxStr() {
        return provinceMaxStr;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public String getTotalCnt() {
        return totalCnt;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isOpenVoiceRoom() {
        return isOpenVoiceRoom;
    }

    public void setDailyContribution(String dailyContribution) {
        this.dailyContribution = dailyContribution;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public void setEnableVisitor(String enableVisitor) {
        this.enableVisitor = enableVisitor;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setGenderMaxStr(String genderMaxStr) {
        this.genderMaxStr = genderMaxStr;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHotValue(String hotValue) {
        this.hotValue = hotValue;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenVoiceRoom(boolean openVoiceRoom) {
        isOpenVoiceRoom = openVoiceRoom;
    }

    public void setProvinceMaxStr(String provinceMaxStr) {
        this.provinceMaxStr = provinceMaxStr;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    public void setTotalCnt(String totalCnt) {
        this.totalCnt = totalCnt;
    }
}
