/*
 * Carries an intimacy-level notice: title, content, link text and URL, intimacy value and level,
 * both users' avatars and the other user's nickname. Three fields are bound to snake_case keys
 * through SerializedName, and the rest are matched by their Java names.
 */
package com.priratra.her.commonres.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IntimateIllustrate implements Serializable {

    /**
     * title :
     * content : 你的亲密值等级更高啦，为你的良好关系点赞！
     * link :
     * link_url :
     * intimacy : 0
     * intimacy_level : 1
     * avatar :
     * other_user_avatar :
     * other_nickname :
     */

    private String title;
    private String content;
    private String link;
    @SerializedName("link_url")
    private String linkUrl;
    /**
     * Kept as a string even though the sample shows 0, so numeric comparisons need parsing.
     */
    private String intimacy;
    /**
     * This field is unannotated, so a key such as intimacy_level from the sample reaches it only
     * if the Gson naming policy converts names.
     */
    private int intimacyLevel;
    private String avatar;
    @SerializedName("other_user_avatar")
    private String otherAvatar;
    @SerializedName("other_nickname")
    private String otherNickName;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setIntimacy(String intimacy) {
        this.intimacy = intimacy;
    }

    public String getIntimacy() {
        return intimacy;
    }

    public void setIntimacyLevel(int intimacyLevel) {
        this.intimacyLevel = intimacyLevel;
    }

    public int getIntimacyLevel() {
        return intimacyLevel;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setOtherAvatar(String otherAvatar) {
        this.otherAvatar = otherAvatar;
    }

    public String getOtherAvatar() {
        return otherAvatar;
    }

    public void setOtherNickName(String otherNickName) {
        this.otherNickName = otherNickName;
    }

    public String getOtherNickName() {
        return otherNickName;
    }

}
