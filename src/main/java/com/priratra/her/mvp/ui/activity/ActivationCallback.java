/*
 * Final step of device activation: when the activation POST returns a response, the device is
 * marked active in DeviceService; failures change nothing.
 */
package com.priratra.her.mvp.ui.activity;

import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.commonsdk.utils.OkHttpUtils;

public class ActivationCallback implements OkHttpUtils.CallBackData {
  public final ActivationRunnable activationRunnable;

  public ActivationCallback(ActivationRunnable activationRunnable) {
    this.activationRunnable = activationRunnable;
  }

  @Override
  public void onResponse(String result, String trace_id) {
    // Reaches the splash activity back through the chain of ActivationRunnable, TokenCallback,
    // TokenRunnable and DeviceIdsCallback.
    DeviceService.saveDeviceActive(this.activationRunnable.tokenCallback.tokenRunnable.deviceIdsCallback.activity);
  }

  @Override
  public void onFail(String errMsg) {

  }
}
