/*
 * Declares an empty popup whose only constructor, which is protected, passes a null Dialog to
 * BasePopupWindow.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

public class ChatRechargePopup extends BasePopupWindow {


    protected ChatRechargePopup() {
        super((Dialog) null);
    }
}
