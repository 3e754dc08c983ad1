package com.tencent.qcloud.tim.uikit.modules.message.custom;

/**
 * Custom message: a card of a trend (feed post) the message refers to, filled in once the post
 * is loaded; loadError marks a post that could not be loaded.
 */
public class CustomMsgTrendData {
    private String feed_id;
    private String content;
    private String cover;
    private String date;
    private boolean loadError;
    private int sourceFrom;

    public String getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(String feed_id) {
        this.feed_id = feed_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isLoadError() {
        return loadError;
    }

    public void setLoadError(boolean loadError) {
        this.loadError = loadError;
    }

    /** 1 once the card was filled from the loaded post. */
    public int getSourceFrom() {
        return sourceFrom;
    }

    public void setSourceFrom(int sourceFrom) {
        this.sourceFrom = sourceFrom;
    }
}
