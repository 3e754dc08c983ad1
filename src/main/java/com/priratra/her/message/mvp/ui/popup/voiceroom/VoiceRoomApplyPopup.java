/*
 * Popup window that stores an OnApplyClickListener set through setOnClickApplyListener. That
 * listener interface declares no methods, and the constructor passes a null Dialog to the base
 * class.
 */
package com.priratra.her.message.mvp.ui.popup.voiceroom;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

public class VoiceRoomApplyPopup extends BasePopupWindow {
    public OnApplyClickListener applyListener;

    protected VoiceRoomApplyPopup() {
        super((Dialog) null);
    }

    public void setOnClickApplyListener(OnApplyClickListener listener) {
        this.applyListener = listener;
    }

    public interface OnApplyClickListener {
    }

}
