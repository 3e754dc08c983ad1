package com.priratra.her.commonres.bean;

/**
 * Banner shown in the gift panel and on the profile page.
 */
public class GiftBannerBean {
    private String videoCardImg;
    private String bannerImg;
    private String url;
    private String type;
    private String title;

    public String getVideoCardImg() {
        return videoCardImg;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
