/*
 * Adapts an upload callback to an RxJava emitter. A successful upload becomes one emitted string
 * followed by completion, and a failure becomes an ApiException error that keeps the upload's code
 * and message.
 */
package com.priratra.her.login.mvp.presenter;

import app.media.CosUploader;

import com.priratra.her.commonsdk.net.ApiException;

import io.reactivex.ObservableEmitter;

public class EmitterCallback extends CosUploader.UploadCallback {
    public final LoginPresenter presenter;
    public final ObservableEmitter emitter;

    public EmitterCallback(LoginPresenter loginPresenter, ObservableEmitter observableEmitter) {
        this.presenter = loginPresenter;
        this.emitter = observableEmitter;
    }

    @Override
    public void onSuccess2(String result) {
        // the built text is never used
        StringBuilder sb = new StringBuilder();
        sb.append("before");
        sb.append(result);
        // onNext must come before onComplete, because a completed emitter ignores any further
        // values.
        this.emitter.onNext(result);
        this.emitter.onComplete();
    }

    @Override
    public void onFailure(int code, String message) {
        this.emitter.onError(new ApiException(message, code));
    }
}
