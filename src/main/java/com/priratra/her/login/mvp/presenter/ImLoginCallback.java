/*
 * Receives the result of the IM login started by RegisterSubscriber and reads the presenter, event
 * name, sex and event parameter from it. On success it updates the view, opens the main screen
 * unless isAlternateCompleteInfo is set, and records analytics. On failure it closes the dialog,
 * shows a login-failed toast and reports the error.
 */
package com.priratra.her.login.mvp.presenter;

import app.analytics.callback.EventBroadcaster;
import app.context.AppContextHolder;
import router.ActivityNavigator;

import log.Logger;

import callback.LoginCallback;

import contract.LoginView;

import app.manager.AppManager;

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.TrackingUtils;
import com.priratra.her.login.R;

public class ImLoginCallback implements LoginCallback {
    public final RegisterSubscriber subscriber;

    public ImLoginCallback(RegisterSubscriber registerSubscriber) {
        this.subscriber = registerSubscriber;
    }

    @Override
    public void onSuccess(Object data) {
        Logger.d("======IM Login Success");
        // The view is fetched and null-checked again before each use, since getRootView can return
        // null.
        if (LoginPresenter.getRootView(this.subscriber.presenter) != null) {
            LoginPresenter.getRootView(this.subscriber.presenter).dismissDialog();
            LoginPresenter.getRootView(this.subscriber.presenter).onResult(1, null);
        }
        // When isAlternateCompleteInfo is true, the user stays on the current screen and
        // auto-login is not turned on.
        if (!this.subscriber.presenter.isAlternateCompleteInfo) {
            ActivityNavigator.openMainActivity(this.subscriber.presenter.application, 0);
            AppManager.getInstance().finishAllActivitiesExcept("com.priratra.her.mvp.ui.activity.MainActivity");
            LoginUserService.getInstance().setAutoLogin(true);
        }
        // Event recording and login tracking run whether or not a view is attached, and the second
        // onResult comes only after both.
        EventBroadcaster.queueRecord(AppContextHolder.getApplication(), this.subscriber.eventName, this.subscriber.sex, this.subscriber.eventParam);
        TrackingUtils.getInstance().reportLogin(LoginUserService.getInstance().getId());
        if (LoginPresenter.getRootView(this.subscriber.presenter) != null) {
            LoginPresenter.getRootView(this.subscriber.presenter).onResult(100000, null);
        }
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        Logger.e("======IM Login onError " + errCode + " msg: " + errMsg);
        if (LoginPresenter.getRootView(this.subscriber.presenter) != null) {
            LoginPresenter.getRootView(this.subscriber.presenter).dismissDialog();
            LoginPresenter.getRootView(this.subscriber.presenter).showToast(LoginPresenter.getRootView(this.subscriber.presenter).getStringById(R.string.login_failed));
            // This report sits inside the view check, so without a view the failure is logged but
            // not reported.
            EventBroadcaster.reportDetailed(AppContextHolder.getApplication(), this.subscriber.eventName, this.subscriber.sex, this.subscriber.eventParam, 10000001, errMsg);
        }
    }
}
