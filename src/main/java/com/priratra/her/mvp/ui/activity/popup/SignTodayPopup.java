/*
 * Popup type that stores a sign-click listener through its setter; the listener interface declares
 * no methods, and the protected constructor hands BasePopupWindow a null Dialog.
 */
package com.priratra.her.mvp.ui.activity.popup;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

public class SignTodayPopup extends BasePopupWindow {

    public OnSignClickListener onSignClickListener;


    protected SignTodayPopup() {
        super((Dialog) null);

    }


    public void setOnSignClickListener(OnSignClickListener onSignClickListener) {
        this.onSignClickListener = onSignClickListener;
    }

    public interface OnSignClickListener {
    }
}
