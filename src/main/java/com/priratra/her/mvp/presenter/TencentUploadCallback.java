/*
 * Connects one CosUploader upload to an RxJava emitter: on success it emits the uploaded key and
 * completes the stream, and on failure it ends the stream with an ApiException carrying the
 * message and error code.
 */
package com.priratra.her.mvp.presenter;

import app.media.CosUploader;

import com.priratra.her.commonsdk.net.ApiException;

import io.reactivex.ObservableEmitter;

public class TencentUploadCallback extends CosUploader.UploadCallback {

    private final MainPresenter presenter;
    private final ObservableEmitter emitter;

    public TencentUploadCallback(MainPresenter presenter, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess2(String key) {
        emitter.onNext(key);
        emitter.onComplete();

    }

    @Override
    public void onFailure(int errorCode, String msg) {
        emitter.onError(new ApiException(msg, errorCode));
    }
}
