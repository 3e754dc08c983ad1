/*
 * Carries one mini-game room entry for a list: ids, title, host nickname, avatar and sex, online
 * count, game name, image, member avatars and a score. Each field has a plain getter and setter.
 * Two pairs of alias methods expose the same storage under a second name.
 */
package com.priratra.live.mvp.model.entity;

import java.util.List;

public class MiniGameRoomBean {
    private long        mgId;      //小游戏id
    private String      roomId;         //房间ID
    private String      roomTitle;      //房间标题
    private String      nickname;
    private String      avatar;
    private int         sex;
    private int         online;         //在线人数
    private String      gameName;       //游戏名称
    private String      bigImg;         //视频图片
    private List<String> userAvatars;    //用户头像
    private int            score;

    public long getMgId() {
        return mgId;
    }

    public void setMgId(long mgId) {
        this.mgId = mgId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public List<String> getUserAvatars() {
        return userAvatars;
    }

    /**
     * Alias of getUserAvatars. Both return the same list reference, so a change made through one
     * is seen through the other.
     */
    public List<String> getUserAvatar() {
        return userAvatars;
    }

    public void setUserAvatars(List<String> userAvatars) {
        this.userAvatars = userAvatars;
    }

    /**
     * Alias setter. It replaces the same userAvatars field that setUserAvatars writes.
     */
    public void setUserAvatar(List<String> userAvatars) {
        this.userAvatars = userAvatars;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    /**
     * Room type has no storage of its own and reads gameName, so after setGameName("x") this
     * returns "x". Gson works on fields, so these aliases add no JSON keys.
     */
    public String getRoomType() {
        return gameName;
    }

    /**
     * Writes gameName, replacing any game name set before.
     */
    public void setRoomType(String type) {
        this.gameName = type;
    }
}
