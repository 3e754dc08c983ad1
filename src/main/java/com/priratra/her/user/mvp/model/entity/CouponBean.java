/*
 * Holds one coupon's values: an id, a double total, display strings, a color, a gold id, a float
 * lessMoney and a pay string. Because it implements Serializable, every field must stay
 * serializable, and today all of them are Strings or primitives.
 */
package com.priratra.her.user.mvp.model.entity;

import java.io.Serializable;

public class CouponBean implements Serializable {
    private String cashCouponId;
    /**
     * This total is a double while lessMoney is a float. Mixing them widens the float, so 0.1f
     * takes part as 0.10000000149011612 rather than 0.1. Rounding should happen before the result
     * is shown.
     */
    private double cashCouponPriceTotal;
    private String cashCouponStr;
    private String color;
    private String desc;
    private String goldId;
    /**
     * A float keeps about seven significant digits, so an amount like 123456.78f is stored as
     * 123456.78125.
     */
    private float lessMoney;
    private String payStr;

    public String getCashCouponId() {
        return this.cashCouponId;
    }

    public double getCashCouponPriceTotal() {
        return this.cashCouponPriceTotal;
    }

    public String getCashCouponStr() {
        return this.cashCouponStr;
    }

    public String getColor() {
        return this.color;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getGoldId() {
        return this.goldId;
    }

    public float getLessMoney() {
        return this.lessMoney;
    }

    public String getPayStr() {
        return this.payStr;
    }

    public void setCashCouponId(String cashCouponId) {
        this.cashCouponId = cashCouponId;
    }

    public void setCashCouponPriceTotal(double cashCouponPriceTotal) {
        this.cashCouponPriceTotal = cashCouponPriceTotal;
    }

    public void setCashCouponStr(String cashCouponStr) {
        this.cashCouponStr = cashCouponStr;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGoldId(String goldId) {
        this.goldId = goldId;
    }

    public void setLessMoney(float lessMoney) {
        this.lessMoney = lessMoney;
    }

    public void setPayStr(String payStr) {
        this.payStr = payStr;
    }
}
