/*
 * Builds reusable RxJava 2 ObservableTransformers that subscribe upstream on the io scheduler and
 * deliver results on the Android main thread. Some also add a ResultTransformers lifecycle
 * binding, loading-indicator calls on a BaseApi, or a refresh or load-more completion call. Each
 * transformer is meant to be applied with compose on an Observable before subscribing. The
 * lambda-based factories delegate to public static build methods that take raw Observable types,
 * so the element type comes back only through unchecked conversion at the lambda. The BaseApi or
 * IView passed in is captured by the returned transformer and used again for each Observable it is
 * applied to.
 */
package app.rx.scheduler;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.util2.ResultTransformers;

import base.BaseApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulerTransformers {

    /**
     * Plain thread switch with no lifecycle binding; the returned instance can be applied to any
     * number of streams.
     */
    public static <T> ObservableTransformer<T, T> ioToMainTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> bindFragmentLifecycle(final IView fragment, final FragmentEvent event) {
        return upstream -> buildFragmentLifecycleSource(fragment, event, upstream);
    }

    /**
     * Same io-to-main switch as ioToMainTransformer, then
     * ResultTransformers.bindUntilFragmentEvent for the given view and event; the compose comes
     * after observeOn, so it wraps the main-thread stream.
     */
    public static ObservableSource buildFragmentLifecycleSource(IView fragment, FragmentEvent event, Observable upstream) {
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResultTransformers.bindUntilFragmentEvent(fragment, event));
    }

    /**
     * Lambda counterpart of ioToMainTransformer; both produce the same scheduling, this one
     * through buildIoToMainFlow.
     */
    public static <T> ObservableTransformer<T, T> ioToMainAsTransformer() {
        return upstream -> buildIoToMainFlow(upstream);
    }

    public static ObservableSource buildIoToMainFlow(Observable upstream) {
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> bindActivityLifecycle(final BaseApi iView, final ActivityEvent event) {
        return upstream -> buildActivityLifecycleSource(iView, event, upstream);
    }

    /**
     * Activity counterpart of buildFragmentLifecycleSource, composing
     * ResultTransformers.bindUntilActivityEvent with a BaseApi and an ActivityEvent instead.
     */
    public static ObservableSource buildActivityLifecycleSource(BaseApi iView, ActivityEvent event, Observable upstream) {
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResultTransformers.bindUntilActivityEvent(iView, event));
    }

    /**
     * Io-to-main switch plus ResultTransformers.bindToLifecycle(iView), with no loading or refresh
     * side effects; ioToMainWithOptionalLoading picks this when showLoading is false.
     */
    public static <T> ObservableTransformer<T, T> ioToMainWithCallbacks(final BaseApi iView) {
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(ResultTransformers.bindToLifecycle(iView));
            }
        };
    }

    public static <T> ObservableTransformer<T, T> ioToMainWithLoading(final BaseApi iView) {
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> upstream) {
                // Operator order matters here. Subscription travels from the bottom up, so the
                // later subscribeOn(mainThread) performs the subscribe on the main thread, where
                // doOnSubscribe calls showLoading. The earlier subscribeOn(io) then moves the
                // source's own work to io. Swapping the two would call showLoading from an io
                // thread and run the source on the main thread.
                return upstream
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(@NonNull Disposable disposable) throws Exception {
                                iView.showLoading();
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                // doFinally runs once after onComplete, onError or disposal, so
                                // hideLoading pairs with the earlier showLoading even when the
                                // stream is cancelled.
                                iView.hideLoading();
                            }
                        }).compose(ResultTransformers.bindToLifecycle(iView));
            }
        };
    }

    /** ioToMainWithLoading when showLoading, otherwise ioToMainWithCallbacks. */
    public static <T> ObservableTransformer<T, T> ioToMainWithOptionalLoading(final BaseApi iView, boolean showLoading) {
        return showLoading ? ioToMainWithLoading(iView) : ioToMainWithCallbacks(iView);
    }

    public static <T> ObservableTransformer<T, T> ioToMainDoFinally(final BaseApi iView, final boolean isStopRefresh) {
        return upstream -> buildDoFinallySource(isStopRefresh, iView, upstream);
    }

    /**
     * Like ioToMainWithCallbacks, but doFinally calls dispatchFinally once after the stream
     * completes, errors or is disposed, so the view's refresh or load-more state always ends.
     */
    public static ObservableSource buildDoFinallySource(boolean isStopRefresh, BaseApi iView, Observable upstream) {
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dispatchFinally(isStopRefresh, iView))
                .compose(ResultTransformers.bindToLifecycle(iView));
    }

    /**
     * The throws clause matches io.reactivex.functions.Action.run, which lets the doFinally lambda
     * call this directly; for example, isStopRefresh=true calls finishRefresh and false calls
     * finishLoadMore.
     */
    public static void dispatchFinally(boolean isStopRefresh, BaseApi iView) throws Exception {
        if (isStopRefresh) {
            iView.finishRefresh();
        } else {
            iView.finishLoadMore();
        }
    }
}
