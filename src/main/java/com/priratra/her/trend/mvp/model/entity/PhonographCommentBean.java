/*
 * Holds one comment as decoded by Gson. Every field names its JSON key explicitly, so a Java field
 * can be renamed freely but a changed key string stops that field from parsing. Numeric fields use
 * wrapper types, so a key missing from the JSON leaves them null rather than 0. The commenter's
 * details (userId, name, avatar, age, gender, verify) sit beside the reply target (replyId,
 * replyUserId, replyNickname).
 */
package com.priratra.her.trend.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.expose.model.Adornment;

/**
 * 留声机对象
 */
public class PhonographCommentBean {

    /**
     * Read from either the adornment key or the nobleParams key; serialization writes only
     * adornment.
     */
    @SerializedName(value = "adornment", alternate = {"nobleParams"})
    private Adornment adornment;//贵族装饰模型
    @SerializedName("userId")
    private String userId;
    @SerializedName("replyUserId")
    private String replyUserId;
    @SerializedName("age")
    private Integer age;
    @SerializedName("content")
    private String content;
    @SerializedName("groupName")
    private String groupName;
    /**
     * The JSON key is replyNick, not replyNickname, so keep this annotation if either name
     * changes.
     */
    @SerializedName("replyNick")
    private String replyNickname;
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("id")
    private String id;
    /**
     * A nullable Long whose unit is not set by this class. Unboxing a null value into a long
     * throws NullPointerException.
     */
    @SerializedName("createAt")
    private Long createAt;
    @SerializedName("name")
    private String name;
    @SerializedName("replyId")
    private String replyId;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("verify")
    private Integer verify;

    public Adornment getAdornment() {
        return adornment;
    }

    public String getUserId() {
        return userId;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    /**
     * getAge, getGender and getVerify return Integer and may be null, so check for null or compare
     * with equals before unboxing.
     */
    public Integer getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public Integer getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public Long getCreateAt() {
        return createAt;
    }

    public String getName() {
        return name;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getVerify() {
        return verify;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreateAt(Long createAt) {
        this.createAt = createAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setVerify(Integer verify) {
        this.verify = verify;
    }
}
