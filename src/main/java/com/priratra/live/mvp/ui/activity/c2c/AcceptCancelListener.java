/*
 * Handles the cancel button of the permission dialog shown on the plain accept path. It only
 * closes the dialog, which leaves the invite screen open with no call made.
 */
package com.priratra.live.mvp.ui.activity.c2c;

import listener.SingleClickListener;
import dialog.ConfirmDialog;

public class AcceptCancelListener extends SingleClickListener {

    public final AcceptClickListener acceptListener;
    public final ConfirmDialog dialog;

    public AcceptCancelListener(AcceptClickListener acceptListener, ConfirmDialog dialog) {
        this.acceptListener = acceptListener;
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick() {
        dialog.dismiss();
    }
}
