/*
 * Receives results handed back by the WeChat OpenSDK. onCreate builds an IWXAPI for
 * LogUtil.WX_APP_ID and passes the launching intent to handleIntent, which calls onReq or onResp
 * on this activity. Requests are only logged. Each response is logged with its type, transaction,
 * error code and message, and then the activity finishes.
 */
package com.tencent.msepay.sdk.activity;

import util.LogUtil;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.payment.support.SdkLogger;

public class WXCallbackActivity extends BaseActivity implements IWXAPIEventHandler {
  public static final String TAG = "WXCallbackActivity";
  
  public IWXAPI api;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRequestedOrientation(1);
    // The false argument turns off the SDK's signature check.
    this.api = WXAPIFactory.createWXAPI(this, LogUtil.WX_APP_ID, false);
    this.api.handleIntent(getIntent(), this);
  }
  
  @Override
  public void onNewIntent(Intent intent) {
    // handleIntent is given the result of getIntent(), not the intent argument, and this override
    // neither calls super nor calls setIntent.
    this.api.handleIntent(getIntent(), this);
  }
  
  @Override
  public void onReq(BaseReq req) {
    SdkLogger.logMessage(TAG, WXCallbackActivity.class.getSimpleName() + " onReq, ", "type = " + req.getType(), ", transaction = " + req.transaction);
  }
  
  @Override
  public void onResp(BaseResp resp) {
    String str;
    // Only responses of type 19 are cast to WXLaunchMiniProgram.Resp to read extMsg; every other
    // type logs an empty extMsg.
    if (resp.getType() == 19) {
      WXLaunchMiniProgram.Resp launchResp = (WXLaunchMiniProgram.Resp)resp;
      str = launchResp.extMsg;
    } else {
      str = "";
    } 
    SdkLogger.logMessage(TAG, WXCallbackActivity.class.getSimpleName() + " onResp, ", "type = " + resp.getType(), ", transaction = " + resp.transaction, ", errCode = " + resp.errCode, ", errStr = " + resp.errStr, ", extMsg = " + str);
    // Finishes on every response, whatever the errCode.
    finish();
  }
}
