/*
 * Holds sign-in data: a date string, day counts, a status, a gold amount, a history number, a
 * completeness flag, and a list of per-day config entries. Each config entry has an image, a day
 * number and a title. The bean and its nested ConfigBean both implement Serializable, so the whole
 * object graph can be written with Java serialization. Fields are set and read through plain
 * accessors with no checks.
 */
package com.priratra.her.expose.model;

import java.io.Serializable;
import java.util.List;

public class SignDataBean implements Serializable {

    private String date;
    private int days;
    private int status;
    private int gold;
    private int signDay;
    private int historyNum;
    /**
     * The isCompleteData and setCompleteData pair gives this the bean property name
     * "completeData".
     */
    private boolean isCompleteData;
    /**
     * For the enclosing object to serialize, the list and each of its elements must be
     * Serializable; otherwise writeObject throws NotSerializableException.
     */
    private List<ConfigBean> config;

    public List<ConfigBean> getConfig() {
        return config;
    }

    public String getDate() {
        return date;
    }

    public int getDays() {
        return days;
    }

    public int getGold() {
        return gold;
    }

    public int getHistoryNum() {
        return historyNum;
    }

    public int getSignDay() {
        return signDay;
    }

    public int getStatus() {
        return status;
    }

    public boolean isCompleteData() {
        return isCompleteData;
    }

    public void setCompleteData(boolean completeData) {
        isCompleteData = completeData;
    }

    public void setConfig(List<ConfigBean> config) {
        this.config = config;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setHistoryNum(int historyNum) {
        this.historyNum = historyNum;
    }

    public void setSignDay(int signDay) {
        this.signDay = signDay;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class ConfigBean implements Serializable {

        private String img;
        private int day;
        private String title;

        public int getDay() {
            return day;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
