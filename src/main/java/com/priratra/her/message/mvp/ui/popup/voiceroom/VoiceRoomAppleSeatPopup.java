/*
 * Popup window that only holds an OnApplySeatListener set through setOnClickAcceptListener. Its
 * protected constructor builds the base popup from a null Dialog.
 */
package com.priratra.her.message.mvp.ui.popup.voiceroom;

import android.app.Dialog;

import listener.OnApplySeatListener;

import razerdp.basepopup.BasePopupWindow;

public class VoiceRoomAppleSeatPopup extends BasePopupWindow {

    public OnApplySeatListener acceptListener;

    protected VoiceRoomAppleSeatPopup() {
        super((Dialog) null);

    }

    public void setOnClickAcceptListener(OnApplySeatListener listener) {
        this.acceptListener = listener;
    }

}
