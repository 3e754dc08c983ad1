/*
 * Two Boolean flags, each of which may be null as well as true or false; unboxing a null getter
 * result into boolean throws NullPointerException, so callers must check for null first.
 */
package com.priratra.her.expose.model.gift;

public class PackagePreInitConfig {

    public Boolean feedTagShow;
    public Boolean voiceRoomTagShow;

    public Boolean getFeedTagShow() {
        return feedTagShow;
    }

    public Boolean isVoiceRoomTagShow() {
        return voiceRoomTagShow;
    }

    public void setFeedTagShow(Boolean feedTagShow) {
        this.feedTagShow = feedTagShow;
    }

    public void setVoiceRoomTagShow(Boolean voiceRoomTagShow) {
        this.voiceRoomTagShow = voiceRoomTagShow;
    }
}
