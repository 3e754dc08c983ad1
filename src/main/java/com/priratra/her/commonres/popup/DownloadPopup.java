/*
 * Popup subclass with only a protected constructor, which passes a null Dialog to the base class.
 */
package com.priratra.her.commonres.popup;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

public class DownloadPopup extends BasePopupWindow {
    protected DownloadPopup() {
        super((Dialog) null);
    }
}
