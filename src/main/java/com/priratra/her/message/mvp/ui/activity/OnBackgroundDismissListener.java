/*
 * Once the background-tips popup that VoiceMatchActivity shows is dismissed, sets the shared
 * voice-match float manager's call state to true with value 1.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.chat2.VoiceMatchFloatManager;

import razerdp.basepopup.BasePopupWindow;

public class OnBackgroundDismissListener extends BasePopupWindow.OnDismissListener {
    private final VoiceMatchActivity activity;

    public OnBackgroundDismissListener(VoiceMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        VoiceMatchFloatManager.getInstance().setCallState(true, 1);
    }
}
