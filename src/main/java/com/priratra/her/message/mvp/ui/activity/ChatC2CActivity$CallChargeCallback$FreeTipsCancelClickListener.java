/*
 * Closes the free-video-call tip popup when its cancel button is tapped, without placing any call
 * or touching the presenter; the callback reference is kept but not read.
 */
package com.priratra.her.message.mvp.ui.activity;

import listener.SingleClickListener;

import com.priratra.her.commonres.popup.MessagePopup;

public class ChatC2CActivity$CallChargeCallback$FreeTipsCancelClickListener extends SingleClickListener {
  public final ChatC2CActivity$CallChargeCallback callback;

  public final MessagePopup popup;

  public ChatC2CActivity$CallChargeCallback$FreeTipsCancelClickListener(
      ChatC2CActivity$CallChargeCallback callback, 
      MessagePopup popup) {
    this.callback = callback;
    this.popup = popup;
  }

  @Override
  public void onSingleClick() {
    popup.dismiss();
  }
}
