/*
 * Bridges a record-audio permission request back to TemporarySetActivity: when permission is
 * granted it starts recording with type 1, the user voice row, and when it is denied, with or
 * without never-ask-again, it shows the same permission-error toast through the activity.
 */
package com.priratra.her.user.mvp.ui.activity.edit;

import com.priratra.her.user.R;

import app.util2.PermissionHelper;

import java.util.List;

public class RecordPermissionCallback implements PermissionHelper.PermissionCallback {
    private final TemporarySetActivity activity;

    public RecordPermissionCallback(TemporarySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestPermissionSuccess() {
        TemporarySetActivity.startRecordVoiceFor(activity, 1);
    }

    @Override
    public void onRequestPermissionFailure(List<String> list) {
        activity.showToast(activity.getStringById(R.string.error_permission_recode_audio));
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
        activity.showToast(activity.getStringById(R.string.error_permission_recode_audio));
    }
}
