/*
 * Holds an int flag isVoiceBackgroundMatch, stored as int rather than boolean so any numeric value
 * is kept, and a rule string, each with plain accessors.
 */
package com.priratra.her.index.mvp.model.entity;

public class VoiceEntity {

    private int isVoiceBackgroundMatch;
    private String rule;

    public int getIsVoiceBackgroundMatch() {
        return this.isVoiceBackgroundMatch;
    }

    public String getRule() {
        return this.rule;
    }

    public void setIsVoiceBackgroundMatch(int isVoiceBackgroundMatch) {
        this.isVoiceBackgroundMatch = isVoiceBackgroundMatch;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

}
