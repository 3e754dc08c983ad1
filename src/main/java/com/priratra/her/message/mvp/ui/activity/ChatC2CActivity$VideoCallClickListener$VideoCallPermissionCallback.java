/*
 * Receives the result of the recording-permission request started by VideoCallClickListener. Both
 * failure paths clear the activity's pending flag and show an error toast, and the ask-never-again
 * path also opens the app settings screen. Success places a video call through the presenter with
 * the listener's from value.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

import app.util2.PermissionHelper;

import java.util.List;

public class ChatC2CActivity$VideoCallClickListener$VideoCallPermissionCallback implements PermissionHelper.PermissionCallback {
  public final ChatC2CActivity$VideoCallClickListener listener;

  public ChatC2CActivity$VideoCallClickListener$VideoCallPermissionCallback(
      ChatC2CActivity$VideoCallClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onRequestPermissionFailure(List<String> permissions) {
    // Clearing the pending flag lets a later isPendingState check allow a new call.
    listener.activity.setPendingState(false);
    listener.activity.showToast(listener.activity.getStringById(R.string.error_permission_video));
  }

  @Override
  public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
    listener.activity.showToast(listener.activity.getStringById(R.string.error_permission_video));
    listener.activity.setPendingState(false);
    PermissionHelper.gotoAppSettings(listener.activity);
  }

  @Override
  public void onRequestPermissionSuccess() {
    if (listener.activity.presenter != null) {
      // The pending flag guards against duplicate calls: it is set before callUser, so if two
      // success callbacks arrive in a row, only the first reaches callUser. A null presenter skips
      // the call and leaves the flag unchanged.
      if (listener.activity.isPendingState()) return;
      listener.activity.setPendingState(true);
      listener.activity.presenter.callUser(104, 219, listener.activity.userId, "video", "c2c_call", listener.from, "ImChat", "视频呼叫", null, null, null);
    }
  }
}
