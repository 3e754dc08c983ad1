package com.priratra.her.commonres.bean;

/**
 * A profile video: its url and cover image.
 */
public class VideoConverUrl {
    private String videoUrl;
    private String videoCover;

    public VideoConverUrl() {
    }

    /** An image shown in the same list: it has a cover and no video. */
    public VideoConverUrl(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }
}
