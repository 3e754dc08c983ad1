/*
 * Records one call entry. It holds action and button codes with the button text, and the other
 * user's id, nickname, avatar, gender and online flag. It also holds a message text, a time, a
 * flash-chat status and an intimacy number. isRead starts true. The online flag is reached through
 * two getter/setter pairs that differ only in letter case.
 */
package com.priratra.her.message.mvp.model.entity;

public class CallRecord {


    /**
     * actionCode : CALL
     * buttonActionCode : REFRESH
     * buttonText : 重新邀请
     * gender : 1
     * online : true
     * text : 您已结束视频通话
     * time : 1645149558000
     * flashChatStatus : 1
     */

    private String actionCode;
    private String avatar;
    private String buttonActionCode;
    private String buttonText;
    private int gender;
    /**
     * This field backs both isOnLine/setOnLine and isOnline/setOnline, so either pair reads and
     * writes the same value.
     */
    private boolean online;
    private String nickName;
    private String text;
    /**
     * This is a long because sample values such as 1645149558000 exceed the int maximum of
     * 2147483647.
     */
    private long time;
    private String userId;
    /**
     * This is a plain int that defaults to 0 when unset, and the sample shows 1.
     */
    private int flashChatStatus;

    /**
     * This starts true, so a new record counts as read until setRead(false) is called.
     */
    private boolean isRead = true;

    /**
     * intimacyNumber : 30.001
     **/
    private double intimacyNumber;

    public String getActionCode() {
        return actionCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getButtonActionCode() {
        return buttonActionCode;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getFlashChatStatus() {
        return flashChatStatus;
    }

    public int getGender() {
        return gender;
    }

    public double getIntimacyNumber() {
        return intimacyNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOnLine() {
        return online;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setButtonActionCode(String buttonActionCode) {
        this.buttonActionCode = buttonActionCode;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setFlashChatStatus(int flashChatStatus) {
        this.flashChatStatus = flashChatStatus;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIntimacyNumber(double intimacyNumber) {
        this.intimacyNumber = intimacyNumber;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnLine(boolean onLine) {
        online = onLine;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
