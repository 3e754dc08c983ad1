/*
 * Handles the result of the record-permission request made when a call button is tapped in
 * VideoShowActivity. On success it asks the presenter for call gold with result type 5, whose
 * reply reaches the activity's onResult. Both failure paths show the same video-permission toast.
 */
package com.priratra.live.mvp.ui.activity.c2c;

import com.priratra.her.expose.net.entity.DatingBean;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.MainPresenter;

import app.util2.PermissionHelper;

import java.util.List;

public class VideoShowActivity$CallPermissionCallback implements PermissionHelper.PermissionCallback {
    public final VideoShowActivity activity;
    public final DatingBean bean;

    public VideoShowActivity$CallPermissionCallback(VideoShowActivity videoShowActivity, DatingBean bean) {
        this.activity = videoShowActivity;
        this.bean = bean;
    }

    @Override
    public void onRequestPermissionSuccess() {
        if (VideoShowActivity.obtainPresenter(activity) != null) {
            // Must be stored before loadCallGold, because the type 5 result places the call with
            // currentBean's user id.
            VideoShowActivity.setCurrentBean(activity, bean);
            ((MainPresenter) VideoShowActivity.presenterOf(activity)).loadCallGold(5, -1, bean.getUserId());
        }
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        activity.showToast(activity.getStringById(R.string.error_permission_video));
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        activity.showToast(activity.getStringById(R.string.error_permission_video));
    }
}
