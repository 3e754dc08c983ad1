/*
 * Handles the confirm button of the anonymous-accept permission dialog. It starts the recording
 * permission request with a callback that completes the anonymous accept, and then closes the
 * dialog.
 */
package com.priratra.live.mvp.ui.activity.c2c;

import listener.SingleClickListener;
import dialog.ConfirmDialog;

public class AuthorizeClickListener extends SingleClickListener {

    public final AgreeClickListener agreeListener;
    public final ConfirmDialog dialog;

    public AuthorizeClickListener(AgreeClickListener agreeListener, ConfirmDialog dialog) {
        this.agreeListener = agreeListener;
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick() {
        agreeListener.activity.getMainPresenter()
                .requestRecordPermissions(agreeListener.activity, new AuthorizePermissionCallback(this));
        dialog.dismiss();
    }
}
