/*
 * Carries two ad-viewing counters as Integer objects, so either one reads back null, not 0, when
 * it was never set.
 */
package com.priratra.her.expose.model;

public class SeeAdBean {

    private Integer adLookCount;
    private Integer adLookLottoCount;

    public Integer getAdLookCount() {
        return adLookCount;
    }

    public Integer getAdLookLottoCount() {
        return adLookLottoCount;
    }

    public void setAdLookCount(Integer adLookCount) {
        this.adLookCount = adLookCount;
    }

    public void setAdLookLottoCount(Integer adLookLottoCount) {
        this.adLookLottoCount = adLookLottoCount;
    }
}
