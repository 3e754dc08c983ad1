/*
 * Receives WeChat Pay results: onCreate and onNewIntent hand the intent to the shared IWXAPI,
 * which calls back onReq or onResp here. Both callbacks report to CrashReport as caught
 * exceptions. Only pay-type responses forward their errCode to CallbackDispatcher and may finish
 * the activity.
 */
package com.priratra.her.chat.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.wechat.CallbackDispatcher;
import app.wechat.WxApiHolder;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WxApiHolder.getInstance().getApi();
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Only reports the request's openId; it does not finish the activity.
        CrashReport.postCatchedException(new Throwable("wechat-pay - 发起微信支付- onReq: " + baseReq.openId));

    }

    @Override
    public void onResp(BaseResp resp) {
        CrashReport.postCatchedException(new Throwable("wechat-pay - 发起微信支付- onResp: " + resp.errCode));
        StringBuilder sb = new StringBuilder();
        sb.append("onResp: code: ").append(resp.errCode).append("    str: ").append(resp.errStr)
                .append("  --").append(resp.toString());
        // Non-pay responses return here without dispatching or finishing.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        // The raw errCode is dispatched for every pay response before the switch decides whether
        // to close.
        CallbackDispatcher.getInstance().dispatchIntResult(resp.errCode);
        // Only success, user cancel and the general error close the activity; any other code, such
        // as an auth-denied result, leaves it open.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_COMM:
                finish();
                break;
        }
    }
}
