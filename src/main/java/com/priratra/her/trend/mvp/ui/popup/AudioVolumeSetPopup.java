/*
 * Popup window subclass whose only constructor, protected, passes a null Dialog to its base.
 */
package com.priratra.her.trend.mvp.ui.popup;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

public class AudioVolumeSetPopup extends BasePopupWindow {


    protected AudioVolumeSetPopup() {
        super((Dialog) null);
    }
}
