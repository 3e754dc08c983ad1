package rxlifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import component.RefreshListener;

import javax.inject.Provider;

/**
 * Sends each lifecycle step of an activity that has an RxLifecycle subject (RefreshListener) to
 * that subject, which ends the requests bound with bindUntilEvent, and attaches the matching
 * fragment callbacks to FragmentActivities.
 */
public class ActivityLifecycleForRxLifecycle implements Application.ActivityLifecycleCallbacks {
    private final Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycle;

    public ActivityLifecycleForRxLifecycle(Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycle) {
        this.fragmentLifecycle = fragmentLifecycle;
    }

    private static void emit(Activity activity, ActivityEvent event) {
        if (activity instanceof RefreshListener) {
            ((RefreshListener) activity).getLifecycleSubject().onNext(event);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        emit(activity, ActivityEvent.CREATE);
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(fragmentLifecycle.get(), true);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        emit(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        emit(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        emit(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        emit(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        emit(activity, ActivityEvent.DESTROY);
    }
}
