// Stand-in for the Fuiou pay SDK module (com.talvatia.pay), which no registry here serves: only the members this app calls. No payment is ever made.
// The obfuscated member names are the ones the app uses.
package com.talvatia.pay.lib.httplibrary.okhttp;

import com.talvatia.pay.sdk.FUPayParamModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {
    /** Request key (url name). */
    public String DDCD;
    /** Encrypt the parameters. */
    public boolean DDcdcdCcc;
    public PlatformType DDCdCdCcd;
    public final Map<String, String> params = new LinkedHashMap<>();
    /** The key the parameters are signed with. */
    public String signKey;
    /** The order the request is for. */
    public String mchntCd;
    public String orderId;
    public FUPayParamModel payModel;

    public HttpParams put(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** = put, chained; the value is sent as text. */
    public HttpParams dDCddDCc(String key, Object value) {
        return put(key, value == null ? null : String.valueOf(value));
    }

    /** Ends a request chain: names the order it is for. */
    public void DDcdcdCcc(String mchntCd, String orderId) {
        this.mchntCd = mchntCd;
        this.orderId = orderId;
    }

    /** Ends a pay request chain: the order and its pay model. */
    public void dCCC(FUPayParamModel payModel, String mchntCd, String orderId) {
        this.payModel = payModel;
        DDcdcdCcc(mchntCd, orderId);
    }

    /** Sets the signing key. */
    public void CDDdCcDC(String key) {
        signKey = key;
    }
}
