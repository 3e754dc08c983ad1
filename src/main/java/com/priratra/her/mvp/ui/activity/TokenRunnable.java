/*
 * Runs on the UI thread once the OAID arrives. It starts two asynchronous token requests, stores
 * the OAID and reports the device through the presenter. Only the second request, through
 * TokenCallback, can lead to activation.
 */
package com.priratra.her.mvp.ui.activity;

import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.commonsdk.utils.HTProtectHelper;

public class TokenRunnable implements Runnable {
  
  public final DeviceIdsCallback deviceIdsCallback;
  public final String oaid;

  public TokenRunnable(DeviceIdsCallback deviceIdsCallback,String oaid) {
    this.deviceIdsCallback = deviceIdsCallback;
    this.oaid = oaid;
  }

  @Override
  public void run() {
    HTProtectHelper.getTokenAsync(new EmptyTokenCallback(this));
    HTProtectHelper.getTokenAsync(new TokenCallback(this));
    // With the OAID stored, a later initDeviceAndAd reports directly and skips the lookup.
    DeviceService.saveAndroidOAId(deviceIdsCallback.activity.getApplicationContext(), oaid);
    if (deviceIdsCallback.activity.presenter != null) {
      // The report also carries the device id and the activity's user agent; it is skipped when
      // there is no presenter.
      deviceIdsCallback.activity.presenter.report2(deviceIdsCallback.deviceId, deviceIdsCallback.activity.userAgent, oaid, "", 0);
    }
  }
}
