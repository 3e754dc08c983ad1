/*
 * Handles the second token request made by TokenRunnable. When a token arrives and DeviceService
 * does not mark the device as active, an ActivationRunnable runs on the UI thread. Otherwise event
 * logging is turned off. A failure to get a token is ignored.
 */
package com.priratra.her.mvp.ui.activity;

import com.blankj.utilcode.util.ThreadUtils;
import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.commonsdk.utils.HTProtectHelper;

import app.analytics.callback.EventBroadcaster;

public class TokenCallback implements HTProtectHelper.HTProtectTokenCallback {
    public final TokenRunnable tokenRunnable;

    public TokenCallback(TokenRunnable tokenRunnable) {
        this.tokenRunnable = tokenRunnable;
    }

    @Override
    public void getTokenSuccess(String token) {

      if (!DeviceService.isDeviceActive(tokenRunnable.deviceIdsCallback.activity)) {
        // ActivationRunnable switches logging on and posts the activation request carrying this
        // token.
        ThreadUtils.runOnUiThread(new ActivationRunnable(this, token));
      } else {
        EventBroadcaster.setLogEnabled(tokenRunnable.deviceIdsCallback.activity, false);
      }
      
    }

    @Override
    public void getTokenFaiure() {
    
    }
}
