package com.tencent.qcloud.tim.uikit.modules.message.custom;

/**
 * Custom message 1133: someone gave a car (ride).
 */
public class CustomMsgCarData {
    private String nickname;
    private String avatar;
    private String carName;
    private String carImg;
    private String num;
    private String vpContent;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarImg() {
        return carImg;
    }

    public String getNum() {
        return num;
    }

    public String getVpContent() {
        return vpContent;
    }
}
