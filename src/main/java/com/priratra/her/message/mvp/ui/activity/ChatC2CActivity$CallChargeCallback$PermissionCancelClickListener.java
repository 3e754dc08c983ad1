/*
 * Closes the microphone permission dialog that CallChargeCallback.onVoiceCall shows when
 * RECORD_AUDIO is missing; no permission is requested and no voice call is started.
 */
package com.priratra.her.message.mvp.ui.activity;

import dialog.ConfirmDialog;

import listener.SingleClickListener;

public class ChatC2CActivity$CallChargeCallback$PermissionCancelClickListener extends SingleClickListener {
  public final ChatC2CActivity$CallChargeCallback callback;

  public final ConfirmDialog dialog;

  public ChatC2CActivity$CallChargeCallback$PermissionCancelClickListener(
      ChatC2CActivity$CallChargeCallback callback, 
      ConfirmDialog dialog) {
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  public void onSingleClick() {
    dialog.dismiss();
  }
}
