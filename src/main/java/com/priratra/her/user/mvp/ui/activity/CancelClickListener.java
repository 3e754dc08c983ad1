/*
 * Closes the auto-renew confirmation popup stored on the activity without starting any payment.
 */
package com.priratra.her.user.mvp.ui.activity;

import listener.SingleClickListener;

public class CancelClickListener extends SingleClickListener {
    public final AgreeClickListener agree;

    public CancelClickListener(AgreeClickListener agree) {
        this.agree = agree;
    }

    @Override
    public void onSingleClick() {

        agree.activity.autoRenewConfirmPopup.dismiss();
    }
}
