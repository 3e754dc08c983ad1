/*
 * Holds eleven string values, each with a getter and a setter and no other logic. Every field
 * starts as null, so callers must handle null for any entry not filled in.
 */
package com.priratra.her.expose.net.entity;

/**
 * No validation or defaults are applied. Each getter returns whatever was last set, or null.
 */
public class MineNote {
    /**
     * Even entries whose names suggest amounts, such as broughtGold and inviteGold, are strings.
     * Any numeric use needs parsing and handling of bad input.
     */
    private String broughtGold;
    private String car;
    private String goldExpert;
    private String group;
    private String inviteGold;
    private String invitePoint;
    private String publicity;
    private String service;
    private String setting;
    private String vip;
    private String visitors;

    public String getBroughtGold() {
        return this.broughtGold;
    }

    public String getCar() {
        return this.car;
    }

    public String getGoldExpert() {
        return this.goldExpert;
    }

    public String getGroup() {
        return this.group;
    }

    public String getInviteGold() {
        return this.inviteGold;
    }

    public String getInvitePoint() {
        return this.invitePoint;
    }

    public String getPublicity() {
        return this.publicity;
    }

    public String getService() {
        return this.service;
    }

    public String getSetting() {
        return this.setting;
    }

    public String getVip() {
        return this.vip;
    }

    public String getVisitors() {
        return this.visitors;
    }

    public void setBroughtGold(String broughtGold) {
        this.broughtGold = broughtGold;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public void setGoldExpert(String goldExpert) {
        this.goldExpert = goldExpert;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setInviteGold(String inviteGold) {
        this.inviteGold = inviteGold;
    }

    public void setInvitePoint(String invitePoint) {
        this.invitePoint = invitePoint;
    }

    public void setPublicity(String publicity) {
        this.publicity = publicity;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setVisitors(String visitors) {
        this.visitors = visitors;
    }
}
