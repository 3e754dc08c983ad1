/*
 * Handles the cancel button of the fate-match popup by dismissing it. Nothing else happens, so the
 * checkbox keeps the state onFateMatchChanged restored before the popup opened.
 */
package com.priratra.her.user.mvp.ui.activity.setting;

import listener.SingleClickListener;

import com.priratra.her.commonres.popup.MessagePopup;

public class DismissPopupListener extends SingleClickListener {

    private final MessageNotifyActivity activity;
    private final MessagePopup popup;

    public DismissPopupListener(MessageNotifyActivity activity, MessagePopup popup){
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onSingleClick() {
        popup.dismiss();
    }
}
