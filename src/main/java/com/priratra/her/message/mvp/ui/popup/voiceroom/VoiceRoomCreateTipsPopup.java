/*
 * Popup window that adds no behavior beyond building its base popup from a null Dialog.
 */
package com.priratra.her.message.mvp.ui.popup.voiceroom;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

public class VoiceRoomCreateTipsPopup extends BasePopupWindow {

    protected VoiceRoomCreateTipsPopup() {
        super((Dialog) null);

    }

}
