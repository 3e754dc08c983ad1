/*
 * Handles the confirm button of the fate-match popup in MessageNotifyActivity. It asks the
 * activity's presenter for openSystemChat(1, 2), and skips that call when no presenter was
 * injected. It dismisses the popup in both cases.
 */
package com.priratra.her.user.mvp.ui.activity.setting;

import listener.SingleClickListener;

import com.priratra.her.commonres.popup.MessagePopup;

public class ConfirmClosePopupListener extends SingleClickListener {

    private final MessageNotifyActivity activity;
    private final MessagePopup popup;

    public ConfirmClosePopupListener(MessageNotifyActivity activity, MessagePopup popup){
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onSingleClick() {
        // accessPresenter and presenterOf both return the activity's presenter field, so the null
        // check and the call read the same value.
        if(MessageNotifyActivity.accessPresenter(activity) != null){
            MessageNotifyActivity.presenterOf(activity).openSystemChat(1, 2);
        }
        popup.dismiss();
    }
}
