/*
 * Mutable record with public fields for one expression animation: the resources used to build its
 * view, where it runs, and a toString that lists every field.
 */
package com.priratra.live.mvp.model.entity;

/**
 * 表情信息
 */
public class ExpressionInfoBean {

    public int type;
    /**
     * Boxed Long, so it can be null; FacialExpressionBean.getExpressionBean fills it by autoboxing
     * its own long stayMilli.
     */
    public Long stayMilli;
    //view创建相关
    public String svgUrl;
    public String endImgUrl;
    //运行相关
    public int seatPosition;
    public String showUserId;
    public Long playMilli;

    @Override
    public String toString() {
        return "ExpressionInfoBean{" +
                "seatPosition=" + seatPosition +
                ", showUserId='" + showUserId + '\'' +
                ", playMilli=" + playMilli +
                ", stayMilli=" + stayMilli +
                ", svgUrl='" + svgUrl + '\'' +
                ", endImgUrl='" + endImgUrl + '\'' +
                ", type=" + type +
                '}';
    }
}
