/*
 * Handles the grant button of the microphone permission dialog built in onVoiceCall: it starts the
 * voice call path with the charge data's source value, then closes the dialog.
 */
package com.priratra.her.message.mvp.ui.activity;

import dialog.ConfirmDialog;

import listener.SingleClickListener;

public class ChatC2CActivity$CallChargeCallback$PermissionGrantClickListener extends SingleClickListener {
  public final ChatC2CActivity$CallChargeCallback callback;

  public final ConfirmDialog dialog;

  public ChatC2CActivity$CallChargeCallback$PermissionGrantClickListener(
      ChatC2CActivity$CallChargeCallback callback, 
      ConfirmDialog dialog) {
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  public void onSingleClick() {
    // The call path is started before the dialog is dismissed.
    callback.activity.startVoiceCall(callback.chargeData.getFrom());
    dialog.dismiss();
  }
}
