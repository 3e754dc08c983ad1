/*
 * A popup shell with only a protected constructor, so it can be created only through a subclass or
 * within this package.
 */
package com.priratra.her.commonres.popup;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

public class TakeShotPopup extends BasePopupWindow {

    protected TakeShotPopup() {
        // The cast picks the base constructor that takes a Dialog.
        super((Dialog) null);
    }

}
