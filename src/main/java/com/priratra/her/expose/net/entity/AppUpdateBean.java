/*
 * Holds an app update check result, with the new APK's name, download URL, size, version and
 * intro, plus feature switches for chat room, video, voice and emoticons. It is a plain holder
 * with getters and setters and no logic except isHasNew, which turns an integer flag into a
 * boolean.
 */
package com.priratra.her.expose.net.entity;

public class AppUpdateBean {
    private String apkName;
    private String apkUrl;
    private int emoticon;
    /**
     * An integer flag that is returned as is. Callers decide what each value means.
     */
    private int force;
    /**
     * Stored as an int and read only through isHasNew. The class has no setter for it.
     */
    private int hasNew;
    private boolean hideVideo;
    private boolean hideVoice;
    /**
     * The getter and setter are named isEnableChatRoom and setEnableChatRoom, not after the field.
     */
    private boolean isEnableChatRoom;
    /**
     * Returned raw by getIsHotUpdate, with no boolean conversion, unlike hasNew.
     */
    private int isHotUpdate;
    private int newVersionCode;
    /**
     * Kept as an unparsed string. Any time parsing is left to the caller.
     */
    private String serverTime;
    private String intro;
    private String size;
    private String version;
    private int versionCode;

    public String getApkName() {
        return this.apkName;
    }

    public String getApkUrl() {
        return this.apkUrl;
    }

    public int getEmoticon() {
        return this.emoticon;
    }

    public int getForce() {
        return this.force;
    }

    public String getIntro() {
        return this.intro;
    }

    public int getIsHotUpdate() {
        return this.isHotUpdate;
    }

    public int getNewVersionCode() {
        return this.newVersionCode;
    }

    public String getServerTime() {
        return this.serverTime;
    }

    public String getSize() {
        return this.size;
    }

    public String getVersion() {
        return this.version;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public boolean isEnableChatRoom() {
        return this.isEnableChatRoom;
    }

    /**
     * True only when hasNew is exactly 1. A value of 0, 2 or -1 all give false.
     */
    public boolean isHasNew() {
        return this.hasNew == 1;
    }

    public boolean isHideVideo() {
        return this.hideVideo;
    }

    public boolean isHideVoice() {
        return this.hideVoice;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setEmoticon(int emoticon) {
        this.emoticon = emoticon;
    }

    public void setEnableChatRoom(boolean isEnableChatRoom) {
        this.isEnableChatRoom = isEnableChatRoom;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setHideVideo(boolean hideVideo) {
        this.hideVideo = hideVideo;
    }

    public void setHideVoice(boolean hideVoice) {
        this.hideVoice = hideVoice;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsHotUpdate(int isHotUpdate) {
        this.isHotUpdate = isHotUpdate;
    }

    public void setNewVersionCode(int newVersionCode) {
        this.newVersionCode = newVersionCode;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
