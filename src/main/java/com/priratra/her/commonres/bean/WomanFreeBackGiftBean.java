/*
 * Serializable holder for a single banner image string, null until set or parsed.
 */
package com.priratra.her.commonres.bean;

import java.io.Serializable;

public class WomanFreeBackGiftBean implements Serializable {

    private String bannerImg;

    public String getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }
}
