package com.priratra.her.user.di.module.entity;

/**
 * A VIP package on sale: its id, title and price.
 */
public class VipPackageBean {
    private String id;
    private String title;
    private String price;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
