/*
 * Plain mutable holder of one user's profile values, each with a getter and a void setter, plus
 * one nested NobleParams object.
 */
package com.priratra.uikit.chat.base.entity;

public class UserInfo {
    /**
     * Age is a String here, while User keeps it as an int, so values moved between the two classes
     * need converting and may fail to parse.
     */
    private String age;
    private String cityName;
    private int infoVersion;
    /**
     * A primitive boolean, so it reads false when never set.
     */
    private boolean isNewUser;
    /**
     * isVip and realCer are ints rather than booleans; like infoVersion and tuHaoLevel they read 0
     * when never set.
     */
    private int isVip;
    private String medalRoomIcon;
    /**
     * May be null; callers must check it before reading its fields.
     */
    private NobleParams nobleParams;
    private int realCer;
    private int sex;
    private int tuHaoLevel;

    public String getAge() {
        return age;
    }

    public String getCityName() {
        return cityName;
    }

    public int getInfoVersion() {
        return infoVersion;
    }

    public boolean getIsNewUser() {
        return isNewUser;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getMedalRoomIcon() {
        return medalRoomIcon;
    }

    public NobleParams getNobleParams() {
        return nobleParams;
    }

    public int getRealCer() {
        return realCer;
    }

    public int getSex() {
        return sex;
    }

    public int getTuHaoLevel() {
        return tuHaoLevel;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setInfoVersion(int infoVersion) {
        this.infoVersion = infoVersion;
    }

    public void setIsNewUser(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setMedalRoomIcon(String medalRoomIcon) {
        this.medalRoomIcon = medalRoomIcon;
    }

    public void setNobleParams(NobleParams nobleParams) {
        this.nobleParams = nobleParams;
    }

    public void setRealCer(int realCer) {
        this.realCer = realCer;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTuHaoLevel(int tuHaoLevel) {
        this.tuHaoLevel = tuHaoLevel;
    }
}
