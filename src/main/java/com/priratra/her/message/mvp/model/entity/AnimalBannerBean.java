/*
 * Holds a banner's image and the H5 link it points to. C2CChatData carries one of these as
 * animalBannerVO.
 */
package com.priratra.her.message.mvp.model.entity;

public class AnimalBannerBean {

    /**
     * h5Link : link1
     * img : url1
     */

    private String h5Link;
    private String img;

    public String getH5Link() {
        return h5Link;
    }

    public String getImg() {
        return img;
    }

    public void setH5Link(String h5Link) {
        this.h5Link = h5Link;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
