/*
 * Configures a MessagePopup as a prompt to complete real-name verification by filling its title,
 * message and both button labels with fixed text. Cancel only dismisses, while confirm passes the
 * confirm button to the caller's listener and then dismisses.
 */
package com.priratra.her.expose.wdget.popup;

import android.content.Context;
import android.view.View;

import listener.SingleClickListener;

import com.priratra.her.commonres.popup.MessagePopup;

public class RealNameDialog extends MessagePopup {
    public RealNameDialog(Context context,  View.OnClickListener clickListener) {
        super(context);
        getTitleView().setText("请先完成实名认证");
        getMessageView().setText("为了保证平台举报的有效性以及真实性，需要完成实名认证！");
        getCancelButton().setText("暂不认证");
        getConfirmButton().setText("去实名认证");
        getCancelButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
            }
        });

        getConfirmButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // A null listener is allowed, and dismiss still runs afterwards, so confirm always
                // closes the popup.
                if(clickListener != null) {
                    clickListener.onClick(getConfirmButton());
                }
                dismiss();
            }
        });


    }
}
