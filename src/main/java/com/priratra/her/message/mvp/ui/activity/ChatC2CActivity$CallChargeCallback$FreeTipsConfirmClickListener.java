/*
 * Handles the confirm button on the free-video-call tip popup: it closes the popup, then sends a
 * video invitation to the chat peer through the activity's MessagePresenter.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.analytics.callback.EventBroadcaster;

import listener.SingleClickListener;

import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

public class ChatC2CActivity$CallChargeCallback$FreeTipsConfirmClickListener extends SingleClickListener {
  public final ChatC2CActivity$CallChargeCallback callback;

  public final MessagePopup popup;

  public ChatC2CActivity$CallChargeCallback$FreeTipsConfirmClickListener(
      ChatC2CActivity$CallChargeCallback callback, 
      MessagePopup popup) {
    this.callback = callback;
    this.popup = popup;
  }

  @Override
  public void onSingleClick() {
    popup.dismiss();
    // Binds the peer's userId under the "c2cChat" tag with EventBroadcaster before the invitation
    // is sent.
    EventBroadcaster.bindIdentity(callback.activity.getApplicationContext(), callback.activity.userId, "c2cChat");
    // With a null presenter no invitation is sent, although the popup is already closed and the
    // identity already bound.
    if (callback.activity.presenter != null) {
      ((MessagePresenter)callback.activity.presenter).inviteUserToCall(callback.activity.userId, "video");
    }
  }
}
