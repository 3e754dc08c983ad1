/*
 * Holds a card's text plus a button title and integer button type, with plain getters and setters
 * and no validation.
 */
package com.priratra.her.commonsdk.model;

public class GuardCardBean {
    private String text;
    private String btnTitle;
    private int btnType;

    public String getBtnTitle() {
        return this.btnTitle;
    }

    public int getBtnType() {
        return this.btnType;
    }

    public String getText() {
        return this.text;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public void setBtnType(int btnType) {
        this.btnType = btnType;
    }

    public void setText(String text) {
        this.text = text;
    }

}
