/*
 * Holds one entry from hotGroup. Gson reads it from the response, and CacheGroupProvide also
 * writes it to and reads it from its cache. getFaceUrl expands the stored face URL through
 * ImageUrlHelper, while the other getters return their fields unchanged.
 */
package com.priratra.her.group.mvp.model.entity;

import imageurl.ImageUrlHelper;

public class GroupHotBean {
    private String displayId;
    private String enableVisitor;
    private String faceUrl;
    private String genderMaxStr;
    private String groupId;
    /**
     * An int here, so Gson accepts 12 or "12" but fails on a non-numeric hotValue. When that
     * happens while reading the cache, CacheGroupProvide.getGroupHot returns null.
     */
    private int hotValue;
    private String introduction;
    private boolean isFirst;
    private boolean isOpenVoiceRoom;
    private String name;
    private String provinceMaxStr;
    private boolean pig;

    public String getDisplayId() {
        return displayId;
    }

    public String getEnableVisitor() {
        return enableVisitor;
    }

    public String getFaceUrl() {
        // The cache serializes the raw faceUrl field, not this getter's result, so a cached entry
        // expands the same way after it is reloaded.
        return ImageUrlHelper.toFullUrl(faceUrl);
    }

    public String getGenderMaxStr() {
        return genderMaxStr;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getHotValue() {
        return hotValue;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * The getter names differ from the fields; Gson ignores them and uses isFirst and
     * isOpenVoiceRoom as the JSON keys.
     */
    public boolean getIsFirst() {
        return isFirst;
    }

    public String getName() {
        return name;
    }

    public boolean getOpenVoiceRoom() {
        return isOpenVoiceRoom;
    }

    public String getProvinceMaxStr() {
        return provinceMaxStr;
    }

    public boolean isPig() {
        return pig;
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

    public void setHotValue(int hotValue) {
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

    public void setPig(boolean pig) {
        this.pig = pig;
    }

    public void setProvinceMaxStr(String provinceMaxStr) {
        this.provinceMaxStr = provinceMaxStr;
    }
}
