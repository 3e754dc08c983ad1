/*
 * Holds an end-day count, an open flag and a start time as public fields that also have accessors.
 */
package com.priratra.her.expose.model;

public class MessageActivityBean {
    public int endDays;

    public int getEndDays() {
        return endDays;
    }

    public void setEndDays(int endDays) {
        this.endDays = endDays;
    }

    public int open;

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public String startTime;

    /**
     * getTime and setTime read and write startTime, so the accessor names differ from the field
     * name.
     */
    public String getTime() {
        return startTime;
    }

    public void setTime(String time) {
        this.startTime = time;
    }
}
