/*
 * Gson-mapped record of a like message between two users, plus a like count and a status. text is
 * read from either the msg or the text JSON key and written back under msg. The user ids map to
 * from_user_id and to_user_id, while likeNum and status use their own names. status starts at 0
 * when the JSON leaves it out.
 */
package com.priratra.her.commonsdk.model;

import com.google.gson.annotations.SerializedName;

public class SelectLikeBean {
    @SerializedName(value = "msg",alternate = "text")
    private String text;
    @SerializedName("from_user_id")
    private String userId;
    @SerializedName("to_user_id")
    private String toUserId;
    public String likeNum;
    public Integer status=0;

    public String getLikeNum() {
        return likeNum;
    }

    public Integer getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
