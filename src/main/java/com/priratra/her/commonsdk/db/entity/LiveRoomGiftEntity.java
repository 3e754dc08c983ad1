/*
 * Stored record of one gift in a room: gift name, icon, price and count; sender and receiver id,
 * name and avatar, all as strings; a long timestamp; and an indexed roomId. The constructor is
 * private, so other classes create objects only through build() and fill them with chained setters
 * that return the same object. compareTo orders gifts by timestamp, newest first.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

@Entity
public class LiveRoomGiftEntity implements Comparable<LiveRoomGiftEntity>{

    @Id
    private long id;

    /**
     * Only way for other classes to get an instance; the result has id 0 and every string null
     * until set.
     */
    public static LiveRoomGiftEntity build() {
        return new LiveRoomGiftEntity();
    }

    private LiveRoomGiftEntity() {

    }

    public String getGiftCount() {
        return giftCount;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public long getId() {
        return id;
    }

    public String getReceiverAvatar() {
        return receiverAvatar;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    /**
     * Indexed so lookups by roomId can use the index instead of scanning every stored gift.
     */
    @Index
    private String roomId;

    public String getRoomId() {
        return roomId;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    private String giftName;
    private String giftIcon;
    /**
     * Price and count are held as strings, so any arithmetic or numeric sort has to parse them
     * first.
     */
    private String giftPrice;
    private String giftCount;

    private String senderId;
    private String senderName;
    private String senderAvatar;

    private String receiverId;
    private String receiverName;
    private String receiverAvatar;

    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }


    public LiveRoomGiftEntity setGiftCount(String giftCount) {
        this.giftCount = giftCount;
        return this;
    }

    public LiveRoomGiftEntity setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
        return this;
    }

    public LiveRoomGiftEntity setGiftName(String giftName) {
        this.giftName = giftName;
        return this;
    }

    public LiveRoomGiftEntity setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
        return this;
    }

    /**
     * Unlike the other setters this returns void, so it cannot be chained and has to be called on
     * its own.
     */
    public void setId(long id) {
        this.id = id;
    }

    public LiveRoomGiftEntity setReceiverAvatar(String receiverAvatar) {
        this.receiverAvatar = receiverAvatar;
        return this;
    }

    public LiveRoomGiftEntity setReceiverId(String receiverId) {
        this.receiverId = receiverId;
        return this;
    }

    public LiveRoomGiftEntity setReceiverName(String receiverName) {
        this.receiverName = receiverName;
        return this;
    }

    public LiveRoomGiftEntity setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public LiveRoomGiftEntity setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
        return this;
    }

    public LiveRoomGiftEntity setSenderId(String senderId) {
        this.senderId = senderId;
        return this;
    }

    public LiveRoomGiftEntity setSenderName(String senderName) {
        this.senderName = senderName;
        return this;
    }

    /**
     * Sets the value compareTo orders by; two gifts with equal timestamps compare as 0.
     */
    public LiveRoomGiftEntity setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }


    @Override
    public int compareTo(LiveRoomGiftEntity liveRoomGiftEntity) {
        // The arguments are reversed to sort in descending order. With this gift at 100 and the
        // other at 200, Long.compare(200, 100) is 1, so this gift sorts after the newer one.
        // Long.compare also avoids the overflow a subtraction of two longs could cause, and a null
        // argument throws NullPointerException.
        return  Long.compare(liveRoomGiftEntity.getTimestamp(), timestamp);
    }
}
