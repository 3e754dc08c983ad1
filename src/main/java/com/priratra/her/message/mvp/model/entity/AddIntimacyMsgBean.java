/*
 * Holds an intimacy value between a sender user id and a receiver user id, with plain getters and
 * setters.
 */
package com.priratra.her.message.mvp.model.entity;

public class AddIntimacyMsgBean {

    /**
     * intimacy : 0.001
     */

    private String fromUserId;
    private String toUserId;
    /**
     * This is a boxed Double, so it stays null when no value is set instead of defaulting to 0.
     */
    private Double intimacy;

    public String getFromUserId() {
        return fromUserId;
    }

    public Double getIntimacy() {
        return intimacy;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setIntimacy(Double intimacy) {
        this.intimacy = intimacy;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }
}
