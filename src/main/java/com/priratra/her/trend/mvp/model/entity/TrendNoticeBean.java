/*
 * Holds one notification record. It names who acted (fromUserId, fromUsername, fromUserAvatar,
 * adornment) and which post (feedId, feedType, feedImg, feedContent), along with the notice text,
 * intro, type, a timestamp and a read flag. Apart from the decoration, no field is annotated, so
 * under Gson's default naming the field names are the keys. Every member is a plain getter or
 * setter, and two getters return the same read flag.
 */
package com.priratra.her.trend.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.expose.model.Adornment;

public class TrendNoticeBean {

    /**
     * Read from either the adornment key or the nobleParams key; serialization writes only
     * adornment.
     */
    @SerializedName(value = "adornment", alternate = {"nobleParams"})
    private Adornment adornment;//贵族装饰模型

    private String content;
    /**
     * A Boolean wrapper that stays null when no value was set. getRead and isRead then both return
     * null, and using either in an if condition throws NullPointerException.
     */
    private Boolean isRead;
    private String intro;
    /**
     * type and feedType are primitive ints that read 0 when absent, so 0 cannot be told apart from
     * a missing value.
     */
    private int type;
    private String userId;
    private String fromUserId;
    private String feedImg;
    private String feedContent;
    private String fromUserAvatar;
    private String fromUsername;
    private String feedId;
    private int feedType;
    /**
     * A nullable Long whose unit this class does not define.
     */
    private Long timestamp;

    public Adornment getAdornment() {
        return adornment;
    }

    public void setAdornment(Adornment adornment) {
        this.adornment = adornment;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public int getFeedType() {
        return feedType;
    }

    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    public String getFeedContent() {
        return feedContent;
    }

    public void setFeedContent(String feedContent) {
        this.feedContent = feedContent;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFeedImg() {
        return feedImg;
    }

    public void setFeedImg(String feedImg) {
        this.feedImg = feedImg;
    }

    public String getFromUserAvatar() {
        return fromUserAvatar;
    }

    public void setFromUserAvatar(String fromUserAvatar) {
        this.fromUserAvatar = fromUserAvatar;
    }

    public String getFromUsername() {
        return fromUsername;
    }

    public void setFromUsername(String fromUsername) {
        this.fromUsername = fromUsername;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Boolean getRead() {
        return isRead;
    }

    public Boolean isRead() {
        return isRead;
    }

    public void setRead(Boolean read) {
        isRead = read;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
