/*
 * Receives the storage permission result. On success it starts saving the activity's video URL if
 * one is set. On denial it shows the storage permission error, and when the user has asked not to
 * be asked again, it also opens the app's settings screen.
 */
package com.priratra.her.trend.mvp.ui.activity;

import android.text.TextUtils;

import com.hjq.toast.Toaster;
import com.priratra.her.trend.R;

import app.util2.PermissionHelper;

import java.util.List;

public class VideoPlayActivity$SaveClickListener$SavePermissionClickListener$StoragePermissionCallback implements PermissionHelper.PermissionCallback {
   public final VideoPlayActivity$SaveClickListener$SavePermissionClickListener savePermissionListener;

   public VideoPlayActivity$SaveClickListener$SavePermissionClickListener$StoragePermissionCallback(VideoPlayActivity$SaveClickListener$SavePermissionClickListener listener) {
      this.savePermissionListener = listener;
   }

   @Override
   public void onRequestPermissionSuccess() {
      // Reaches the activity through two listener links to read the URL; an empty URL means
      // nothing happens.
      if (!TextUtils.isEmpty(VideoPlayActivity.getVideoUrl(this.savePermissionListener.saveListener.activity))) {
         VideoPlayActivity activity = this.savePermissionListener.saveListener.activity;
         VideoPlayActivity.startSave(activity, VideoPlayActivity.getVideoUrl(activity));
      }

   }

   @Override
   public void onRequestPermissionFailure(List<String> permissions) {
      Toaster.show(R.string.error_permission_external_storage);
   }

   @Override
   public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
      Toaster.show(R.string.error_permission_external_storage);
      // Once the system stops showing the prompt, the settings screen is the only place left to
      // grant the permission.
      PermissionHelper.openAppSettings(this.savePermissionListener.saveListener.activity);
   }
}
