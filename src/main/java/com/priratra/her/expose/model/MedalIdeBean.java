package com.priratra.her.expose.model;

/**
 * A medal shown in the medal dialog.
 */
public class MedalIdeBean {
    public String url;
    public String title;
    /** Price of the recharge package that grants the medal, and the days it adds. */
    public int price;
    public int day;
}
