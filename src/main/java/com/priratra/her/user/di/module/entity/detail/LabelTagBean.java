/*
 * Holds two tag lists, custom and system, reusing HobbiesBean.CommonBean so each entry can be read
 * from JSON with either a tagName or a title key.
 */
package com.priratra.her.user.di.module.entity.detail;

import java.util.List;

public class LabelTagBean {

    private List<HobbiesBean.CommonBean> custom;
    private List<HobbiesBean.CommonBean> system;

    public List<HobbiesBean.CommonBean> getCustom() {
        return custom;
    }

    public List<HobbiesBean.CommonBean> getSystem() {
        return system;
    }

    public void setCustom(List<HobbiesBean.CommonBean> custom) {
        this.custom = custom;
    }

    public void setSystem(List<HobbiesBean.CommonBean> system) {
        this.system = system;
    }

    /**
     * Same three fields as HobbiesBean.CommonBean, but tagName is a plain field with no alternate
     * key, and the outer lists do not use this type.
     */
    public static class LabelBean {
        private int selected;
        private String tagName;
        private String type;

        public int getSelected() {
            return selected;
        }

        public String getTagName() {
            return tagName;
        }

        public String getType() {
            return type;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
