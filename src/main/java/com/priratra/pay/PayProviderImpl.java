/*
 * Starts a payment for a caller that reaches this provider through an ARouter path. It maps the
 * caller's payment type to a ZhifuAdapter type, parses the extra JSON and asks the adapter to
 * create a preorder. Each adapter result is relayed to the caller's callback.
 */
package com.priratra.pay;

import callback.PayCallback;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.expose.router.provider.PayProvider;
import com.priratra.her.expose.router.provider.callback.PAYTYPE;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/pay/provider_pay")
public class PayProviderImpl implements PayProvider {


    @Override
    public void pay(Activity activity, PAYTYPE type,
                    String uuid, int amount, String subject, int feeTag, String extra, String attach, String extraJson, int validMinutes, PayCallback callback) {

        // Each of the three outcomes is forwarded unchanged to the caller's callback.
        ZhifuAdapter pay = new ZhifuAdapter(activity, new callback.PayCallback() {
            @Override
            public void payCancel() {
                callback.payCancel();
            }

            @Override
            public void payFail(String errCode, String errMsg) {
                callback.payFail(errCode, errMsg);
            }

            @Override
            public void paySuccess(String tradeNo) {
                callback.paySuccess(tradeNo);
            }
        });

        // Only WECHAT and ALI map to an adapter type; any other value leaves this null.
        ZhifuAdapter.TYPE payType = null;
        if (type == PAYTYPE.WECHAT) {
            payType = ZhifuAdapter.TYPE.WECHAT;
        }
        if (type == PAYTYPE.ALI) {
            payType = ZhifuAdapter.TYPE.ALI;
        }


        JSONObject extraJsonObj = null;

        // If the JSON is malformed, the trace is printed and null is passed on to the preorder.
        try {
            extraJsonObj = new JSONObject(extraJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // With no mapped type, no preorder starts and the callback is never invoked.
        if (payType != null) {
            pay.withPayType(payType).createPreorder(uuid, amount, subject, feeTag, extra, attach, extraJsonObj, validMinutes, 0);
        }

    }

    /**
     * Needs no setup, so initialisation does nothing.
     */
    @Override
    public void init(Context context) {
    }
}
