/*
 * Holds a user's profile values, such as age, sex, level, city, VIP and certification ints, an
 * info version number, and a nested NobleParams group of display strings. Each value has a plain
 * getter and setter, with no validation or derived logic.
 */
package com.priratra.her.message.mvp.model.entity;

public class UserInfo {

    /**
     * age is a string while sex, tuHaoLevel, isVip, realCer and infoVersion are ints. Callers that
     * compare or sort ages must parse the string first.
     */
    private String age;
    private int sex;
    private int tuHaoLevel;
    private String cityName;
    /**
     * Stays null until setNobleParams is called, so callers must check for null before reading its
     * values.
     */
    private NobleParams nobleParams;
    private boolean isNewUser;
    private int isVip;
    private String medalRoomIcon;
    private int realCer;
    private int infoVersion;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getTuHaoLevel() {
        return tuHaoLevel;
    }

    public void setTuHaoLevel(int tuHaoLevel) {
        this.tuHaoLevel = tuHaoLevel;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public NobleParams getNobleParams() {
        return nobleParams;
    }

    public void setNobleParams(NobleParams nobleParams) {
        this.nobleParams = nobleParams;
    }

    /**
     * Uses a get prefix for a boolean instead of is. Code that finds accessors by naming
     * convention should look for getIsNewUser.
     */
    public boolean getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getMedalRoomIcon() {
        return medalRoomIcon;
    }

    public void setMedalRoomIcon(String medalRoomIcon) {
        this.medalRoomIcon = medalRoomIcon;
    }

    public int getRealCer() {
        return realCer;
    }

    public void setRealCer(int realCer) {
        this.realCer = realCer;
    }

    public int getInfoVersion() {
        return infoVersion;
    }

    public void setInfoVersion(int infoVersion) {
        this.infoVersion = infoVersion;
    }

    /**
     * Declared static, so a NobleParams can be created and used without any UserInfo instance.
     * nobleId is the only int; the colors and URLs are stored as unparsed strings.
     */
    public static class NobleParams {

        private int nobleId;
        private String nameColor;
        private String avatarFrameUrl;
        private String nobleIcon;
        private String messageAirUrl;
        private String messageTextColor;

        public int getNobleId() {
            return nobleId;
        }

        public void setNobleId(int nobleId) {
            this.nobleId = nobleId;
        }

        public String getNameColor() {
            return nameColor;
        }

        public void setNameColor(String nameColor) {
            this.nameColor = nameColor;
        }

        public String getAvatarFrameUrl() {
            return avatarFrameUrl;
        }

        public void setAvatarFrameUrl(String avatarFrameUrl) {
            this.avatarFrameUrl = avatarFrameUrl;
        }

        public String getNobleIcon() {
            return nobleIcon;
        }

        public void setNobleIcon(String nobleIcon) {
            this.nobleIcon = nobleIcon;
        }

        public String getMessageAirUrl() {
            return messageAirUrl;
        }

        public void setMessageAirUrl(String messageAirUrl) {
            this.messageAirUrl = messageAirUrl;
        }

        public String getMessageTextColor() {
            return messageTextColor;
        }

        public void setMessageTextColor(String messageTextColor) {
            this.messageTextColor = messageTextColor;
        }
    }
}
