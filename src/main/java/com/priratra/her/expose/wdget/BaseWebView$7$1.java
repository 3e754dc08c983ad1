/*
 * Permission callback for saving a web view's bitmap. When permission is granted, it writes the
 * listener's bitmap to the gallery through the activity held by the web view and shows a success
 * toast. On either kind of denial it shows the external-storage error toast.
 */
package com.priratra.her.expose.wdget;

import app.media.FileUtils;

import android.content.Context;

import com.hjq.toast.Toaster;
import com.priratra.her.expose.R;

import app.util2.PermissionHelper;

import java.util.List;

class PhotoSavePermissionCallback implements PermissionHelper.PermissionCallback {
    /**
     * Supplies the web view, and through it the activity reference, plus the bitmap to save.
     */
    public final PhotoSaveClickListener clickListener;

    public PhotoSavePermissionCallback(PhotoSaveClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        Toaster.show(R.string.error_permission_external_storage);
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        Toaster.show(R.string.error_permission_external_storage);
    }

    @Override
    public void onRequestPermissionSuccess() {
        FileUtils.saveBitmapToGallery((Context)this.clickListener.webView.activityRef.get(),
                this.clickListener.bitmap);
        Toaster.show(this.clickListener.webView.getStringRes(R.string.save_photo_success));
    }
}
