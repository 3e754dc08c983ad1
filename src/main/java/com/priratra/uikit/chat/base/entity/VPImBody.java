/*
 * A single message body type whose fields cover many room events: seats and seat counts, room
 * topic and notice, audience and admin lists, gift and auction details, and owner data. Apart from
 * the public seatList, fields have only getters, so from outside the class they can be filled only
 * by reflection-based parsing such as Gson, whose annotation is used on host. Keys missing from
 * the input leave Java defaults: null for objects, 0 for numbers and false for booleans. nobleId
 * is the one field given an explicit starting value. The auction fields mirror those in VPAuction,
 * including numOfAuctions as text and myNumOfAuctions as an int.
 */
package com.priratra.uikit.chat.base.entity;

import com.google.gson.annotations.SerializedName;
import com.priratra.uikit.chat.layout.seat.adapter.MikeSeatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGroupJoinData;

import java.util.List;

public class VPImBody {
    /**
     * Public, so it can be read directly or through getSeatList; both give the same list
     * reference.
     */
    public List<MikeSeatInfo> seatList;

    public String getAmount() {
        return amount;
    }

    public long getApplyCnt() {
        return applyCnt;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftCoin() {
        return giftCoin;
    }

    public String getNotice() {
        return notice;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public long getAudienceCnt() {
        return audienceCnt;
    }

    public String getPattern() {
        return pattern;
    }

    public int getNum() {
        return num;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public List<MikeSeatInfo> getSeatList() {
        return seatList;
    }

    public int getType() {
        return type;
    }

    public String getTopic() {
        return topic;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * The accessor keeps the field name isApply; the value is false when the input has no such
     * key.
     */
    public boolean isApply() {
        return isApply;
    }

    public String getRoomType() {
        return roomType;
    }

    public CustomMsgGroupJoinData getCarWindow() {
        return carWindow;
    }

    public List<RoomAdmin> getAdminList() {
        return adminList;
    }

    public long getFireVal() {
        return fireVal;
    }

    public String getSeatType() {
        return seatType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getFromUserAvatar() {
        return fromUserAvatar;
    }

    public String getFromUserNickname() {
        return fromUserNickname;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToUserNickname() {
        return toUserNickname;
    }

    public String getToUserAvatar() {
        return toUserAvatar;
    }

    public String getDays() {
        return days;
    }

    public String getContent() {
        return content;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public int getMyNumOfAuctions() {
        return myNumOfAuctions;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public String getNumOfAuctions() {
        return numOfAuctions;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getDesc() {
        return desc;
    }

    public String getOwnerAvatar() {
        return ownerAvatar;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public String getReason() {
        return reason;
    }

    public List<OnlineUser> getAudienceUserList() {
        return audienceUserList;
    }

    public List<String> getRankTop3() {
        return rankTop3;
    }

    /**
     * Reads isHidden and returns false when the key is absent.
     */
    public boolean isHidden() {
        return isHidden;
    }

    public boolean isEnableHat() {
        return enableHat;
    }

    /**
     * Counts are held as long, so large values are not cut down to int range.
     */
    private long applyCnt; //申请数量
    private long audienceCnt; //受众数量
    private String notice; //房间通告
    private String nickname; //昵称
    private String amount;

    private String avatar; //头像
    private String giftName; //礼物名字
    private String giftCoin; //礼物价格
    private String giftImg; //礼物照片
    private String giftId; //礼物ID
    private String auctionStatus; //拍卖状态
    //竞拍背景图
    private String backgroundImg;
    /**
     * Set explicitly to 0, the same as Java's default for an int.
     */
    private int nobleId = 0;
    private int seatNum;
    private int num;
    private int richLevel;
    private String carImg;
    private float displaySeconds;

    private String topic;//直播室主题
    private String roomId;//房间ID
    private String roomType;
    private String welcomeTxt;//欢迎txt
    private String pattern;
    private String reason;//原因
    private int myNumOfAuctions;
    private boolean isApply;
    private List<RoomAdmin> adminList;//房间管理员列表
    private List<MikeSeatInfo> bidder;
    private int type;
    /**
     * The JSON keys "host" and "guest" both fill this one field, so a guest payload is read
     * through getHost; if one object has both keys, Gson keeps whichever it reads last.
     */
    @SerializedName(value = "host", alternate = {"guest"})
    private MikeSeatInfo host;//主持人
    private long fireVal;//火力值
    private String seatType;
    private CustomMsgGroupJoinData carWindow;
    private List<OnlineUser> audienceUserList;//观众列表

    public MikeSeatInfo getHost() {
        return host;
    }
    /**
     * Returns the bidder list as parsed; no getter is shown for guest, since guest data arrives in
     * host.
     */
    public List<MikeSeatInfo> getBidder() {
        return bidder;
    }
    private String sessionId; //拍卖ID
    private String fromUserId;
    private String fromUserAvatar;
    private String fromUserNickname;
    private String toUserId; //目标用户ID
    private String toUserNickname;
    private String toUserAvatar;
    /**
     * Days and content are text, as in VPAuction, and are returned without conversion.
     */
    private String days; //拍卖天数
    private String content; //拍卖描述
    private List<String> rankTop3;
    private String targetUserId;
    private String ownerId; //房主id
    private String ownerName; //房主姓名
    private String ownerAvatar; //房主头像
    private boolean isHidden; //是否隐藏
    private String desc;
    private boolean enableHat;
    //拍卖数量
    private String numOfAuctions;

}
