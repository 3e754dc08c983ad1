/*
 * Handles the confirm tap on the video-call dialog: it asks the presenter for recording
 * permissions with a callback that places the call, then dismisses the dialog. from is kept so the
 * callback can pass it to callUser.
 */
package com.priratra.her.message.mvp.ui.activity;

import dialog.ConfirmDialog;

import listener.SingleClickListener;

import com.priratra.her.message.mvp.presenter.MessagePresenter;

public class ChatC2CActivity$VideoCallClickListener extends SingleClickListener {
  public final ChatC2CActivity activity;

  public final String from;

  public final ConfirmDialog dialog;

  public ChatC2CActivity$VideoCallClickListener(
      ChatC2CActivity activity, 
      String from, 
      ConfirmDialog dialog) {
    this.activity = activity;
    this.from = from;
    this.dialog = dialog;
  }

  @Override
  public void onSingleClick() {
    // The permission request is issued before the dialog closes; its outcome arrives later through
    // VideoCallPermissionCallback.
    activity.presenter.requestRecordPermissions(activity, new ChatC2CActivity$VideoCallClickListener$VideoCallPermissionCallback(this));
    dialog.dismiss();
  }
}
