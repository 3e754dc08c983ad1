/*
 * Handles the camera-permission outcome requested by EditGreetingActivity's add-image tap. When
 * permission is granted it opens the single-image gallery with request code 20001, which
 * onActivityResult treats as a new image; either kind of refusal shows the same permission toast.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.priratra.her.message.R;

import app.util2.PermissionHelper;

import java.util.List;

public class PermissionResultCallback implements PermissionHelper.PermissionCallback {
    public final EditGreetingActivity outer;

    public PermissionResultCallback(EditGreetingActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onRequestPermissionSuccess() {
        outer.showGalleryPicker(20001);
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        outer.showToast(outer.getStringById(R.string.error_permission_camera_two));
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        outer.showToast(outer.getStringById(R.string.error_permission_camera_two));
    }
}
