/*
 * Holds four text fields and a list of tip strings as a mutable bean. Each getter returns the
 * stored reference, and each setter replaces it without checks.
 */
package com.priratra.her.user.mvp.model.entity;

import java.util.List;

public class ChangChat {
    private String bgUrl;
    private String btn;
    private String logo;
    private List<String> tips;
    private String title;

    public String getBgUrl() {
        return this.bgUrl;
    }

    public String getBtn() {
        return this.btn;
    }

    public String getLogo() {
        return this.logo;
    }

    /**
     * Returns the stored list itself, so a change a caller makes to it shows up in this bean. It
     * is null until setTips is called.
     */
    public List<String> getTips() {
        return this.tips;
    }

    public String getTitle() {
        return this.title;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setBtn(String btn) {
        this.btn = btn;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
