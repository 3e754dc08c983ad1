/*
 * Plain holder for a level number with image, background image and colour strings. Each setter
 * returns the same instance so calls can be chained, such as new
 * RichLevelBean().setLevel(3).setColor(c). Strings that are never set stay null, and level stays
 * 0.
 */
package com.priratra.her.commonsdk.model;

public class RichLevelBean {
    private String bgImg;
    private String color;
    private String img;
    private int level;

    public String getBgImg() {
        return bgImg;
    }

    public String getColor() {
        return color;
    }

    public String getImg() {
        return img;
    }

    public int getLevel() {
        return level;
    }

    public RichLevelBean setBgImg(String bgImg) {
        this.bgImg = bgImg;
        return this;
    }

    public RichLevelBean setColor(String color) {
        this.color = color;
        return this;
    }

    public RichLevelBean setImg(String img) {
        this.img = img;
        return this;
    }

    public RichLevelBean setLevel(int level) {
        this.level = level;
        return this;
    }
}
