/*
 * Carries the fields of one payment order between the code that fills it and the code that reads
 * it, with no logic beyond getters and setters. Two groups of fields share the class: a signed set
 * (appid, noncestr, package, partnerid, prepayid, sign, timestamp) and a merchant order set
 * (mchntCd, orderAmt, order dates and times, goods, notify url, payType). Nothing in the class
 * ties the groups together or checks that either one is complete. The annotation on packageX is
 * the only @SerializedName here.
 */
package com.priratra.her.expose.model;

import com.google.gson.annotations.SerializedName;

public class WxPayOrder {


    private String appid;
    private String noncestr;
    /**
     * The key "package" cannot be a Java field name because package is a reserved word, so the
     * annotation maps that JSON key onto packageX for both reading and writing.
     */
    @SerializedName("package")
    private String packageX;
    private String partnerid;
    private String prepayid;
    private String sign;
    /**
     * Kept as a string, like every other value in the first group; any numeric use needs parsing
     * by the caller.
     */
    private String timestamp;
    private String wxMiniProgramUrl;
    private String wID;

    private String mchntCd;
    /**
     * The only numeric amount in the class; no unit is stated here, and it stays 0 when never set.
     */
    private long orderAmt;
    private String orderDate;
    private String orderId;
    /**
     * The accessors for this field are named getOrderNums and setOrderNums, while any key derived
     * from the field name stays singular, so renaming one side does not rename the other.
     */
    private String orderNum;
    private String orderTmEnd;
    private String orderTmStart;
    private String order_token;
    private String subMchntCd;
    private String goodsDetail;
    private String goodsName;
    private String backNotifyUrl;
    private int payType;

    public String getAppid() {
        return appid;
    }

    public String getBackNotifyUrl() {
        return backNotifyUrl;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getMchntCd() {
        return mchntCd;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public long getOrderAmt() {
        return orderAmt;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNums() {
        return orderNum;
    }

    public String getOrderTmEnd() {
        return orderTmEnd;
    }

    public String getOrderTmStart() {
        return orderTmStart;
    }

    public String getOrder_token() {
        return order_token;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public int getPayType() {
        return payType;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getSubMchntCd() {
        return subMchntCd;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getWxMiniProgramUrl() {
        return wxMiniProgramUrl;
    }

    public String getwID() {
        return wID;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setBackNotifyUrl(String backNotifyUrl) {
        this.backNotifyUrl = backNotifyUrl;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setMchntCd(String mchntCd) {
        this.mchntCd = mchntCd;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setOrderAmt(long orderAmt) {
        this.orderAmt = orderAmt;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNums(String orderNums) {
        this.orderNum = orderNums;
    }

    public void setOrderTmEnd(String orderTmEnd) {
        this.orderTmEnd = orderTmEnd;
    }

    public void setOrderTmStart(String orderTmStart) {
        this.orderTmStart = orderTmStart;
    }

    public void setOrder_token(String order_token) {
        this.order_token = order_token;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSubMchntCd(String subMchntCd) {
        this.subMchntCd = subMchntCd;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setWxMiniProgramUrl(String wxMiniProgramUrl) {
        this.wxMiniProgramUrl = wxMiniProgramUrl;
    }

    public void setwID(String wID) {
        this.wID = wID;
    }
}
