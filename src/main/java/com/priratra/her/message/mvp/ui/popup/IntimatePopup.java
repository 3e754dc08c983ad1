/*
 * Empty BasePopupWindow subclass; its only constructor passes a null Dialog to the superclass.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

public class IntimatePopup extends BasePopupWindow {

    protected IntimatePopup() {
        super((Dialog) null);
    }
}
