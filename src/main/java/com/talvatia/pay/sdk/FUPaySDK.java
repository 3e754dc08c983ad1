package com.talvatia.pay.sdk;

import android.app.Activity;

/**
 * The payment gateway's client: environment and WeChat app id are set first, then a payment is
 * started. The gateway's own client library is not part of this build, so every payment ends at
 * once with a failure (ret "-1", UNAVAILABLE); the app learns an order's state from its backend.
 */
public final class FUPaySDK {

    public static final String UNAVAILABLE = "payment gateway unavailable in this build";

    private static EnvType envType = EnvType.PRO;
    private static String wxAppId;
    private static boolean showResultView = true;

    private FUPaySDK() {
    }

    public static void setPayEnvType(EnvType type) {
        envType = type;
    }

    public static EnvType getPayEnvType() {
        return envType;
    }

    public static void initWXApi(String appId) {
        wxAppId = appId;
    }

    public static String getWXAppId() {
        return wxAppId;
    }

    /** Whether the gateway shows its own result page after paying. */
    public static void setShowFUResultView(boolean show) {
        showResultView = show;
    }

    public static boolean isShowFUResultView() {
        return showResultView;
    }

    public static void startPayType(Activity activity, FUPayType type, FUPayParamModel param, FUPayCallBack callBack) {
        FUPayManager.getInstance().payModel = param;
        FUPayManager.getInstance().curPayType = type;
        if (callBack != null) {
            callBack.payResultCallBack(false, "-1", UNAVAILABLE);
        }
    }
}
