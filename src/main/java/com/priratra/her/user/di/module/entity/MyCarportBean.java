package com.priratra.her.user.di.module.entity;

/**
 * A car the user owns. end_time is "yyyy-MM-dd HH:mm"; status "1" means the car is in use.
 */
public class MyCarportBean {
    private String img;
    private String name;
    private String status;
    private String end_time;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getEnd_time() {
        return end_time;
    }
}
