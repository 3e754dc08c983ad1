package app.util2;

import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.ObservableTransformer;

import lifecycle.LifecycleAware;

/**
 * Ties a stream to a screen's lifecycle (RxLifecycle), so it is disposed when the screen goes
 * away. The view may be an activity (YiQiBaseActivity) or a fragment (LifecycleAware); any other
 * view leaves the stream unbound.
 */
public final class ResultTransformers {

    private ResultTransformers() {
    }

    /** Disposes at the event opposite to the one the screen is in when subscribed. */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(Object view) {
        if (view instanceof YiQiBaseActivity) {
            return RxLifecycleAndroid.bindActivity(((YiQiBaseActivity<?>) view).getLifecycleSubject());
        }
        if (view instanceof LifecycleAware) {
            return RxLifecycleAndroid.bindFragment(((LifecycleAware) view).getLifecycleSubject());
        }
        return upstream -> upstream;
    }

    /** A request's result stream bound to the view that asked for it. */
    public static <T> ObservableTransformer<T, T> transformResult(Object view) {
        return bindToLifecycle(view);
    }

    public static <T> ObservableTransformer<T, T> bindToView(Object view) {
        return bindToLifecycle(view);
    }

    public static <T> ObservableTransformer<T, T> bindView(Object view) {
        return bindToLifecycle(view);
    }

    public static <T> ObservableTransformer<T, T> bindLifecycle(Object view) {
        return bindToLifecycle(view);
    }

    public static <T> ObservableTransformer<T, T> bindLifecycle(Object view, FragmentEvent event) {
        return bindUntilFragmentEvent(view, event);
    }

    public static <T> ObservableTransformer<T, T> bindUntilActivityEvent(Object view, ActivityEvent event) {
        if (view instanceof YiQiBaseActivity) {
            return RxLifecycle.bindUntilEvent(((YiQiBaseActivity<?>) view).getLifecycleSubject(), event);
        }
        return upstream -> upstream;
    }

    public static <T> ObservableTransformer<T, T> bindUntilFragmentEvent(Object view, FragmentEvent event) {
        if (view instanceof LifecycleAware) {
            return RxLifecycle.bindUntilEvent(((LifecycleAware) view).getLifecycleSubject(), event);
        }
        return upstream -> upstream;
    }
}
