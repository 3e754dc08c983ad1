package com.priratra.her.expose.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

/**
 * A header card of the home page. itemType 0 is an image card (img), 1 the video-match card
 * (img plus the rotating videoCover images). A tap opens url: type "1" as a web page titled
 * title, "2" as an in-app jump.
 */
public class NewIndexTopBean implements MultiItemEntity {
    private int itemType;
    private String type;
    private String url;
    private String title;
    private String img;
    private ArrayList<String> videoCover;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public ArrayList<String> getVideoCover() {
        return videoCover;
    }
}
