/*
 * Declares a popup type with only a protected constructor that passes a null Dialog upward.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

/**
 * 语音引导弹窗
 *
 **/
public class VoiceGuidePopup extends BasePopupWindow {

    protected VoiceGuidePopup() {
        super((Dialog) null);
    }
}
