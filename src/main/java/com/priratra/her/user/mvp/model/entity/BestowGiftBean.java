package com.priratra.her.user.mvp.model.entity;

import com.priratra.her.expose.model.gift.GiftItem;

/**
 * A gift that was sent: how many, the price as the server took it, and the gift itself.
 */
public class BestowGiftBean {
    public int number;
    public String price;
    public GiftItem giftItem;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public GiftItem getGiftItem() {
        return giftItem;
    }

    public void setGiftItem(GiftItem giftItem) {
        this.giftItem = giftItem;
    }
}
