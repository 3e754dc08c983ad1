package com.priratra.her.expose.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A trend's video: the uploaded url and thumb, the local files they were made from before upload,
 * and the size and duration as the server stores them (strings).
 */
public class VideoBean implements Serializable {
    private String url;
    private String thumb;
    private String width;
    private String height;
    private String time;
    /** Local file paths; only set on the device that posts the video. */
    private String localUrl;
    private String thumbLocalUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getThumbLocalUrl() {
        return thumbLocalUrl;
    }

    public void setThumbLocalUrl(String thumbLocalUrl) {
        this.thumbLocalUrl = thumbLocalUrl;
    }

    /**
     * The thumbnail to upload or show: the local file when there is one, else the thumb url.
     */
    public String getRealThumbPath() {
        return TextUtils.isEmpty(thumbLocalUrl) ? thumb : thumbLocalUrl;
    }
}
