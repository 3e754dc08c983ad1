/*
 * Bridges a CosUploader upload callback to an RxJava emitter: a successful upload emits the remote
 * path and completes, and a failure emits an ApiException built from the detail text and the error
 * code.
 */
package com.priratra.her.message.mvp.presenter;

import app.media.CosUploader;

import com.priratra.her.commonsdk.net.ApiException;

import io.reactivex.ObservableEmitter;

class EmitterStringCallback extends CosUploader.UploadCallback {
    private final ObservableEmitter<String> emitter;
    private final MessagePresenter presenter;

    EmitterStringCallback(MessagePresenter presenter, ObservableEmitter<String> emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }


    @Override
    public void onSuccess2(String remotePath) {
        emitter.onNext(remotePath);
        emitter.onComplete();
    }

    @Override
    public void onFailure(int ecCode, String detailData) {
        emitter.onError(new ApiException(detailData, ecCode));
        emitter.onComplete();
    }
}
