package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Counts the app's started activities and tells the listeners when the app enters the foreground
 * (the first activity starts) or the background (the last one stops). A configuration change,
 * which stops and restarts an activity, does not count as leaving.
 */
public final class LifecycleMonitor implements Application.ActivityLifecycleCallbacks {

    public static final LifecycleMonitor instance = new LifecycleMonitor();

    private final List<LifecycleCallback> listeners = new CopyOnWriteArrayList<>();
    private Application application;
    private int startedCount;
    private boolean changingConfiguration;

    private LifecycleMonitor() {
    }

    public synchronized void addListener(Application app, LifecycleCallback listener) {
        if (application == null) {
            application = app;
            app.registerActivityLifecycleCallbacks(this);
        }
        listeners.add(listener);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
        if (startedCount == 1 && !changingConfiguration) {
            for (LifecycleCallback listener : listeners) {
                listener.onEnterForeground(activity);
            }
        }
        changingConfiguration = false;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedCount = Math.max(0, startedCount - 1);
        changingConfiguration = activity.isChangingConfigurations();
        if (startedCount == 0 && !changingConfiguration) {
            for (LifecycleCallback listener : listeners) {
                listener.onEnterBackground(activity);
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
