package com.priratra.her.commonres.bean;

/**
 * A translated text (dst) and the list position of the item it belongs to.
 */
public class TransLanguageTextBean {
    private int position;
    private String dst;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDst() {
        return dst;
    }

    public void setDst(String dst) {
        this.dst = dst;
    }
}
