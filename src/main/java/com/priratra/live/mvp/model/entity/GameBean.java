/*
 * Gson-mapped description of one game entry, made of a numeric mgId, an icon path, a title, a
 * string type code and a play flag, each with a getter and setter.
 */
package com.priratra.live.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 土豪游戏
 */
public class GameBean {
    /**
     * mgId : 0
     * icon : /file/2971b65eee9433120e3245cc5bd50ed1.png
     * title : 龙虎斗
     * type : LONG_HUI
     * isGamePlay : true
     */

    @SerializedName("mgId")
    private long mgId;
    @SerializedName("icon")
    private String icon;
    @SerializedName("title")
    private String title;
    /**
     * type is a String code here, unlike the int type fields of the other beans.
     */
    @SerializedName("type")
    private String type;
    /**
     * Gson binds through the annotation, so the JSON key stays isGamePlay even though the
     * accessors are named isGamePlay and setGamePlay.
     */
    @SerializedName("isGamePlay")
    private boolean isGamePlay;

    public long getMgId() {
        return mgId;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isGamePlay() {
        return isGamePlay;
    }

    public void setMgId(long mgId) {
        this.mgId = mgId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setGamePlay(boolean gamePlay) {
        isGamePlay = gamePlay;
    }

}
