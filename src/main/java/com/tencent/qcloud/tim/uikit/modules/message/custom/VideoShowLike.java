package com.tencent.qcloud.tim.uikit.modules.message.custom;

/** A like of the peer's video show: the show, its cover and its description. */
public class VideoShowLike {
    private String videoShowId;
    private String videoCover;
    private String videoShowDesc;

    public String getVideoShowId() {
        return videoShowId;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoShowDesc() {
        return videoShowDesc;
    }
}
