package com.talvatia.pay.sdk;

/** How the customer pays: through the WeChat mini program. */
public enum FUPayType {
    WX_MINI_PROGRAM;

    /** The order_pay_type sent to the gateway. */
    public final String code = name();
}
