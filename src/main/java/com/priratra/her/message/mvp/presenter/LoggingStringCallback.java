/*
 * Bridges a CosUploader upload callback to an RxJava emitter, emitting the remote path and
 * completing on success. A failure is logged with its code and detail text, then ends the stream
 * with an ApiException that carries both.
 */
package com.priratra.her.message.mvp.presenter;

import app.media.CosUploader;

import log.Logger;

import com.priratra.her.commonsdk.net.ApiException;

import io.reactivex.ObservableEmitter;

class LoggingStringCallback extends CosUploader.UploadCallback {
    private final ObservableEmitter<String> emitter;
    private final MessagePresenter presenter;

    LoggingStringCallback(MessagePresenter presenter, ObservableEmitter<String> emitter) {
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
        Logger.log("========onFailure" + ecCode + "               " + detailData);
        emitter.onError(new ApiException(detailData, ecCode));
    }
}
