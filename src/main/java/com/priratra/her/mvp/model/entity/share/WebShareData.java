/*
 * Mutable bean for share content: an int type, a plain title and an HTML title, a description, one
 * ShareLinkBean bubble and a list of SharePosterBean posters, the same poster type that
 * Api.posterList returns. setPoster stores the given list reference and getPoster returns it
 * directly, so changes made through either side are shared.
 */
package com.priratra.her.mvp.model.entity.share;

import com.priratra.her.expose.wdget.share.ShareLinkBean;

import java.util.List;

public class WebShareData {
    private int type;
    private String title;
    private String titleHtml;
    private String desc;
    private ShareLinkBean shareBubble;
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
