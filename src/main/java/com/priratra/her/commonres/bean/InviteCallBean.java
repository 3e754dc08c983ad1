/*
 * Describes a call invitation: the call type, the caller's id, nickname, avatar, age, city and
 * online state, a price, an optional text, video fields and a new-user flag. Most fields carry a
 * SerializedName equal to their own name, which pins their JSON keys against field renames or a
 * Gson naming policy. newUserStatus has no annotation. The class is Serializable, so a whole
 * invitation can go into an Intent or Bundle.
 */
package com.priratra.her.commonres.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * {"callType":"voice","city":null,"nickname":"","online":true,"price":5000,"userId":"","avatar":""}
 */
public class InviteCallBean implements Serializable {

    @SerializedName("callType")
    private String callType;
    /**
     * The sample carries null for city, which leaves this field null.
     */
    @SerializedName("city")
    private String city;
    /**
     * With no annotation, its key follows the Gson instance's naming policy, and an absent value
     * leaves it at 0.
     */
    private int newUserStatus;//是否新用户
    @SerializedName("nickname")
    private String nickname;
    /**
     * The boxed types here and in price and age let null come through. Unboxing getOnline,
     * getPrice or getAge into a primitive throws when the value is null.
     */
    @SerializedName("online")
    private Boolean online;
    @SerializedName("price")
    private Integer price;
    @SerializedName("userId")
    private String userId;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("age")
    private Integer age;
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }
    public String getCallType() {
        return callType;
    }

    public void setCity(String city) {
        this.city = city;
    }
    public String getCity() {
        return city;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public String getNickname() {
        return nickname;
    }

    public void setOnline(Boolean online) {
        this.online = online;
    }
    public Boolean getOnline() {
        return online;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }
    public Integer getPrice() {
        return price;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public String getAvatar() {
        return avatar;
    }

    @SerializedName("video")
    private String video;

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * videoUrl and videoCover sit beside the separate video field; all three are independent
     * strings, each read from its own key.
     */
    @SerializedName("videoUrl")
    private String videoUrl;
    @SerializedName("videoCover")
    private String videoCover;

    public int getNewUserStatus() {
        return newUserStatus;
    }

    public void setNewUserStatus(int newUserStatus) {
        this.newUserStatus = newUserStatus;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    @Override
    public String toString() {
        // Prints every field except newUserStatus.
        return "InviteCallBean{" +
                "age=" + age +
                ", callType='" + callType + '\'' +
                ", city='" + city + '\'' +
                ", nickname='" + nickname + '\'' +
                ", online=" + online +
                ", price=" + price +
                ", text='" + text + '\'' +
                ", userId='" + userId + '\'' +
                ", video='" + video + '\'' +
                ", videoCover='" + videoCover + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }
}
