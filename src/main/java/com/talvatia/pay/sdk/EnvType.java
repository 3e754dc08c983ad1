package com.talvatia.pay.sdk;

/** Which payment gateway environment orders go to: production or test. */
public enum EnvType {
    PRO,
    TEST
}
