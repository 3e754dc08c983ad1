/*
 * Mutable holder of sixteen string fields describing a bid between two users: session, both users'
 * ids, nicknames and avatars, gift details, amount, count, description, status and days. Every
 * setter returns this, so a record can be filled in one chained expression such as new
 * BiddingProcess().setSessionId(id).setAmount("100"). Getters hand fields back unchanged, so they
 * may return null, except getGiftPrice, which substitutes a default.
 */
package com.priratra.uikit.chat.base.entity;

import android.text.TextUtils;

public class BiddingProcess {
    /**
     * All fields are String, including numeric-looking ones such as amount, days and
     * numOfAuctions, so callers parse them themselves and must handle null or non-numeric text.
     */
    private String sessionId;
    private String content;
    private String fromUserId;
    private String fromUserNickname;
    private String fromUserAvatar;
    private String toUserId;
    private String toUserNickname;
    private String toUserAvatar;
    private String numOfAuctions;
    private String giftName;
    private String giftPrice;
    private String giftImg;
    private String amount;
    private String desc;
    private String auctionStatus;
    private String days;

    public String getAmount() {
        return amount;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public String getContent() {
        return content;
    }

    public String getDays() {
        return days;
    }

    public String getDesc() {
        return desc;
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

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so null gives "0", "" gives
     * "0" and "25" gives "25"; a string of spaces is not empty and comes back unchanged, and the
     * result is never null.
     */
    public String getGiftPrice() {
        return TextUtils.isEmpty(this.giftPrice) ? "0" : this.giftPrice;
    }

    public String getNumOfAuctions() {
        return numOfAuctions;
    }

    public String getSessionId() {
        return sessionId;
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
     * The value is stored as given with no check; returning this instead of void is what lets
     * setter calls chain.
     */
    public BiddingProcess setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public BiddingProcess setAuctionStatus(String auctionStatus) {
        this.auctionStatus = auctionStatus;
        return this;
    }

    public BiddingProcess setContent(String content) {
        this.content = content;
        return this;
    }

    public BiddingProcess setDays(String days) {
        this.days = days;
        return this;
    }

    public BiddingProcess setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public BiddingProcess setFromUserAvatar(String fromUserAvatar) {
        this.fromUserAvatar = fromUserAvatar;
        return this;
    }

    public BiddingProcess setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
        return this;
    }

    public BiddingProcess setFromUserNickname(String fromUserNickname) {
        this.fromUserNickname = fromUserNickname;
        return this;
    }

    public BiddingProcess setGiftImg(String giftImg) {
        this.giftImg = giftImg;
        return this;
    }

    public BiddingProcess setGiftName(String giftName) {
        this.giftName = giftName;
        return this;
    }

    /**
     * May store null or an empty string; the "0" default applies only when reading through
     * getGiftPrice.
     */
    public BiddingProcess setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
        return this;
    }

    public BiddingProcess setNumOfAuctions(String numOfAuctions) {
        this.numOfAuctions = numOfAuctions;
        return this;
    }

    public BiddingProcess setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public BiddingProcess setToUserAvatar(String toUserAvatar) {
        this.toUserAvatar = toUserAvatar;
        return this;
    }

    public BiddingProcess setToUserId(String toUserId) {
        this.toUserId = toUserId;
        return this;
    }

    public BiddingProcess setToUserNickname(String toUserNickname) {
        this.toUserNickname = toUserNickname;
        return this;
    }
}
