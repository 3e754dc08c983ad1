/*
 * Closes the auto-renew confirmation popup and then starts payment on the activity with the item
 * list held by the agree listener.
 */
package com.priratra.her.user.mvp.ui.activity;

import listener.SingleClickListener;

public class ConfirmClickListener extends SingleClickListener {
    public final AgreeClickListener agree;

    public ConfirmClickListener(AgreeClickListener agree) {
        this.agree = agree;
    }

    @Override
    public void onSingleClick() {
        agree.activity.autoRenewConfirmPopup.dismiss();
        PayResultActivity.startPayFromList(agree.activity, agree.items);
    }
}
