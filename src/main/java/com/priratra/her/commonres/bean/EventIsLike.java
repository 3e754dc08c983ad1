/*
 * Pairs a chat user id with a like status as a plain event object. The status is a boxed Integer,
 * so it may be null, and callers that unbox it must check first.
 */
package com.priratra.her.commonres.bean;

public class EventIsLike {
    public String chatUserId;
    public Integer status;

    public EventIsLike(String chatUserId, Integer status) {
        this.chatUserId = chatUserId;
        this.status = status;
    }

    public String getChatUserId() {
        return chatUserId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setChatUserId(String chatUserId) {
        this.chatUserId = chatUserId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
