/*
 * Turns the storage uploader's callbacks into RxJava emitter events: a success emits the URL and
 * completes, and a failure becomes an ApiException carrying the uploader's code and message.
 */
package com.priratra.her.group.mvp.presenter;

import app.media.CosUploader;

import com.priratra.her.commonsdk.net.ApiException;

import io.reactivex.ObservableEmitter;

public class TencentUploadCallback extends CosUploader.UploadCallback {
    public final ObservableEmitter observableEmitter;
    public final GroupPresenter presenter;

    public TencentUploadCallback(GroupPresenter groupPresenter, ObservableEmitter observableEmitter) {
        this.presenter = groupPresenter;
        this.observableEmitter = observableEmitter;
    }

    @Override
    public void onSuccess(String url) {
        observableEmitter.onNext(url);
        // Completing right after the single URL ends the stream, which lets doFinally hide
        // loading.
        observableEmitter.onComplete();
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        observableEmitter.onError(new ApiException(errorMsg, errorCode));
    }
}
