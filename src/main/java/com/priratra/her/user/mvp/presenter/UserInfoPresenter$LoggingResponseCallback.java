package com.priratra.her.user.mvp.presenter;

import app.media.CosUploader;

import log.Logger;

import com.priratra.her.commonsdk.net.ApiException;

import io.reactivex.ObservableEmitter;

/**
 * Works like ResponseCallback, but the failure code and message are logged before the error is
 * emitted.
 */
public class UserInfoPresenter$LoggingResponseCallback extends CosUploader.UploadCallback {
    public final ObservableEmitter emitter;
    public final UserInfoPresenter presenter;

    public UserInfoPresenter$LoggingResponseCallback(UserInfoPresenter userInfoPresenter, ObservableEmitter observableEmitter) {
        this.presenter = userInfoPresenter;
        this.emitter = observableEmitter;
    }
@Override
    public void onSuccess2(String result) {
        // onComplete follows onNext, so subscribers receive exactly one value.
        this.emitter.onNext(result);
        this.emitter.onComplete();
    }
    @Override
    public void onFailure(int code, String message) {
        Logger.log("========onFailure" + code + "               " + message);
        this.emitter.onError(new ApiException(message, code));
    }
}
