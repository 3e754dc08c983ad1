/*
 * Holds a type code, an expiry time and a list of Meals entries, each Meals carrying an id,
 * duration, title, sort fields, label, image, device, status, two integer prices and a type.
 * ChatVip only stores and returns the list, so any ordering by sort or sort_id is up to callers.
 */
package com.priratra.her.user.di.module.entity;

import java.util.List;

public class ChatVip {

    private int chatVipType;
    /**
     * The expiry is a 32-bit int, so no value above 2147483647 can be held here.
     */
    private int chatVipExpTime;
    private List<Meals> meals;

    public int getChatVipType() {
        return chatVipType;
    }

    public int getChatVipExpTime() {
        return chatVipExpTime;
    }

    /**
     * Returns the held list, not a copy; null until setMeals or a deserializer fills it.
     */
    public List<Meals> getMeals() {
        return meals;
    }

    public void setChatVipType(int chatVipType) {
        this.chatVipType = chatVipType;
    }

    public void setChatVipExpTime(int chatVipExpTime) {
        this.chatVipExpTime = chatVipExpTime;
    }

    public void setMeals(List<Meals> meals) {
        this.meals = meals;
    }

    /**
     * Meals is a non-static inner class, so each instance needs an enclosing ChatVip and is
     * created as chatVip.new Meals().
     */
    public  class Meals {

        private int id;
        private int duration;
        private String title;
        private int sort_id;
        private String label;
        private String img;
        private String device;
        private int status;
        /**
         * Unlike the option prices in CarInfoBean, both prices here are ints rather than strings.
         */
        private int o_price;
        private int n_price;
        private int type;
        private int sort;

        public int getId() {
            return id;
        }

        public int getDuration() {
            return duration;
        }

        public String getTitle() {
            return title;
        }

        public int getSort_id() {
            return sort_id;
        }

        public String getLabel() {
            return label;
        }

        public String getImg() {
            return img;
        }

        public String getDevice() {
            return device;
        }

        public int getStatus() {
            return status;
        }

        public int getO_price() {
            return o_price;
        }

        public int getN_price() {
            return n_price;
        }

        public int getType() {
            return type;
        }

        public int getSort() {
            return sort;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSort_id(int sort_id) {
            this.sort_id = sort_id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setO_price(int o_price) {
            this.o_price = o_price;
        }

        public void setN_price(int n_price) {
            this.n_price = n_price;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

}
