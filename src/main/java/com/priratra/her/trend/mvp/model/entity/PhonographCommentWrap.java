/*
 * Holds the comment list found under the JSON key comment (singular). The list is null when that
 * key is absent.
 */
package com.priratra.her.trend.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 留声机评论包装类
 */
public class PhonographCommentWrap {

    @SerializedName("comment")
    private List<PhonographCommentBean> comments;

    public List<PhonographCommentBean> getComments() {
        return comments;
    }

    public void setComments(List<PhonographCommentBean> comments) {
        this.comments = comments;
    }

}
