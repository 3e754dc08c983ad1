/*
 * Mutable holder that pairs a string key with three int values, named as a description and closed
 * and open resources. The constructor sets all four, and each has a plain getter and setter.
 */
package com.priratra.xiangxinbeauty.bean;

public class BodyBeautyBean {

    private String key;
    private int desRes;
    private int closeRes;
    private int openRes;

    /**
     * The order is key, description, closed, open. Swapping the last two ints still compiles but
     * swaps the two states.
     */
    public BodyBeautyBean(String key, int desRes, int closeRes, int openRes) {
        this.key = key;
        this.desRes = desRes;
        this.closeRes = closeRes;
        this.openRes = openRes;
    }

    public int getCloseRes() {
        return closeRes;
    }

    public int getDesRes() {
        return desRes;
    }

    public String getKey() {
        return key;
    }

    public int getOpenRes() {
        return openRes;
    }

    public void setCloseRes(int closeRes) {
        this.closeRes = closeRes;
    }

    public void setDesRes(int desRes) {
        this.desRes = desRes;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOpenRes(int openRes) {
        this.openRes = openRes;
    }
}
