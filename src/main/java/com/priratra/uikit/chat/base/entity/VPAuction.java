/*
 * Holds one auction's data as plain fields: session and status, the sending and target users, the
 * gift, price, days and description, host, guest and bidder seats, and two auction counts. Getters
 * return fields exactly as stored and do no checks. Some setters return this so calls can be
 * chained, while others return void, so a chain has to stop before a void setter such as setAmount
 * or setSessionId. Price, days, gift coin and numOfAuctions are kept as text, so any arithmetic
 * needs parsing by the caller, whereas myNumOfAuctions is an int.
 */
package com.priratra.uikit.chat.base.entity;

import com.priratra.uikit.chat.layout.seat.adapter.MikeSeatInfo;

import java.util.List;

/**
 * 拍卖信息
 */
public class VPAuction {
    private String sessionId; //拍卖ID
    /**
     * VPAuctionStatus declares String constants with these same three names, which can be used as
     * the values here.
     */
    private String status; //拍卖状态WITNESS_RELATIONSHIP、PENDING、BIDDING
    private String fromUserId;
    private String fromUserAvatar;
    private String fromUserNickname;
    private String toUserId; //目标用户ID
    private String toUserNickname;
    private String giftName;
    private String giftCoin;
    private String giftId;
    private String giftImg;
    /**
     * Stored as text with no parsing, so a value that is not a number passes through unchanged.
     */
    private String amount; //拍卖价格
    private String days; //拍卖天数
    private String content; //拍卖描述
    private String toUserAvatar;
    private MikeSeatInfo host; //主持人
    private MikeSeatInfo guest; //嘉宾
    /**
     * setBidder stores the list reference given, and getBidder returns that same reference, so
     * changes the caller makes to the list show up here.
     */
    private List<MikeSeatInfo> bidder;
    /**
     * An int, so it reads 0 until setMyNumOfAuctions is called, unlike the String fields, which
     * read null.
     */
    private int myNumOfAuctions;

    public String getAmount() {
        return amount;
    }

    public List<MikeSeatInfo> getBidder() {
        return bidder;
    }

    public String getContent() {
        return content;
    }

    public String getDays() {
        return days;
    }

    public String getFromUserAvatar() {
        return fromUserAvatar;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getFromUserNickname() {
        return fromUserNickname;
    }

    public String getGiftCoin() {
        return giftCoin;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public MikeSeatInfo getGuest() {
        return guest;
    }

    public MikeSeatInfo getHost() {
        return host;
    }

    public int getMyNumOfAuctions() {
        return myNumOfAuctions;
    }

    /**
     * Reads the String field declared at the end of the class; Java allows a field to be declared
     * after the methods that use it.
     */
    public String getNumOfAuctions() {
        return numOfAuctions;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getStatus() {
        return status;
    }

    public String getToUserAvatar() {
        return toUserAvatar;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToUserNickname() {
        return toUserNickname;
    }

    /**
     * Returns void, unlike setBidder and the other chainable setters, so it cannot be used in the
     * middle of a chain.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Returns this so several fields can be set in one expression, for example new
     * VPAuction().setStatus(s).setDays(d).
     */
    public VPAuction setBidder(List<MikeSeatInfo> bidder) {
        this.bidder = bidder;
        return this;
    }

    public VPAuction setContent(String content) {
        this.content = content;
        return this;
    }

    public VPAuction setDays(String days) {
        this.days = days;
        return this;
    }

    public void setFromUserAvatar(String fromUserAvatar) {
        this.fromUserAvatar = fromUserAvatar;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setFromUserNickname(String fromUserNickname) {
        this.fromUserNickname = fromUserNickname;
    }

    public void setGiftCoin(String giftCoin) {
        this.giftCoin = giftCoin;
    }

    public VPAuction setGiftId(String giftId) {
        this.giftId = giftId;
        return this;
    }

    public VPAuction setGiftImg(String giftImg) {
        this.giftImg = giftImg;
        return this;
    }

    public VPAuction setGiftName(String giftName) {
        this.giftName = giftName;
        return this;
    }

    public VPAuction setGuest(MikeSeatInfo guest) {
        this.guest = guest;
        return this;
    }

    public VPAuction setHost(MikeSeatInfo host) {
        this.host = host;
        return this;
    }

    //我的拍卖数量
    public void setMyNumOfAuctions(int myNumOfAuctions) {
        this.myNumOfAuctions = myNumOfAuctions;
    }

    public void setNumOfAuctions(String numOfAuctions) {
        this.numOfAuctions = numOfAuctions;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public VPAuction setStatus(String status) {
        this.status = status;
        return this;
    }

    public void setToUserAvatar(String toUserAvatar) {
        this.toUserAvatar = toUserAvatar;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserNickname(String toUserNickname) {
        this.toUserNickname = toUserNickname;
    }

    //拍卖数量
    private String numOfAuctions;
}
