package com.priratra.her.trend.mvp.presenter;

import com.priratra.her.commonsdk.net.ApiException;

import oss.AliOssUploader;

import io.reactivex.ObservableEmitter;

/**
 * Same bridge as EmitterCallback, but for AliOssUploader: one result and then completion, or one
 * ApiException built from the path and code.
 */
public class EmitterCallbackTwo extends AliOssUploader.UploadCallback {

    public final MainPresenter presenter;
    public final ObservableEmitter emitter;

    public EmitterCallbackTwo(MainPresenter presenter, ObservableEmitter emitter) {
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
        emitter.onError(new ApiException(path, errorCode));
    }

}
