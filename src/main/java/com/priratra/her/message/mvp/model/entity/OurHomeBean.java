package com.priratra.her.message.mvp.model.entity;

import java.util.List;

/**
 * "Our home" of two users: images of the gifts placed in it.
 */
public class OurHomeBean {
    private List<String> giftList;

    public List<String> getGiftList() {
        return giftList;
    }
}
