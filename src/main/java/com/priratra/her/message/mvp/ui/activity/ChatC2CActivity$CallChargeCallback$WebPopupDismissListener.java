/*
 * Runs when the chat-VIP web popup opened by onChatVipClick is dismissed: it cancels the
 * presenter's countdown first, then re-enables chat in the activity.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.priratra.her.message.mvp.presenter.MessagePresenter;

import razerdp.basepopup.BasePopupWindow;

public class ChatC2CActivity$CallChargeCallback$WebPopupDismissListener extends BasePopupWindow.OnDismissListener {
  public final ChatC2CActivity$CallChargeCallback callback;

  public ChatC2CActivity$CallChargeCallback$WebPopupDismissListener(
      ChatC2CActivity$CallChargeCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onDismiss() {
    ((MessagePresenter)callback.activity.presenter).cancelCountdown();
    callback.activity.enableChat();
  }
}
