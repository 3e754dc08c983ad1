/*
 * Declares a popup type whose protected constructor passes a null Dialog cast to the base popup
 * constructor, so only subclasses or same-package code can create it.
 */
package com.priratra.her.commonres.popup;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

public class AddCommonWordPopup extends BasePopupWindow {

    protected AddCommonWordPopup() {
        super((Dialog) null);
    }
}
