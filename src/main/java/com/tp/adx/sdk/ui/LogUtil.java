package com.tp.adx.sdk.ui;

import com.tencent.mm.opensdk.openapi.SendReqCallback;

/** Passes whether WeChat took the mini-program request on to the result callback. */
public class LogUtil implements SendReqCallback {
    private final MiniProgramResultCallback callback;

    public LogUtil(InnerActivity activity, MiniProgramResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSendFinish(boolean sent) {
        callback.onResult(sent);
    }
}
