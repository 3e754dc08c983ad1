/*
 * Carries a single string value, qmd, with a getter and setter.
 */
package com.priratra.her.message.mvp.model.entity;

public class QinMiDuBean {

    private String qmd;

    public String getQmd() {
        return qmd;
    }

    public void setQmd(String qmd) {
        this.qmd = qmd;
    }
}
