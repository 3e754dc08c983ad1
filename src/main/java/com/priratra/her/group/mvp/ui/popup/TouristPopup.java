/*
 * A popup window with no content, built by passing a null Dialog to its base.
 */
package com.priratra.her.group.mvp.ui.popup;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

public class TouristPopup extends BasePopupWindow {
    protected TouristPopup() {
        super((Dialog) null);
    }
}
