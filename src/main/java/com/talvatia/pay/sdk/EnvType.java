package com.talvatia.pay.sdk;

/** Which payment gateway environment orders go to: development, acceptance test or production. */
public enum EnvType {
    DEV,
    UAT,
    PRO
}
