/*
 * Handles the anonymous accept button. It mirrors AcceptClickListener, but it reports
 * "agreeAnonymous" and sends action 101, which onResult answers by turning the camera off before
 * opening the call room. When permission check 3 fails, it shows the same confirm dialog, with
 * AuthorizeClickListener and AnonymousCancelListener on its buttons.
 */
package com.priratra.live.mvp.ui.activity.c2c;

import android.app.Activity;

import app.analytics.callback.EventBroadcaster;
import listener.SingleClickListener;
import dialog.ConfirmDialog;
import app.manager.AppManager;

import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.commonsdk.utils.PermissionUtils;

public class AgreeClickListener extends SingleClickListener {

    public final VideoMatchInviteActivity activity;
    public final CallRoomInfo.CallUser user;

    public AgreeClickListener(VideoMatchInviteActivity activity, CallRoomInfo.CallUser user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onSingleClick() {
        // With no presenter, the click does nothing.
        if (activity.getMainPresenter() != null) {
            // camera and microphone access is asked for before answering
            if (!PermissionUtils.checkPermission(3, activity)) {
                Activity topActivity = AppManager.getInstance().getTopActivity();
                ConfirmDialog dialog = new ConfirmDialog(topActivity);
                dialog.titleView().setText("申请视频通话相关权限");
                dialog.contentView().setText("她聊需要摄像头权限、麦克风权限，以便为您视频通话服务。如您同意，请点击授权。");
                dialog.confirmView().setText("授权");
                dialog.cancelView().setText("取消");
                dialog.confirmView().setOnClickListener(new AuthorizeClickListener(this, dialog));
                dialog.cancelView().setOnClickListener(new AnonymousCancelListener(this, dialog));
                dialog.show();
                // The anonymous accept continues only through AuthorizePermissionCallback once
                // access is granted.
                return;
            }
            if (activity.getMainPresenter() != null) {
                EventBroadcaster.reportAction(activity, user.getUserId(), "agreeAnonymous");
                // Action 101 is the only action that makes onResult call setCameraEnabled(false).
                activity.getMainPresenter().callUser5(
                        101,
                        102,
                        user.getUserId(),
                        activity.callRoomInfo.getCallType(),
                        activity.callRoomInfo.getCallMode(),
                        "PopUps"
                );
            }
        }
    }
}
