/*
 * Bridges a CosUploader upload callback to an RxJava ObservableEmitter, so an upload finishes as a
 * single emitted URL or as an ApiException error on the stream.
 */
package com.priratra.live.mvp.presenter;

import app.media.CosUploader;

import com.priratra.her.commonsdk.net.ApiException;

import io.reactivex.ObservableEmitter;

public class MainPresenter$EmitterCallback extends CosUploader.UploadCallback {
    public final MainPresenter presenter;
    public final ObservableEmitter<String> emitter;


    public MainPresenter$EmitterCallback(MainPresenter mainPresenter, ObservableEmitter<String> observableEmitter) {
        this.presenter = mainPresenter;
        this.emitter = observableEmitter;
    }

    @Override
    public void onSuccess2(String url) {
        // The URL is emitted before completion, so a subscriber receives exactly one value for a
        // successful upload.
        this.emitter.onNext(url);
        this.emitter.onComplete();
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        // Wraps the upload's message and code in an ApiException, so subscribers see both values
        // on the error path.
        this.emitter.onError(new ApiException(errorMsg, errorCode));
        this.emitter.onComplete();
    }
}
