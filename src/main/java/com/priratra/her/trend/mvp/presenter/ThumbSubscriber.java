/*
 * First stage of a video upload chain. It receives a string, stores it as the VideoBean's thumb,
 * and then asks the presenter to upload the bean's local file with a UrlSubscriber that reads the
 * publish parameters held here. The title, tag, size and other fields are not used in this stage;
 * they are kept only for that later publish step. On failure it reports an event for the category
 * and action and hides the loading view.
 */
package com.priratra.her.trend.mvp.presenter;

import app.analytics.callback.EventBroadcaster;

import app.media.AudioPathResolver;

import app.trend.api.TrendBaseApi;

import log.Logger;

import com.priratra.her.expose.model.VideoBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ThumbSubscriber extends ErrorHandleSubscriber<String> {
    public final String title;
    public final String description;
    public final String category;
    public final String action;
    public final String tag;
    public final String fileName;
    public final String extra;
    public final int width;
    public final int height;
    public final VideoBean videoBean;
    public final int type;
    public final MainPresenter presenter;

    public ThumbSubscriber(MainPresenter presenter, RxErrorHandler rxErrorHandler, VideoBean videoBean, int type, String title, String category, String action, String tag, String fileName, String extra, int width, int height, String description) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.videoBean = videoBean;
        this.type = type;
        this.title = title;
        this.category = category;
        this.action = action;
        this.tag = tag;
        this.fileName = fileName;
        this.extra = extra;
        this.width = width;
        this.height = height;
        this.description = description;
    }

    @Override
    public void onNext(String s) {
        Logger.debug("=================uploadVideo  onNext");
        videoBean.setThumb(s);
        // thumb is set, now upload the local video file itself
        presenter.fetchCosSecretAndUpload(AudioPathResolver.resolve(videoBean.getLocalUrl()), videoBean.getLocalUrl(),
                new UrlSubscriber(this, presenter.errorHandler));
    }

    @Override
    public void onError(Throwable t) {
        // The superclass call comes first so the RxErrorHandler handles the error before the event
        // is reported.
        super.onError(t);
        // The report uses the activity the app manager currently holds and the throwable's
        // message.
        EventBroadcaster.reportExtended(presenter.appManager.getCurrentActivity(), 2, 0, 0, category, action,
                false, t.getMessage());
        // Hiding the loading view here matters because no video upload or publish is started after
        // this error.
        MainPresenter.loadingView(presenter).hideLoading();
    }
}
