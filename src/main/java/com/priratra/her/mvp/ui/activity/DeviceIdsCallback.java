/*
 * Receives the OAID lookup result for the splash screen. On success it hands the OAID to a
 * TokenRunnable on the UI thread. On error it reports the device with an empty OAID.
 */
package com.priratra.her.mvp.ui.activity;

import com.priratra.her.login.thirdparty.MiitHelper;

public class DeviceIdsCallback implements MiitHelper.OaidCallback {
  public final SplashActivity activity;
  public final String deviceId;

  public DeviceIdsCallback(SplashActivity activity, String deviceId) {
    this.activity = activity;
    this.deviceId = deviceId;
  }

  @Override
  public void onError(int errorCode) {
    if (activity.presenter != null) {
      // Skipped when no presenter has been injected.
      activity.presenter.report2(deviceId, activity.userAgent, "", "", 0);
    }
  }

  @Override
  public void onSuccess(String oaId) {
    activity.runOnUiThread(new TokenRunnable(this,  oaId));
  }
}
