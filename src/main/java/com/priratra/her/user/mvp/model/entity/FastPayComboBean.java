/*
 * Describes one combo as strings (price, gold, given gold, given car, a corner note, a tip and an
 * id) plus a boolean default flag. The amounts are Strings, so any arithmetic or ordering needs
 * parsing first.
 */
package com.priratra.her.user.mvp.model.entity;

public class FastPayComboBean {
    private String cornerNote;
    private String giveCar;
    private String giveGold;
    private String gold;
    private String id;
    /**
     * The accessors are isDefault() and setDefault(), so accessor-based bean tools see a property
     * named default. Field-based mappers use the field name isDefault.
     */
    private boolean isDefault;
    /**
     * The price is text, so comparing two prices as Strings puts "10" before "9". They must be
     * parsed before they are compared or added.
     */
    private String price;
    private String tip;

    public String getCornerNote() {
        return cornerNote;
    }

    public String getGiveCar() {
        return giveCar;
    }

    public String getGiveGold() {
        return giveGold;
    }

    public String getGold() {
        return gold;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getTip() {
        return tip;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setCornerNote(String cornerNote) {
        this.cornerNote = cornerNote;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setGiveCar(String giveCar) {
        this.giveCar = giveCar;
    }

    public void setGiveGold(String giveGold) {
        this.giveGold = giveGold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
