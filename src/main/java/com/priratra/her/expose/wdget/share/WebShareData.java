/*
 * Holds the data for one share request, with a getter and setter for each private field and no
 * checks on any value. The setters store what they are given as is, so the poster list is held by
 * reference and later changes by the caller show through getPoster.
 */
package com.priratra.her.expose.wdget.share;

import com.priratra.her.mvp.model.entity.share.SharePosterBean;

import java.util.List;

public class WebShareData {
    /**
     * desc : 要分享的描述
     * title : 连接的标题
     * type : 要分享的类型
     */

    private String desc;
    private String title;
    private String titleHtml;
    /**
     * Stays 0 unless setType is called, since an unset int field defaults to zero.
     */
    private int type;
    /**
     * Stays null until setShareBubble is called, so callers must check it before use.
     */
    private ShareLinkBean shareBubble;
    /**
     * Null until setPoster is called; an empty list and a missing list are kept distinct.
     */
    private List<SharePosterBean> poster;

    public String getDesc() {
        return desc;
    }

    public List<SharePosterBean> getPoster() {
        return poster;
    }

    public ShareLinkBean getShareBubble() {
        return shareBubble;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleHtml() {
        return titleHtml;
    }

    public int getType() {
        return type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPoster(List<SharePosterBean> poster) {
        this.poster = poster;
    }

    public void setShareBubble(ShareLinkBean shareBubble) {
        this.shareBubble = shareBubble;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleHtml(String titleHtml) {
        this.titleHtml = titleHtml;
    }

    public void setType(int type) {
        this.type = type;
    }
}
