/*
 * Serializable data holder for an item with an image, name, intro text, a savg_url string and a
 * list of OptionBean entries. Each OptionBean carries two price strings, time_type and duration
 * integers, an id and a check flag that starts false. The outer bean only stores and returns the
 * list, so keeping a single option checked is left to callers. Java serialization of a bean also
 * needs the runtime List implementation to be serializable.
 */
package com.priratra.her.user.di.module.entity;

import java.io.Serializable;
import java.util.List;

public class CarInfoBean implements Serializable {

    private String img;
    private String name;
    private String intro;
    private String savg_url;
    private List<OptionBean> option;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    /**
     * The accessors use camel case while the field keeps the name savg_url, so reflection-based
     * mappers see savg_url, not savgUrl.
     */
    public String getSavgUrl() {
        return savg_url;
    }

    /**
     * Returns the stored list itself, not a copy, so caller edits show in this bean; null if never
     * set.
     */
    public List<OptionBean> getOption() {
        return option;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setSavgUrl(String savgUrl) {
        this.savg_url = savgUrl;
    }

    public void setOption(List<OptionBean> option) {
        this.option = option;
    }

    public static class OptionBean implements Serializable{

        /**
         * Both prices are strings, so any arithmetic on them needs parsing by the caller.
         */
        private String o_price;
        private String n_price;
        private int time_type;
        private int duration;
        private String id;
        /**
         * Starts false for each new option and changes only through setCheck.
         */
        private boolean check = false;

        public String getO_price() {
            return o_price;
        }

        public String getN_price() {
            return n_price;
        }

        public int getTime_type() {
            return time_type;
        }

        public int getDuration() {
            return duration;
        }

        public String getId() {
            return id;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setO_price(String o_price) {
            this.o_price = o_price;
        }

        public void setN_price(String n_price) {
            this.n_price = n_price;
        }

        public void setTime_type(int time_type) {
            this.time_type = time_type;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
