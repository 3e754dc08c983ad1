/*
 * Holds one gift entry with id, title, integer price, image, count and svga_url, through plain
 * getters and setters. Because it implements Serializable, it can be passed as a single object,
 * and Gson maps it.
 */
package com.priratra.her.user.di.module.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @Describe 礼物
 */
public class GiftNewBean implements Serializable {
    private String id;
    private String title;
    private int price;
    private String img;
    /**
     * Gson fills num from either a "num" or a "nums" key. If both appear, the one processed last
     * wins, and serialization always writes "num".
     */
    @SerializedName(value="num",alternate = "nums")
    private int num;
    private String svga_url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPrice() {
        return price;
    }

    public String getImg() {
        return img;
    }

    public int getNum() {
        return num;
    }

    public String getSvga_url() {
        return svga_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSvga_url(String svga_url) {
        this.svga_url = svga_url;
    }
}
