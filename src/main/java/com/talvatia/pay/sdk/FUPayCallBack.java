package com.talvatia.pay.sdk;

/** Result of one payment: success flag, the gateway's return code and message. */
public interface FUPayCallBack {

    void payResultCallBack(boolean paySuccess, String ret, String retMsg);
}
