/*
 * Carries the result of an audio conversion: a pass flag, the translated text and a membership
 * flag, each with a plain getter and setter.
 */
package com.priratra.her.message.mvp.model.entity;

public class AudioConvertBean {

    /**
     * pass : true
     * translate : Are you know AquaTeen Hunger Force
     */

    private boolean pass;
    private String translate;
    /**
     * The getter isMember() and the setter setMember() drop the "is" prefix of this field's name.
     */
    private boolean isMember;

    public String getTranslate() {
        return translate;
    }

    public boolean isMember() {
        return isMember;
    }

    public boolean isPass() {
        return pass;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }
}
