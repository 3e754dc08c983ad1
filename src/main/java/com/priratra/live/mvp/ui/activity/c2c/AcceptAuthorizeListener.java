/*
 * Handles the confirm button of the permission dialog opened by AcceptClickListener. It asks the
 * activity's presenter to request recording permissions, passing a callback that finishes the
 * accept, and then closes the dialog.
 */
package com.priratra.live.mvp.ui.activity.c2c;

import listener.SingleClickListener;
import dialog.ConfirmDialog;

public class AcceptAuthorizeListener extends SingleClickListener {

    public final AcceptClickListener acceptListener;
    public final ConfirmDialog dialog;

    public AcceptAuthorizeListener(AcceptClickListener acceptListener, ConfirmDialog dialog) {
        this.acceptListener = acceptListener;
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick() {
        acceptListener.activity.getMainPresenter()
                .requestRecordPermissions(acceptListener.activity, new AcceptAuthorizePermissionCallback(this));
        dialog.dismiss();
    }
}
