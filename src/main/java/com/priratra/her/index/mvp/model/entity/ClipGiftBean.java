/*
 * Plain holder for one gift entry: title, id, price, img and svga_url, all public strings with no
 * logic.
 */
package com.priratra.her.index.mvp.model.entity;

public class ClipGiftBean {
    public String title;
    public String id;
    public String price;
    public String img;
    public String svga_url;
}
