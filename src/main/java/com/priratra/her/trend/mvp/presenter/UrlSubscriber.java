/*
 * Second stage of the video upload chain. It receives the uploaded video's string, stores it as
 * the url on the VideoBean it shares with the ThumbSubscriber that created it, and then publishes
 * the trend through that subscriber's presenter, using the parameters it holds.
 */
package com.priratra.her.trend.mvp.presenter;

import app.analytics.callback.EventBroadcaster;

import app.trend.api.TrendBaseApi;

import log.Logger;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UrlSubscriber extends ErrorHandleSubscriber<String> {
    public final ThumbSubscriber thumbSubscriber;

    public UrlSubscriber(ThumbSubscriber thumbSubscriber, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.thumbSubscriber = thumbSubscriber;
    }

    @Override
    public void onNext(String s) {
        thumbSubscriber.videoBean.setUrl(s);
        Logger.debug("=================uploadVideo   videoBean.setUrl(video_url);");
        // This runs only after ThumbSubscriber.onNext has set the thumb, so the published bean
        // carries both the thumb and the url.
        thumbSubscriber.presenter.publishVoiceTrend(thumbSubscriber.type, thumbSubscriber.title, thumbSubscriber.category, thumbSubscriber.action, thumbSubscriber.videoBean, thumbSubscriber.tag, thumbSubscriber.fileName, thumbSubscriber.extra, thumbSubscriber.width, thumbSubscriber.height, thumbSubscriber.description);
    }

    @Override
    public void onError(Throwable t) {
        // The chain ends here. Report the failure and hide the view returned by loadingView.
        super.onError(t);
        Logger.debug("=================uploadVideo  onError");
        // The category and action come from the first stage, so a failure in either stage is
        // reported under the same event.
        EventBroadcaster.reportExtended(thumbSubscriber.presenter.appManager.getCurrentActivity(), 2, 0, 0, thumbSubscriber.category, thumbSubscriber.action, false, t.getMessage());
        MainPresenter.loadingView(thumbSubscriber.presenter).hideLoading();
    }

}
