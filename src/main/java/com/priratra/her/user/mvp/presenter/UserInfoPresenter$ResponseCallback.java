package com.priratra.her.user.mvp.presenter;

import app.media.CosUploader;

import com.priratra.her.commonsdk.net.ApiException;

import io.reactivex.ObservableEmitter;

/**
 * Turns an upload result into an Rx emitter. Success emits the result once and then completes.
 * Failure ends the stream with an ApiException.
 */
public class UserInfoPresenter$ResponseCallback extends CosUploader.UploadCallback {
    public final ObservableEmitter emitter;
    public final UserInfoPresenter presenter;

    public UserInfoPresenter$ResponseCallback(UserInfoPresenter userInfoPresenter, ObservableEmitter observableEmitter) {
        this.presenter = userInfoPresenter;
        this.emitter = observableEmitter;
    }
    @Override
    public void onSuccess2(String result) {
        this.emitter.onNext(result);
        this.emitter.onComplete();
    }
    @Override
    public void onFailure(int code, String message) {
        this.emitter.onError(new ApiException(message, code));
    }
}
