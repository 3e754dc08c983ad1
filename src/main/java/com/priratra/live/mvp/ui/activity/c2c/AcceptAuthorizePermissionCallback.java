/*
 * Receives the result of the permission request started by AcceptAuthorizeListener and finishes
 * the plain accept path. It reaches the activity and the caller through the chain callback, then
 * authorize listener, then accept listener. On success it makes the same "agree" report and the
 * same callUser5 call that AcceptClickListener makes when permission is already granted.
 */
package com.priratra.live.mvp.ui.activity.c2c;

import android.annotation.SuppressLint;

import app.analytics.callback.EventBroadcaster;
import app.util2.PermissionHelper;

import com.priratra.live.R;

import java.util.List;

public class AcceptAuthorizePermissionCallback implements PermissionHelper.PermissionCallback {

    public final AcceptAuthorizeListener acceptAuthorizeListener;

    public AcceptAuthorizePermissionCallback(AcceptAuthorizeListener acceptAuthorizeListener) {
        this.acceptAuthorizeListener = acceptAuthorizeListener;
    }

    @Override
    public void onRequestPermissionFailure(List<String> list) {
        // A refusal only shows a toast. The invite screen stays open, so the user can tap accept
        // again and get the dialog once more.
        acceptAuthorizeListener.acceptListener.activity.showToast(acceptAuthorizeListener.acceptListener.activity.getStringById(R.string.permission_error_video));
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
        acceptAuthorizeListener.acceptListener.activity.showToast(acceptAuthorizeListener.acceptListener.activity.getStringById(R.string.permission_error_video));
        // When the system will no longer prompt, the app settings screen is the only way left to
        // grant access, so it is opened after the toast.
        PermissionHelper.openAppSettings(acceptAuthorizeListener.acceptListener.activity);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onRequestPermissionSuccess() {
        // The presenter may be gone by the time the permission result arrives, and in that case
        // the accept is dropped without any report.
        if (acceptAuthorizeListener.acceptListener.activity.getMainPresenter() != null) {
            EventBroadcaster.reportAction(acceptAuthorizeListener.acceptListener.activity, acceptAuthorizeListener.acceptListener.user.getUserId(), "agree");
            // Action 100 is the code that onResult treats as an accept with the camera on. The
            // arguments match AcceptClickListener, so both routes lead to the same call.
            acceptAuthorizeListener.acceptListener.activity.getMainPresenter().callUser5(
                    100,
                    102,
                    acceptAuthorizeListener.acceptListener.user.getUserId(),
                    acceptAuthorizeListener.acceptListener.activity.callRoomInfo.getCallType(),
                    acceptAuthorizeListener.acceptListener.activity.callRoomInfo.getCallMode(),
                    "PopUps"
            );
        }
    }
}
