/*
 * Reports the result of an AI tip request for one list position to MessagePresenter. On success
 * the tip is marked with status 1 and delivered. On an HTTP 504, a RetryTask re-runs aiAutoChat
 * one second later on the UI thread, with the same position, user, message and chat type. Any
 * other error delivers a status 2 placeholder and then reaches the RxErrorHandler. The presenter
 * keeps the disposable in autoChatDisposable and the pending retry in autoChatTimeout.
 */
package com.priratra.her.message.mvp.presenter;

import com.priratra.her.commonres.bean.AiTipText;
import com.priratra.her.commonsdk.utils.ThreadUtils;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import retrofit2.HttpException;

public class AiTipRetrySubscriber extends ErrorHandleSubscriber<AiTipText> {

    final int position;
    final String userId;
    final String message;
    final int chatType;
    final MessagePresenter presenter;

    AiTipRetrySubscriber(MessagePresenter presenter, RxErrorHandler rxErrorHandler, int position, String userId, String message, int chatType) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.position = position;
        this.userId = userId;
        this.message = message;
        this.chatType = chatType;
    }

    @Override
    public void onNext(AiTipText o) {
        // status 1: tip loaded
        o.setStatus(1);
        presenter.deliverResult(position, o);
        presenter.useAutoChat2();
    }

    @Override
    public void onError(Throwable t) {
        if (t instanceof HttpException) {
            // gateway timeout: retry after one second
            if (((HttpException) t).code() == 504) {
                presenter.autoChatTimeout = new RetryTask(this);
                ThreadUtils.INSTANCE.runOnUiThread(presenter.autoChatTimeout, 1000);
                // Returning here skips both the placeholder and the error handler while the retry
                // is pending.
                return;
            }
        }
        AiTipText fakeBean = new AiTipText();
        // status 2: tip failed
        fakeBean.setStatus(2);
        presenter.deliverResult(position, fakeBean);
        super.onError(t);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        presenter.autoChatDisposable = d;
    }
}
