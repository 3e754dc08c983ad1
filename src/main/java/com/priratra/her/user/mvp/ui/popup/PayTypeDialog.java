/*
 * Declares a popup window type whose only member passes a null dialog to its base constructor.
 */
package com.priratra.her.user.mvp.ui.popup;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

public class PayTypeDialog extends BasePopupWindow {

    protected PayTypeDialog() {
        super((Dialog) null);
    }
}
