/*
 * Receives the result of the microphone permission request started by VoiceCallClickListener. Both
 * failure paths show a fixed toast and clear the pending flag, and the never-ask-again path also
 * opens the app settings screen first. Success starts a voice call through the presenter with the
 * listener's from and callType.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.priratra.her.message.mvp.presenter.MessagePresenter;

import app.util2.PermissionHelper;

import java.util.List;

public class ChatC2CActivity$VoiceCallClickListener$VoiceCallPermissionCallback implements PermissionHelper.PermissionCallback {
  public final ChatC2CActivity$VoiceCallClickListener listener;

  public ChatC2CActivity$VoiceCallClickListener$VoiceCallPermissionCallback(
      ChatC2CActivity$VoiceCallClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onRequestPermissionFailure(List<String> permissions) {
    listener.activity.showToast("亲，要打开麦克风权限才能使用此功能哦");
    listener.activity.setPendingState(false);
  }

  @Override
  public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
    listener.activity.showToast("亲，要打开麦克风权限才能使用此功能哦");
    PermissionHelper.gotoAppSettings(listener.activity);
    listener.activity.setPendingState(false);
  }

  @Override
  public void onRequestPermissionSuccess() {
    if (listener.activity.presenter != null) {
      // Same duplicate guard as the video path: the pending flag is set before startUserCall, so a
      // second success callback returns early.
      if (listener.activity.isPendingState()) return;
      listener.activity.setPendingState(true);
      listener.activity.presenter.startUserCall(104, 219, listener.activity.userId, "voice", "c2c_call", listener.from, "ImChat", "语音呼叫", null, null, null, listener.callType);
    }
  }
}
