package com.talvatia.pay.sdk;

/** How the customer pays: through the WeChat mini program. */
public enum FUPayType {
    WX_MINI_PROGRAM
}
