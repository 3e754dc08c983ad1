/*
 * Runs when the popup's save entry is tapped. If write permission for storage is already held, it
 * saves the activity's video URL. Otherwise it first shows a confirmation dialog explaining the
 * request; confirming hands control to the permission listener, and cancelling only dismisses the
 * dialog.
 */
package com.priratra.her.trend.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.utils.PermissionUtils;

import dialog.ConfirmDialog;

import app.manager.AppManager;

public class VideoPlayActivity$SaveClickListener extends SingleClickListener {
   public final VideoPlayActivity activity;

   public VideoPlayActivity$SaveClickListener(VideoPlayActivity activity) {
      this.activity = activity;
   }

   public static void dismissDialog(ConfirmDialog dialog, View v) {
      dialog.dismiss();
   }

   @Override
   public void onSingleClick() {
      if (!PermissionUtils.checkPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
         // The dialog is attached to the top activity from AppManager, not to this.activity.
         ConfirmDialog dialog = new ConfirmDialog(AppManager.getInstance().getTopActivity());
         dialog.getTitleView().setText("申请访问存储权限");
         dialog.getContentView().setText("她聊需要存储权限，以便为您提供保存图片/视频。如您同意，请点击授权。");
         dialog.getConfirmView().setText("授权");
         dialog.getCancelView().setText("取消");
         dialog.getCancelView().setOnClickListener((v) -> {
            dismissDialog(dialog, v);
         });
         dialog.getConfirmView().setOnClickListener(new VideoPlayActivity$SaveClickListener$SavePermissionClickListener(this, dialog));
         dialog.show();
      } else if (!TextUtils.isEmpty(VideoPlayActivity.getVideoUrl(this.activity))) {
         VideoPlayActivity activity = this.activity;
         VideoPlayActivity.startSave(activity, VideoPlayActivity.getVideoUrl(activity));
      }

   }

}
