/*
 * Carries the options for a call between two users: whether each kind of call may start, its price
 * and prompt text, free video call counters and an intimacy value. These sit in plain fields with
 * accessors and no logic. Video and voice prices are Strings, while the new-user and voice-game
 * prices are boxed Integers that stay null until set. The from field is transient, so Java
 * serialization and Gson's default field mapping leave it out. It holds a value only after setFrom
 * or a direct assignment.
 */
package com.priratra.her.expose.model;

public class CallChargeData {
    //文字通话
    public String voiceCallText;
    //文字视频
    public String videoCallText;
    //视频金币
    public String videoPrice;
    //是否可以发起视频
    public boolean canVideoCall;
    //语音通话金币
    public String voicePrice;
    //新用户视频通话金币
     private Integer newUserVideoPrice;
    //新用户语音通话金币
     private Integer newUserVoicePrice;
    //语音游戏通话金币
    private Integer voiceGamePrice;
    //语音游戏提示文字
    private String voiceGameCallText;
    //   1 已经开通。或者apk没开通
    public int flashChatStatus;
    //是否可以发起语音
    public boolean canVoiceCall;
    //是否可以发起语音游戏
    private boolean canVoiceGameCall;
    //发起者ID
    public transient String from;

    /**
     * Kept as a double and returned unrounded by getIntimacy, so any rounding for display has to
     * happen in the caller.
     */
    public double intimacy;

    /**
     * Public like several other fields here, so it can be read or changed without the accessor
     * pair below; both routes touch the same field.
     */
    public boolean canFreeVideoCall;
    // 剩余免费视频次数
    private int dayCallCount;

    //本身允许的最大视频次数
    private int dayCallMaxCount;

    /**
     * A plain int with no checks; it stays zero unless set, as the other primitive counters do.
     */
    private int inviteVideoCount;

    public boolean isCanFreeVideoCall() {
        return canFreeVideoCall;
    }

    public int getDayCallCount() {
        return dayCallCount;
    }

    public void setCanFreeVideoCall(boolean canFreeVideoCall) {
        this.canFreeVideoCall = canFreeVideoCall;
    }

    /**
     * No range check is made: a negative count, or one above dayCallMaxCount, is stored as given.
     */
    public void setDayCallCount(int dayCallCount) {
        this.dayCallCount = dayCallCount;
    }

    public int getFlashChatStatus() {
        return flashChatStatus;
    }

    public void setFlashChatStatus(int flashChatStatus) {
        this.flashChatStatus = flashChatStatus;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public boolean isCanVoiceCall() {
        return canVoiceCall;
    }

    public void setCanVoiceCall(boolean canVoiceCall) {
        this.canVoiceCall = canVoiceCall;
    }

    public String getVoiceCallText() {
        return voiceCallText;
    }

    public void setVoiceCallText(String voiceCallText) {
        this.voiceCallText = voiceCallText;

    }

    public boolean isCanVideoCall() {
        return canVideoCall;
    }

    public void setCanVideoCall(boolean canVideoCall) {
        this.canVideoCall = canVideoCall;
    }

    public String getVideoCallText() {
        return videoCallText;
    }

    public void setVideoCallText(String videoCallText) {
        this.videoCallText = videoCallText;
    }


    public String getVoicePrice() {
        return voicePrice;
    }

    public void setVoicePrice(String voicePrice) {
        this.voicePrice = voicePrice;
    }

    public String getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(String videoPrice) {
        this.videoPrice = videoPrice;
    }

    public int getDayCallMaxCount() {
        return dayCallMaxCount;
    }

    public void setDayCallMaxCount(int dayCallMaxCount) {
        this.dayCallMaxCount = dayCallMaxCount;
    }

    public void setNewUserVideoPrice(Integer newUserVideoPrice) {
        this.newUserVideoPrice = newUserVideoPrice;
    }

    public void setNewUserVoicePrice(Integer newUserVoicePrice) {
        this.newUserVoicePrice = newUserVoicePrice;
    }

    public int getInviteVideoCount() {
        return inviteVideoCount;
    }

    public void setInviteVideoCount(int inviteVideoCount) {
        this.inviteVideoCount = inviteVideoCount;
    }

    /**
     * Returns null when the price was never set, and unboxing that result into an int throws
     * NullPointerException, so check it first. The same holds for getNewUserVoicePrice and
     * getVoiceGamePrice.
     */
    public Integer getNewUserVideoPrice() {
        return newUserVideoPrice;
    }

    public Integer getNewUserVoicePrice() {
        return newUserVoicePrice;
    }

    public double getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(double intimacy) {
        this.intimacy = intimacy;
    }

    public boolean isCanVoiceGameCall() {
        return canVoiceGameCall;
    }

    public void setCanVoiceGameCall(boolean canVoiceGameCall) {
        this.canVoiceGameCall = canVoiceGameCall;
    }

    public Integer getVoiceGamePrice() {
        return voiceGamePrice;
    }

    public void setVoiceGamePrice(Integer voiceGamePrice) {
        this.voiceGamePrice = voiceGamePrice;
    }

    public String getVoiceGameCallText() {
        return voiceGameCallText;
    }

    public void setVoiceGameCallText(String voiceGameCallText) {
        this.voiceGameCallText = voiceGameCallText;
    }
}
