/*
 * Holds the state of one live room, read from JSON by Gson: ids and owner details, display text,
 * counters, decoration objects, and lists of admins, airdrops, red packets and seats. Gson fills
 * the private fields directly by name, so each field name must match its JSON key unless a
 * @SerializedName says otherwise. Getters return the stored references, lists included, without
 * copying them. A few setters let callers change text, counters and lists after decoding.
 */
package com.priratra.live.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.expose.model.Adornment;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropBean;
import com.priratra.uikit.chat.base.entity.RoomAdmin;
import com.priratra.uikit.chat.base.entity.VPAuction;
import com.priratra.uikit.chat.layout.seat.adapter.MikeSeatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;

import java.util.List;

public class LiveRoomInfo {


    /**
     * adminList : [{"designation":"个对象是的","nickname":"谁的机会来了","avatar":"撒萨芬"}]
     * airdropList : [{"icon":"图标","giftId":"礼物id","giftName":"礼物名称","balance":66,"createTime":23,"name":"姓名"}]
     * redPacketList : [{"balance":53,"over":44,"totalNum":38,"createTime":43}]
     * seatList : [{"userId":"用户id","seatNum":1,"openMic":true}]
     * roomId : 房间id
     * ownerId : 房间所有者id
     * groupId : 群id
     * groupAvatar : 群头像
     * groupName : 群名称
     * ownerName : 房主昵称
     * pattern : normal
     * notice : 公告
     * theme : 主题
     * topic : 话题
     * loginRoomToken : <token>
     * ownerAvatar : xxx
     * bgImg : bgImg
     * redPackageCoin : 100
     * readPackageRemaining : 50
     * yesterdayGiveRank : 12
     * fireVal : 1210
     * applyCnt : 5
     */

    private String roomId;
    private String ownerId;
    private String groupId;
    /**
     * groupOwnerId has a getter but no setter, as do groupId, groupAvatar, notice, the rank fields
     * and the flags below, so their values come only from decoding.
     */
    private String groupOwnerId;
    private String groupAvatar;
    private String groupName;
    private String ownerName;
    private String pattern;
    private String notice;
    private String theme;
    private String topic;
    private String loginRoomToken;
    private String ownerAvatar;
    private String bgImg;
    /**
     * Primitive counters stay 0 when their key is missing from the JSON, so a real 0 cannot be
     * told apart from an absent value.
     */
    private int redPackageCoin;
    private int readPackageRemaining;
    /**
     * Both rank fields are long, so a JSON number past the int range, such as 3000000000, still
     * decodes.
     */
    private long yesterdayReceiveRank;
    private long yesterdayGiveRank;
    /**
     * fireVal is text even though the sample value is 1210. Gson's string adapter accepts a JSON
     * number here and stores it as "1210".
     */
    private String fireVal;
    private int  audienceCnt;
    /**
     * Booleans stay false when their key is absent.
     */
    private boolean enableHat;
    /**
     * With Gson's default naming the JSON key is the field name isHidden, not hidden. The same
     * holds for isApply.
     */
    private boolean isHidden;
    /**
     * Either an adornment key or a nobleParams key fills this one field. When the object is
     * written back out, Gson uses adornment.
     */
    @SerializedName(alternate = "nobleParams", value = "adornment")
    private Adornment adornment;
    private DressUp avatarFrame;

    /**
     * applyCnt has a setter, so the count can be updated locally without decoding the room again.
     */
    private int applyCnt;
    private VPAuction     auction;

    /**
     * Each list stays null when its key is missing, so callers must check for null before
     * iterating.
     */
    private List<RoomAdmin> adminList;
    private List<AirdropBean> airdropList;
    private List<CustomMsgRedPacketData> redPacketList;
    private List<MikeSeatInfo> seatList;
    private boolean isApply;
    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupOwnerId() {
        return groupOwnerId;
    }
    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getNotice() {
        return notice;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getLoginRoomToken() {
        return loginRoomToken;
    }

    public void setLoginRoomToken(String loginRoomToken) {
        this.loginRoomToken = loginRoomToken;
    }

    public String getOwnerAvatar() {
        return ownerAvatar;
    }

    public void setOwnerAvatar(String ownerAvatar) {
        this.ownerAvatar = ownerAvatar;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public int getRedPackageCoin() {
        return redPackageCoin;
    }

    public void setRedPackageCoin(int redPackageCoin) {
        this.redPackageCoin = redPackageCoin;
    }

    public boolean isEnableHat() {
        return enableHat;
    }

    public int getReadPackageRemaining() {
        return readPackageRemaining;
    }

    public long getYesterdayReceiveRank() {
        return yesterdayReceiveRank;
    }

    public long getYesterdayGiveRank() {
        return yesterdayGiveRank;
    }

    public void setReadPackageRemaining(int readPackageRemaining) {
        this.readPackageRemaining = readPackageRemaining;
    }

    public String getFireVal() {
        return fireVal;
    }

    public void setFireVal(String fireVal) {
        this.fireVal = fireVal;
    }

    public int getApplyCnt() {
        return applyCnt;
    }

    public void setApplyCnt(int applyCnt) {
        this.applyCnt = applyCnt;
    }

    public List<RoomAdmin> getAdminList() {
        return adminList;
    }

    public List<AirdropBean> getAirdropList() {
        return airdropList;
    }

    public void setAirdropList(List<AirdropBean> airdropList) {
        this.airdropList = airdropList;
    }

    public List<CustomMsgRedPacketData> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(List<CustomMsgRedPacketData> redPacketList) {
        this.redPacketList = redPacketList;
    }

    /**
     * Returns the live list, so changes made through it change this object's seats.
     */
    public List<MikeSeatInfo> getSeatList() {
        return seatList;
    }

    public void setSeatList(List<MikeSeatInfo> seatList) {
        this.seatList = seatList;
    }

    public boolean isApply() {
        return isApply;
    }

    public boolean isHidden() {
        return isHidden;
    }

    /**
     * Returns whichever of adornment or nobleParams filled the field during decoding.
     */
    public Adornment getAdornment() {
        return adornment;
    }

    public int getAudienceCnt() {
        return audienceCnt;
    }

    public DressUp getAvatarFrame() {
        return avatarFrame;
    }

    public VPAuction getAuction() {
        return auction;
    }
}
