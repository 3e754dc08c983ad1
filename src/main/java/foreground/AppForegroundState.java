package foreground;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.manager.AppManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the app has a started activity, kept from the activity lifecycle. Registered callbacks
 * hear each activity resume and pause. Registering also starts the activity stack of
 * {@link AppManager}, so both see the app's first activity.
 */
public final class AppForegroundState implements Application.ActivityLifecycleCallbacks {

    public static final AppForegroundState instance = new AppForegroundState();

    /** True while at least one activity is started. */
    public static volatile boolean isInForeground;

    private final List<ActivityCallback> callbacks = new CopyOnWriteArrayList<>();
    private int startedCount;
    private Application application;

    private AppForegroundState() {
    }

    public synchronized void registerActivityCallback(Application app, ActivityCallback callback) {
        if (application == null) {
            application = app;
            app.registerActivityLifecycleCallbacks(this);
            AppManager.getInstance().init(app);
        }
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public synchronized void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
        isInForeground = true;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        for (ActivityCallback callback : callbacks) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        for (ActivityCallback callback : callbacks) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public synchronized void onActivityStopped(@NonNull Activity activity) {
        startedCount = Math.max(0, startedCount - 1);
        isInForeground = startedCount > 0;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
