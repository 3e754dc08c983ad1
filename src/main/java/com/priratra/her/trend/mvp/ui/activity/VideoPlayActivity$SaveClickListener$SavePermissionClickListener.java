/*
 * Handles the confirm button of the storage permission dialog. It requests the permission through
 * PermissionHelper, using RxPermissions bound to the video activity and an error handler, then
 * closes the dialog.
 */
package com.priratra.her.trend.mvp.ui.activity;

import android.view.View;

import dialog.ConfirmDialog;

import com.priratra.her.commonsdk.core.ErrorHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.util2.PermissionHelper;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VideoPlayActivity$SaveClickListener$SavePermissionClickListener implements View.OnClickListener {
   public final VideoPlayActivity$SaveClickListener saveListener;
   public final ConfirmDialog dialog;

   public VideoPlayActivity$SaveClickListener$SavePermissionClickListener(VideoPlayActivity$SaveClickListener listener, ConfirmDialog dialog) {
      this.saveListener = listener;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      PermissionHelper.requestPermission(new VideoPlayActivity$SaveClickListener$SavePermissionClickListener$StoragePermissionCallback(this), new RxPermissions(this.saveListener.activity), RxErrorHandler.builder().with(this.saveListener.activity).responseErrorListener(new ErrorHandler()).build());
      // The dialog closes as soon as the request is issued, without waiting for the result, which
      // arrives in the callback.
      this.dialog.dismiss();
   }
}
