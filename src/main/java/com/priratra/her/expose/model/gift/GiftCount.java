package com.priratra.her.expose.model.gift;

/**
 * The default send count of the gift panel.
 */
public class GiftCount {
    private String cnt;

    public String getCnt() {
        return cnt;
    }
}
