// Stand-in for the Fuiou pay SDK module (com.talvatia.pay), which no registry here serves: only the members this app calls. No payment is ever made.
package com.talvatia.pay.pay.payimpl;

import com.talvatia.pay.pay.BaseFUPay;

public class WxPay extends BaseFUPay {
    @Override
    public String bankCode() {
        return "WECHAT";
    }
}
