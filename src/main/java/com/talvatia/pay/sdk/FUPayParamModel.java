package com.talvatia.pay.sdk;

/** The order the gateway is asked to collect, as the backend created it. */
public class FUPayParamModel {

    public String mchntCd;
    public String subMchntCd;
    public String orderId;
    public String orderDate;
    public long orderAmt;
    public String app_id;
    public String backNotifyUrl;
    public String goodsName;
    public String goodsDetail;
    public String orderTmStart;
    public String orderTmEnd;
    public String order_token;
    public String pageNotifyUrl;
    public String feeType;
    public String userId;
    /** The app's URL scheme a bank app returns to. */
    public String appScheme;
    /** Skip the gateway's "querying the result" dialog after paying. */
    public boolean isHideQueryDialog;
}
