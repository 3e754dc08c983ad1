/*
 * Holds a single count, adLookLottoCount, exposed both as a public field and through a getter and
 * setter.
 */
package com.priratra.her.expose.net.entity;

public class AwardBean {
    public int adLookLottoCount;

    public int getAdLookLottoCount() {
        return this.adLookLottoCount;
    }

    public void setAdLookLottoCount(int adLookLottoCount) {
        this.adLookLottoCount = adLookLottoCount;
    }
}
