/*
 * Serializable snapshot of a game room as parsed from JSON. It holds owner data and tokens, the
 * game's identity, counters, and four lists for the blacklist, admins, audience and seats, whose
 * element types come from other packages. Fields map by name, except onlineNum, which accepts
 * three keys. Every field has a getter and setter and there is no other logic, so lists are stored
 * and returned by reference and are null when the response omits them. Java serialization of a
 * filled instance also requires each list element type to be serializable.
 */
package com.priratra.live.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import com.priratra.uikit.chat.base.entity.RoomAdmin;
import com.priratra.uikit.chat.layout.seat.adapter.MikeSeatInfo;

import java.io.Serializable;
import java.util.List;

public class GameRoomInfoBean implements Serializable {


    /**
     * mgId : 1
     * blacklistCount : 0
     * hotScore : 99
     * audienceList : [{"avatar":"http://file_avatar.png","nickname":"test","sex":0,"userId":"1103","age":"10","farmLevel":0},{"avatar":"http://file_avatar.png","nickname":"test","sex":0,"userId":"1103","age":"10","farmLevel":0}]
     * ownerId : 1103
     * roomId : 11
     * loginRoomToken : 11
     * gameType : 1
     * logId : 11
     * gameToken : 1111
     * gameName : 斗地主
     * pushStreamToken : 111
     * roomTitle : 111
     * onlineNum : 230
     * streamId : 11
     * bgImg : /file/216b8e943f3ea4df7cf2a47f824e2cf9.png
     * gameId : 1
     * ownerAvatar : /file/ee838abdb4a3ac2170389042cc87d3b4.png
     * blacklistList : [{"userId":"1103","nickname":"jack","avatar":"/file/8712732fdd748a07527f89557eb932dd.png"}]
     * adminListCount : 0
     * micType : 2
     * adminList : [{"avatar":"http://gw.alicdn.com/tfs/TB1shxSaRheuMJjy1XcXXagvpXa-200-200.jpg","userId":"1095","wealthLevel":20,"meiliLevel":0,"roleType":0,"sex":1,"is_follows":2,"old":1,"hide_meili_follows":2,"hide_tuhao_follows":2}]
     * seatList : [{"position":1,"status":1,"mic":{"avatar":"http://gw.alicdn.com/tfs/TB1shxSaRheuMJjy1XcXXagvpXa-200-200.jpg","userId":"1095","wealthLevel":20,"meiliLevel":0,"roleType":0,"sex":1,"is_follows":2,"old":1,"hide_meili_follows":2,"hide_tuhao_follows":2}},{"position":2,"status":1},{"position":3,"status":1},{"position":4,"status":1},{"position":5,"status":1},{"position":6,"status":1},{"position":7,"status":1},{"position":8,"status":1},{"position":9,"status":1},{"position":10,"status":1}]
     */
    private long mgId;
    /**
     * blacklistCount is stored separately from blacklistList, and adminListCount separately from
     * adminList; changing one through its setter does not change the other.
     */
    private int blacklistCount;
    private int hotScore;
    private String ownerId;
    private String roomId;
    /**
     * Tokens and ids are opaque strings passed through unchanged; this class neither parses nor
     * checks them.
     */
    private String loginRoomToken;
    /**
     * gameType is an int while gameId and gameName are strings; nothing in this class links the
     * three values.
     */
    private int gameType;
    private String logId;
    private String gameToken;
    private String gameName;
    private String pushStreamToken;
    private String roomTitle;
    /**
     * Gson fills this field from whichever of onlineNum, onlineCount or online_num is present, and
     * if several are present the last one read wins. Example: {"online_num":230} gives 230.
     */
    @SerializedName(value = "onlineNum", alternate = {"onlineCount", "online_num"})
    private long onlineNum;
    private String streamId;
    private String bgImg;
    private String gameId;
    private String ownerAvatar;
    private int adminListCount;
    private int micType;
    private String ownerNickname;
    /**
     * Each element is a BlackListBean, so every blacklisted user is parsed into the user fields it
     * inherits.
     */
    private List<BlackListBean> blacklistList;
    private List<RoomAdmin> adminList;
    private List<com.priratra.live.mvp.model.entity.game.LiveRoomSeatApply> audienceList;
    /**
     * Seat entries arrive as MikeSeatInfo. The sample lists positions 1 to 10 with only the first
     * holding a mic user, but the code does not fix the count.
     */
    private List<MikeSeatInfo> seatList;

    public long getMgId() {
        return mgId;
    }

    public int getBlacklistCount() {
        return blacklistCount;
    }

    public int getHotScore() {
        return hotScore;
    }


    public String getOwnerId() {
        return ownerId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getLoginRoomToken() {
        return loginRoomToken;
    }

    public int getGameType() {
        return gameType;
    }

    public String getLogId() {
        return logId;
    }

    public String getGameToken() {
        return gameToken;
    }

    public String getGameName() {
        return gameName;
    }

    public String getPushStreamToken() {
        return pushStreamToken;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public long getOnlineNum() {
        return onlineNum;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getGameId() {
        return gameId;
    }

    public String getOwnerAvatar() {
        return ownerAvatar;
    }

    public int getAdminListCount() {
        return adminListCount;
    }

    public int getMicType() {
        return micType;
    }

    public String getOwnerNickname() {
        return ownerNickname;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it change this bean's state.
     */
    public List<BlackListBean> getBlacklistList() {
        return blacklistList;
    }

    public List<RoomAdmin> getAdminList() {
        return adminList;
    }

    public List<com.priratra.live.mvp.model.entity.game.LiveRoomSeatApply> getAudienceList() {
        return audienceList;
    }

    public List<MikeSeatInfo> getSeatList() {
        return seatList;
    }

    public void setMgId(long mgId) {
        this.mgId = mgId;
    }

    public void setBlacklistCount(int blacklistCount) {
        this.blacklistCount = blacklistCount;
    }

    public void setHotScore(int hotScore) {
        this.hotScore = hotScore;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setLoginRoomToken(String loginRoomToken) {
        this.loginRoomToken = loginRoomToken;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setGameToken(String gameToken) {
        this.gameToken = gameToken;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setPushStreamToken(String pushStreamToken) {
        this.pushStreamToken = pushStreamToken;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    /**
     * Takes an int that widens into the long field, so values above Integer.MAX_VALUE can arrive
     * only through deserialization, not through this setter.
     */
    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setOwnerAvatar(String ownerAvatar) {
        this.ownerAvatar = ownerAvatar;
    }

    public void setAdminListCount(int adminListCount) {
        this.adminListCount = adminListCount;
    }

    public void setMicType(int micType) {
        this.micType = micType;
    }

    public void setOwnerNickname(String ownerNickname) {
        this.ownerNickname = ownerNickname;
    }

    /**
     * Stores the given list reference; passing null makes getBlacklistList return null.
     */
    public void setBlacklistList(List<BlackListBean> blacklistList) {
        this.blacklistList = blacklistList;
    }

    public void setAdminList(List<RoomAdmin> adminList) {
        this.adminList = adminList;
    }

    public void setAudienceList(List<com.priratra.live.mvp.model.entity.game.LiveRoomSeatApply> audienceList) {
        this.audienceList = audienceList;
    }

    public void setSeatList(List<MikeSeatInfo> seatList) {
        this.seatList = seatList;
    }
}
