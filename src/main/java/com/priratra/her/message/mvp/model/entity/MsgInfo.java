/*
 * Pairs a message text with a JoinFamilyParams object. Both start as null and change only through
 * the setters.
 */
package com.priratra.her.message.mvp.model.entity;

public class MsgInfo {

    private String text;
    private JoinFamilyParams joinFamilyParams;

    public String getText() {
        return text;
    }

    public JoinFamilyParams getJoinFamilyParams() {
        return joinFamilyParams;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setJoinFamilyParams(JoinFamilyParams joinFamilyParams) {
        this.joinFamilyParams = joinFamilyParams;
    }
}
