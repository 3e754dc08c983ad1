package com.tencent.qcloud.tim.uikit.modules.message.custom;

import java.util.List;

/**
 * A user enters a voice room: the entrance banner and its animation.
 */
public class CustomMsgEnterData {
    private String nickname;
    private String avatar;
    private int richLevel;
    private int nobleId;
    private String carImg;
    private String svgaUrl;
    private List<SVGAParam> param;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getRichLevel() {
        return richLevel;
    }

    public int getNobleId() {
        return nobleId;
    }

    public String getCarImg() {
        return carImg;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public List<SVGAParam> getParam() {
        return param;
    }
}
