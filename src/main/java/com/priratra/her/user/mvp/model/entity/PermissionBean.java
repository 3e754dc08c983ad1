/*
 * Holds a title, a description and a list of labels. Its setters return this so calls can chain,
 * as in new PermissionBean().setTitle(t).setDesc(d).
 */
package com.priratra.her.user.mvp.model.entity;

import java.util.List;

public class PermissionBean {
    private String desc;
    private List<String> label;
    private String title;

    public String getDesc() {
        return this.desc;
    }

    public List<String> getLabel() {
        return this.label;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * The JavaBeans Introspector treats only void-returning set methods as setters, so bean tools
     * do not list these. Field-based mappers are unaffected.
     */
    public PermissionBean setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public PermissionBean setLabel(List<String> label) {
        this.label = label;
        return this;
    }

    public PermissionBean setTitle(String title) {
        this.title = title;
        return this;
    }
}
