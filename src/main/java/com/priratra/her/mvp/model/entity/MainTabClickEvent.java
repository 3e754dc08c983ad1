/*
 * Click counters for one tab type, keeping a per-day count and a count since the last load;
 * TabClickEvent creates, zeroes and increments them.
 */
package com.priratra.her.mvp.model.entity;

public class MainTabClickEvent {

    public int dayEventCount;//天的
    public int appEventCount;//app的
    public String type;
    public MainTabClickEvent(){}

    @Override
    public String toString() {
        return "MainTabClickEvent{" +
                "dayEventCount=" + dayEventCount +
                ", appEventCount=" + appEventCount +
                ", type='" + type + '\'' +
                '}';
    }

    public MainTabClickEvent(String type){
        this.type = type;
    }
}
