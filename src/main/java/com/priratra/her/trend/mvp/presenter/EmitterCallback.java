/*
 * Bridges a CosUploader upload callback to an RxJava ObservableEmitter, so an upload can be
 * consumed as an Observable that yields one string and then completes.
 */
package com.priratra.her.trend.mvp.presenter;

import app.media.CosUploader;

import com.priratra.her.commonsdk.net.ApiException;

import io.reactivex.ObservableEmitter;

public class EmitterCallback extends CosUploader.UploadCallback {

    public final MainPresenter presenter;
    public final ObservableEmitter emitter;

    public EmitterCallback(MainPresenter presenter, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess2(String result) {
        emitter.onNext(result);
        emitter.onComplete();
    }

    @Override
    public void onFailure(int errorCode, String path) {
        // Failure ends the stream with an ApiException built from the path and error code, and
        // emits no value.
        emitter.onError(new ApiException(path, errorCode));
    }

}
