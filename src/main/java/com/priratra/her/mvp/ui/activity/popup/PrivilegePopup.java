/*
 * Popup type with only a protected constructor, which hands BasePopupWindow a null Dialog.
 */
package com.priratra.her.mvp.ui.activity.popup;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

public class PrivilegePopup extends BasePopupWindow {

    protected PrivilegePopup() {
        super((Dialog) null);
    }

}
