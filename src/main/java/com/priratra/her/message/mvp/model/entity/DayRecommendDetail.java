/*
 * Three public String fields with no accessors, which callers read and write directly.
 */
package com.priratra.her.message.mvp.model.entity;

public class DayRecommendDetail {
    public String dayPeople;
    public String successDayPeople;
    public String points;
}
