/*
 * Handles the cancel button of the anonymous-accept permission dialog. It just dismisses the
 * dialog, so no call is requested.
 */
package com.priratra.live.mvp.ui.activity.c2c;

import listener.SingleClickListener;
import dialog.ConfirmDialog;

public class AnonymousCancelListener extends SingleClickListener {

    public final AgreeClickListener agreeListener;
    public final ConfirmDialog dialog;

    public AnonymousCancelListener(AgreeClickListener agreeListener, ConfirmDialog dialog) {
        this.agreeListener = agreeListener;
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick() {
        dialog.dismiss();
    }
}
