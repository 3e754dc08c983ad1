/*
 * Declares a popup window type whose only member passes a null dialog to its base constructor.
 */
package com.priratra.her.user.mvp.ui.popup;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

/**
 * 守护
 */
public class GuardPopup extends BasePopupWindow {

    protected GuardPopup() {
        super((Dialog) null);
    }
}
