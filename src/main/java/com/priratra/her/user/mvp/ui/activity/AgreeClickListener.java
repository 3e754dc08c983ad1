/*
 * Handles the confirm tap on the agreement popup. It ticks the agreement checkbox, closes that
 * popup and then shows the auto-renew confirmation popup. That popup is created on first use and
 * stored on the activity, so later taps reuse it. Its confirm button starts payment with the items
 * this listener holds, and its cancel button only closes it.
 */
package com.priratra.her.user.mvp.ui.activity;

import android.view.Gravity;

import listener.SingleClickListener;

import com.priratra.her.commonres.popup.MessagePopup;

import java.util.ArrayList;

public class AgreeClickListener extends SingleClickListener {
    public final PayResultActivity activity;
    public final ArrayList items;

    public AgreeClickListener(PayResultActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onSingleClick() {
        activity.binding.checkbox.setChecked(true);
        activity.agreementPopup.dismiss();
        // Titles, texts and the cancel listener are set only when the popup is first built,
        // because the cancel handler needs no per-click data.
        if (activity.autoRenewConfirmPopup == null) {
            activity.autoRenewConfirmPopup = new MessagePopup(activity);
            activity.autoRenewConfirmPopup.getTitleView().setText("即将开通自动续订");
            activity.autoRenewConfirmPopup.getMessageView().setText("您即将开通自动续订服务，开通后可随时取消:取消后下一周期失去会员权益并不再自动扣费");
            activity.autoRenewConfirmPopup.getMessageView().setGravity(Gravity.START);
            activity.autoRenewConfirmPopup.getConfirmButton().setText("我已知晓，确认开通");
            activity.autoRenewConfirmPopup.getCancelButton().setText("取消");
            activity.autoRenewConfirmPopup.getCancelButton().setOnClickListener(new CancelClickListener(this));

        }
        // Rebound on every agree tap, so that confirming pays for the item list held by this
        // listener rather than an earlier one.
        activity.autoRenewConfirmPopup.getConfirmButton().setOnClickListener(new ConfirmClickListener(this));
        if (!activity.autoRenewConfirmPopup.isShowing()) {
            activity.autoRenewConfirmPopup.showPopupWindow();
        }
    }
}
