/*
 * Handles the confirm tap on the voice-call dialog: it requests audio recording permission with a
 * callback that starts the call, then dismisses the dialog. from and callType are kept for that
 * callback.
 */
package com.priratra.her.message.mvp.ui.activity;

import dialog.ConfirmDialog;

import listener.SingleClickListener;

import com.priratra.her.message.mvp.presenter.MessagePresenter;

public class ChatC2CActivity$VoiceCallClickListener extends SingleClickListener {
  public final ChatC2CActivity activity;

  public final String from;

  /**
   * Passed unchanged as the last argument of startUserCall once permission is granted.
   */
  public final int callType;

  public final ConfirmDialog dialog;

  public ChatC2CActivity$VoiceCallClickListener(
      ChatC2CActivity activity, 
      String from, 
      int callType, 
      ConfirmDialog dialog) {
    this.activity = activity;
    this.from = from;
    this.callType = callType;
    this.dialog = dialog;
  }

  @Override
  public void onSingleClick() {
    // The request is issued before the dialog is dismissed.
    activity.presenter.requestRecordAudioPermission(activity, new ChatC2CActivity$VoiceCallClickListener$VoiceCallPermissionCallback(this));
    dialog.dismiss();
  }
}
