/*
 * Pairs a fixed IWXAPI with a new empty PayReq and StringBuffer, created once per holder.
 */
package app.wechat;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 支付请求持有者
 */
public class PayRequestHolder {
    public final IWXAPI api;

    public PayReq payReq;
    public StringBuffer buffer;

    public PayRequestHolder(IWXAPI api) {
        this.api = api;
        payReq = new PayReq();
        buffer = new StringBuffer();
    }
}
