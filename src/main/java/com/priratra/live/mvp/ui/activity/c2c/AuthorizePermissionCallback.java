/*
 * Finishes the anonymous accept after the permission request made by AuthorizeClickListener. It
 * walks from the authorize listener to the agree listener to reach the activity and the caller.
 * Its success path repeats AgreeClickListener's "agreeAnonymous" report and its callUser5 call
 * with action 101.
 */
package com.priratra.live.mvp.ui.activity.c2c;

import android.annotation.SuppressLint;

import app.analytics.callback.EventBroadcaster;
import app.util2.PermissionHelper;

import com.priratra.live.R;

import java.util.List;

public class AuthorizePermissionCallback implements PermissionHelper.PermissionCallback {

    public final AuthorizeClickListener authorizeListener;

    public AuthorizePermissionCallback(AuthorizeClickListener authorizeListener) {
        this.authorizeListener = authorizeListener;
    }

    @Override
    public void onRequestPermissionFailure(List<String> list) {
        // A plain denial shows the video permission error, and the invite screen stays up.
        authorizeListener.agreeListener.activity.showToast(authorizeListener.agreeListener.activity.getStringById(R.string.permission_error_video));
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
        authorizeListener.agreeListener.activity.showToast(authorizeListener.agreeListener.activity.getStringById(R.string.permission_error_video));
        // When the user chose not to be asked again, the settings screen is opened so access can
        // be granted by hand.
        PermissionHelper.openAppSettings(authorizeListener.agreeListener.activity);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onRequestPermissionSuccess() {
        // The presenter is checked again because it may have been released while the system
        // permission prompt was showing.
        if (authorizeListener.agreeListener.activity.getMainPresenter() != null) {
            EventBroadcaster.reportAction(authorizeListener.agreeListener.activity, authorizeListener.agreeListener.user.getUserId(), "agreeAnonymous");
            authorizeListener.agreeListener.activity.getMainPresenter().callUser5(
                    101,
                    102,
                    authorizeListener.agreeListener.user.getUserId(),
                    authorizeListener.agreeListener.activity.callRoomInfo.getCallType(),
                    authorizeListener.agreeListener.activity.callRoomInfo.getCallMode(),
                    "PopUps"
            );
        }
    }
}
