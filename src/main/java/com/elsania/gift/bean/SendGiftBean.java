package com.elsania.gift.bean;

import com.priratra.her.commonsdk.model.GiftIdentify;

/**
 * One gift send shown in the gift banner: who sent which gift (name, picture), how many in this
 * send, the running count when sends of the same gift merge, and how long the banner stays.
 */
public class SendGiftBean implements GiftIdentify, Cloneable {

    private String theUserId;
    private String theGiftId;
    private String userName;
    private String giftName;
    private String giftImg;
    private long theGiftStay;
    private int theGiftCount;
    private int theSendGiftSize = 1;
    private int theCurrentIndex;
    private long theLatestRefreshTime;
    private String headUrl;
    private String acceptHead;
    private String acceptName;
    private String acceptId;

    public SendGiftBean(String userId, String giftId, String userName, String giftName, String giftImg, long stay) {
        this.theUserId = userId;
        this.theGiftId = giftId;
        this.userName = userName;
        this.giftName = giftName;
        this.giftImg = giftImg;
        this.theGiftStay = stay;
    }

    public String getTheUserId() {
        return theUserId;
    }

    public String getUserName() {
        return userName;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /** Older refreshes first. */
    @Override
    public int compareTo(GiftIdentify o) {
        return Long.compare(theLatestRefreshTime, o.getTheLatestRefreshTime());
    }

    @Override
    public String getTheGiftId() {
        return theGiftId;
    }

    @Override
    public void setTheGiftId(String id) {
        theGiftId = id;
    }

    @Override
    public int getTheGiftCount() {
        return theGiftCount;
    }

    @Override
    public void setTheGiftCount(int count) {
        theGiftCount = count;
    }

    @Override
    public long getTheGiftStay() {
        return theGiftStay;
    }

    @Override
    public void setTheGiftStay(long space) {
        theGiftStay = space;
    }

    @Override
    public int getTheCurrentIndex() {
        return theCurrentIndex;
    }

    @Override
    public void setTheCurrentIndex(int index) {
        theCurrentIndex = index;
    }

    @Override
    public long getTheLatestRefreshTime() {
        return theLatestRefreshTime;
    }

    @Override
    public void setTheLatestRefreshTime(long time) {
        theLatestRefreshTime = time;
    }

    @Override
    public int getTheSendGiftSize() {
        return theSendGiftSize;
    }

    @Override
    public void setTheSendGiftSize(int count) {
        theSendGiftSize = count;
    }

    @Override
    public String getHeadUrl() {
        return headUrl;
    }

    @Override
    public void setHeadUrl(String url) {
        headUrl = url;
    }

    @Override
    public String getSenderName() {
        return userName;
    }

    @Override
    public void setSenderName(String name) {
        userName = name;
    }

    @Override
    public String getSenderId() {
        return theUserId;
    }

    @Override
    public void setSenderId(String id) {
        theUserId = id;
    }

    @Override
    public String getAcceptHead() {
        return acceptHead;
    }

    @Override
    public void setAcceptHead(String head) {
        acceptHead = head;
    }

    @Override
    public String getAcceptName() {
        return acceptName;
    }

    @Override
    public void setAcceptName(String name) {
        acceptName = name;
    }

    @Override
    public String getAcceptId() {
        return acceptId;
    }

    @Override
    public void setAcceptId(String id) {
        acceptId = id;
    }

    @Override
    public String getGiftUrl() {
        return giftImg;
    }

    @Override
    public void setGiftUrl(String url) {
        giftImg = url;
    }
}
