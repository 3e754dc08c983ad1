/*
 * Bundles a list of ImageBean entries with a selected index and some context values: trend id,
 * trend position, page type and subject.
 */
package com.priratra.her.trend.mvp.model.entity;

import com.priratra.her.expose.model.ImageBean;

import java.util.ArrayList;

public class ViewBigImage {
    private ArrayList<ImageBean> urls;
    /**
     * Stored as given. Nothing here checks it against the size of urls, so callers must keep it
     * between 0 and size minus 1.
     */
    private int         index;
    /**
     * Every new instance starts with page_type 2 and subject 0 until a setter changes them.
     */
    private int         page_type = 2;
    private int         subject=0;
    private String      trendId;
    private int trendsPosition;

    public int getTrendsPosition() {
        return trendsPosition;
    }

    public void setTrendsPosition(int trendsPosition) {
        this.trendsPosition = trendsPosition;
    }

    public String getTrendId() {
        return trendId;
    }

    public void setTrendId(String trendId) {
        this.trendId = trendId;
    }

    public int getSubject() {
        return subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public int getPage_type() {
        return page_type;
    }

    public void setPage_type(int page_type) {
        this.page_type = page_type;
    }

    /**
     * Returns the list itself rather than a copy, so changes made through it are seen by every
     * holder of this object.
     */
    public ArrayList<ImageBean> getUrls() {
        return urls;
    }

    public void setUrls(ArrayList<ImageBean> urls) {
        this.urls = urls;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
