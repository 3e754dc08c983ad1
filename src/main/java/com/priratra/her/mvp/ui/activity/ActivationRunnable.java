/*
 * Builds the activation request from the OAID and a freshly obtained token, then posts it to the
 * user/activation endpoint. ActivationCallback receives this runnable so it can reach the activity
 * when the response arrives.
 */
package com.priratra.her.mvp.ui.activity;

import app.analytics.callback.EventBroadcaster;

import com.google.gson.JsonObject;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.utils.OkHttpUtils;

public class ActivationRunnable implements Runnable {

  public final String token;
  public final TokenCallback tokenCallback;

  public ActivationRunnable(TokenCallback tokenCallback, String token) {
    this.tokenCallback = tokenCallback;
    this.token = token;
  }

  @Override
  public void run() {
    // Event logging is switched on before the request; TokenCallback switches it off instead when
    // the device is already active.
    EventBroadcaster.setLogEnabled(tokenCallback.tokenRunnable.deviceIdsCallback.activity, true);
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("SMID", tokenCallback.tokenRunnable.oaid);
    jsonObject.addProperty("dunToken", token);
    // jyRiskToken is always sent as an empty string.
    jsonObject.addProperty("jyRiskToken", "");

    OkHttpUtils.getInstance().postData(AppConfig.baseUrl + "/user/activation", jsonObject.toString(), new ActivationCallback(this));
  }
}
