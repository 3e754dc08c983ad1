/*
 * Declares accessors for a gift record's id, counts, timing values, index, sender and receiver
 * details and gift image URL, and makes implementations comparable to one another.
 */
package com.priratra.her.commonsdk.model;

/**
 * Ordering comes from each implementation's compareTo; the interface itself fixes none.
 */
public interface GiftIdentify extends Comparable<GiftIdentify>{
    String getTheGiftId();
    void setTheGiftId(String id);

    int getTheGiftCount();
    void setTheGiftCount(int count);

    long getTheGiftStay();
    void setTheGiftStay(long space);

    int getTheCurrentIndex();
    void setTheCurrentIndex(int index);

    long getTheLatestRefreshTime();
    void setTheLatestRefreshTime(long time);

    int getTheSendGiftSize();
    void setTheSendGiftSize(int count);

    String getHeadUrl();
    void setHeadUrl(String url);

    String getSenderName();
    void setSenderName(String name);

    String getSenderId();
    void setSenderId(String name);

    String getAcceptHead();
    void setAcceptHead(String name);

    String getAcceptName();
    void setAcceptName(String name);

    String getAcceptId();
    void setAcceptId(String name);

    String getGiftUrl();
    void setGiftUrl(String name);
}
