/*
 * Carries one int flag for voice background matching; Gson binds the key isVoiceBackgroundMatch,
 * while the accessors drop the is prefix.
 */
package com.priratra.her.message.mvp.model.entity;

public class VoiceBackgMatchBean {

    private int isVoiceBackgroundMatch;

    public int getVoiceBackgroundMatch() {
        return isVoiceBackgroundMatch;
    }

    public void setVoiceBackgroundMatch(int voiceBackgroundMatch) {
        isVoiceBackgroundMatch = voiceBackgroundMatch;
    }
}
