/*
 * Subscriber for a request whose response data is ignored. On completion it stores the submitted
 * avatar, nickname and sex in LoginUserService, binds an invite code if one was given, reports
 * registration and starts IM login. That IM login uses an ImLoginCallback that reads this object's
 * fields. Errors close the dialog, map certain API codes to view results and report the failure.
 */
package com.priratra.her.login.mvp.presenter;

import android.text.TextUtils;

import app.analytics.callback.EventBroadcaster;
import app.context.AppContextHolder;
import app.router.DensityUtil;

import contract.LoginView;

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.commonsdk.utils.TrackingUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RegisterSubscriber extends ErrorHandleSubscriber<Object> {
    public final String avatar;
    public final String eventName;
    public final String eventParam;
    public final String inviteCode;
    public final String inviteType;
    public final String nickname;
    public final LoginPresenter presenter;
    public final int sex;

    public RegisterSubscriber(LoginPresenter loginPresenter, RxErrorHandler rxErrorHandler, String avatar, String nickname, int sex, String inviteCode, String inviteType, String eventName, String eventParam) {
        super(rxErrorHandler);
        this.presenter = loginPresenter;
        this.avatar = avatar;
        this.nickname = nickname;
        this.sex = sex;
        this.inviteCode = inviteCode;
        this.inviteType = inviteType;
        this.eventName = eventName;
        this.eventParam = eventParam;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // These values come from the constructor, not from the server, because onNext discards the
        // response.
        LoginUserService.getInstance().setAvatar(this.avatar);
        LoginUserService.getInstance().setNickname(this.nickname);
        LoginUserService.getInstance().setSex(this.sex);
        // TextUtils.isEmpty treats null and empty alike, so either one skips invite binding.
        if (!TextUtils.isEmpty(this.inviteCode)) {
            LoginPresenter.bindInviteCode(this.presenter, this.inviteCode, this.inviteType, this.avatar);
        }
        TrackingUtils.getInstance().reportRegister(LoginUserService.getInstance().getId());
        // IM login reads the id and IM sign from LoginUserService, so both must be set by the time
        // this request completes.
        DensityUtil.getInstance(this.presenter.application).loginIm(LoginUserService.getInstance().getId(), LoginUserService.getInstance().getImSign(), new ImLoginCallback(this));
    }

    /**
     * The data is dropped; all follow-up work waits for onComplete.
     */
    @Override
    public void onNext(Object data) {
    }

    @Override
    public void onError(Throwable throwable) {
        if (LoginPresenter.getRootView(this.presenter) != null) {
            LoginPresenter.getRootView(this.presenter).dismissDialog();
        }
        if ((throwable instanceof ApiException) && LoginPresenter.getRootView(this.presenter) != null) {
            ApiException apiException = (ApiException) throwable;
            // Code 10011 goes to onResult(2) without calling super.onError, so the shared
            // RxErrorHandler never sees it; 10013 runs the handler and then onResult(10).
            if (apiException.getCode() == 10011) {
                LoginPresenter.getRootView(this.presenter).onResult(2, null);
            } else if (apiException.getCode() == 10013) {
                super.onError(throwable);
                LoginPresenter.getRootView(this.presenter).onResult(10, null);
            } else {
                super.onError(throwable);
            }
            EventBroadcaster.reportDetailed(AppContextHolder.getApplication(), this.eventName, this.sex, this.eventParam, apiException.getCode(), apiException.getMessage());
            // Returning here stops handled API errors from falling through to the super.onError
            // call below.
            return;
        }
        super.onError(throwable);
    }
}
