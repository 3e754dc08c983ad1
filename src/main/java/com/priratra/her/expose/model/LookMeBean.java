/*
 * Serializable model with Gson mappings for a payload that holds chat VIP info, new-visitor
 * details and a time value. The outer bean nests two static DTOs. Each @SerializedName ties a
 * field to its JSON key, so renaming a Java field leaves the mapping intact. All three classes
 * implement Serializable, so the whole object graph can be written with Java serialization.
 */
package com.priratra.her.expose.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LookMeBean implements Serializable {
    /**
     * Gson reads field annotations wherever the fields are declared, so newVisitor and time,
     * placed after the accessors, still map.
     */
    @SerializedName("chatVipInfo")
    private ChatVipInfoDTO chatVipInfo;

    public ChatVipInfoDTO getChatVipInfo() {
        return chatVipInfo;
    }

    public NewVisitorDTO getNewVisitor() {
        return newVisitor;
    }

    public Integer getTime() {
        return time;
    }

    public void setChatVipInfo(ChatVipInfoDTO chatVipInfo) {
        this.chatVipInfo = chatVipInfo;
    }

    public void setNewVisitor(NewVisitorDTO newVisitor) {
        this.newVisitor = newVisitor;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    @SerializedName("newVisitor")
    private NewVisitorDTO newVisitor;
    /**
     * time is an Integer, not an int, so a missing "time" key leaves it null and getTime can
     * return null.
     */
    @SerializedName("time")
    private Integer time;
    /**
     * This is a static nested class, so Gson can create it without an outer LookMeBean instance.
     */
    public static class ChatVipInfoDTO implements Serializable {

        @SerializedName("content")
        private String content;

        public String getContent() {
            return content;
        }

        public String getLeftIcon() {
            return leftIcon;
        }

        public String getRightIcon() {
            return rightIcon;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setLeftIcon(String leftIcon) {
            this.leftIcon = leftIcon;
        }

        public void setRightIcon(String rightIcon) {
            this.rightIcon = rightIcon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @SerializedName("leftIcon")
        private String leftIcon;
        @SerializedName("rightIcon")
        private String rightIcon;
        @SerializedName("title")
        private String title;
    }

    public static class NewVisitorDTO implements Serializable {
        /**
         * The JSON keys below keep the spelling "vistior" for city and age. The annotation values
         * must stay as written to match incoming keys.
         */
        @SerializedName("read_user_avatar")
        private String readUserAvatar;
        /**
         * This field is a boxed Integer, so a missing key yields null rather than 0.
         */
        @SerializedName("read_user_need_vague")
        private Integer readUserNeedVague;
        private int unreadNum;
        @SerializedName("visitor_nickname")
        private String visitorNickname;
        @SerializedName("vistior_city")
        private String vistiorCity;
        /**
         * The age value arrives as text and is not parsed to a number here.
         */
        @SerializedName("vistior_old")
        private String vistiorOld;

        public String getReadUserAvatar() {
            return readUserAvatar;
        }

        public Integer getReadUserNeedVague() {
            return readUserNeedVague;
        }

        public int getUnreadNum() {
            return unreadNum;
        }

        public String getVisitorNickname() {
            return visitorNickname;
        }

        public String getVistiorCity() {
            return vistiorCity;
        }

        public String getVistiorOld() {
            return vistiorOld;
        }

        public void setReadUserAvatar(String readUserAvatar) {
            this.readUserAvatar = readUserAvatar;
        }

        public void setReadUserNeedVague(Integer readUserNeedVague) {
            this.readUserNeedVague = readUserNeedVague;
        }

        public void setUnreadNum(int unreadNum) {
            this.unreadNum = unreadNum;
        }

        public void setVisitorNickname(String visitorNickname) {
            this.visitorNickname = visitorNickname;
        }

        public void setVistiorCity(String vistiorCity) {
            this.vistiorCity = vistiorCity;
        }

        public void setVistiorOld(String vistiorOld) {
            this.vistiorOld = vistiorOld;
        }
    }
}
