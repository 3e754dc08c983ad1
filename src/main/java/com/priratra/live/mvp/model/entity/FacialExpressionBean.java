/*
 * Configuration for one facial expression type, with a plain getter and setter for each field. Its
 * getExpressionBean builds a new ExpressionInfoBean that copies the type, svga URL and stay time
 * and picks one end image at random from the list.
 */
package com.priratra.live.mvp.model.entity;

import java.util.List;
import java.util.Random;

public class FacialExpressionBean {


    /**
     * type : 9001 : 9002 : 9003 ...（9001 ~ 9009）
     * name : 神偷拳
     * icon : https://test/icon.png
     * svgUrl : https://test/svg_9001.svga
     * randomImgList : ["https://test/9001_0.png","https://test/9001_1.png"]
     * stayMilli : 3000
     */
    private int type;
    private String name;
    private String icon;
    private String svgUrl;
    private List<String> randomImgList;
    private long stayMilli;

    /**
     * Each call creates a new result and a new Random, so two calls can pick different end images;
     * seatPosition, showUserId and playMilli stay unset.
     */
    public ExpressionInfoBean getExpressionBean(){
        ExpressionInfoBean expEnds = new ExpressionInfoBean();
        expEnds.type = this.type;
        expEnds.svgUrl = this.svgUrl;
        // Guards against a null or empty list, because nextInt(0) would throw; in that case
        // endImgUrl stays null. Example: with two images, nextInt(2) returns index 0 or 1.
        if(randomImgList != null && randomImgList.size() !=0) {
            expEnds.endImgUrl = randomImgList.get(new Random().nextInt(randomImgList.size()));
        }
        expEnds.stayMilli = this.stayMilli;
        return expEnds;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public List<String> getRandomImgList() {
        return randomImgList;
    }

    public long getStayMilli() {
        return stayMilli;
    }

    public String getSvgUrl() {
        return svgUrl;
    }

    public int getType() {
        return type;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRandomImgList(List<String> randomImgList) {
        this.randomImgList = randomImgList;
    }

    public void setStayMilli(long stayMilli) {
        this.stayMilli = stayMilli;
    }

    public void setSvgUrl(String svgUrl) {
        this.svgUrl = svgUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
