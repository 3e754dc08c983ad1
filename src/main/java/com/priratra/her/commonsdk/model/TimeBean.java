/*
 * Holds a time of day as separate hour and minute ints, plus a message and an action string, all
 * set together by the constructor. The fields are public and also reachable through getters and
 * setters. Hour and minutes are stored as given, with no range check.
 */
package com.priratra.her.commonsdk.model;

public class TimeBean {
    public TimeBean(int hour, int minutes, String message, String action) {
        this.hour = hour;
        this.minutes = minutes;
        this.message = message;
        this.action = action;
    }

    public String action;
    public int hour;
    public String message;
    public int minutes;

    public String getAction() {
        return action;
    }

    public int getHour() {
        return hour;
    }

    public String getMessage() {
        return message;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }
}
