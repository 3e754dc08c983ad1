package com.priratra.her.commonres.bean;

import java.util.ArrayList;

/**
 * Video card offer: the days granted per recharge, and whether the offer is open.
 */
public class VideoCardDetailBean {
    private ArrayList<Integer> videoCardDays;
    private boolean openStatus;
    private boolean firshCharge;

    public ArrayList<Integer> getVideoCardDays() {
        return videoCardDays;
    }

    public boolean getOpenStatus() {
        return openStatus;
    }

    public boolean isFirshCharge() {
        return firshCharge;
    }
}
