// Stand-in for the Fuiou pay SDK module (com.talvatia.pay), which no registry here serves: only the members this app calls. No payment is ever made.
package com.talvatia.pay.sdk;

/** The payment in progress (the order and pay type FUPaySDK.startPayType last got) and the SDK's settings. */
public class FUPayManager {
    private static final FUPayManager INSTANCE = new FUPayManager();
    FUPayParamModel payModel;
    FUPayType curPayType;

    public static FUPayManager getInstance() {
        return INSTANCE;
    }

    public FUPayParamModel getPayModel() {
        return payModel;
    }

    public FUPayType getCurPayType() {
        return curPayType;
    }

    public String getWxAppId() {
        return FUPaySDK.getWXAppId();
    }

    public EnvType getPayEnvType() {
        return FUPaySDK.getPayEnvType();
    }
}
