package integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.cache2.MemoryCache;
import app.component.AppComponent;
import app.manager.AppManager;

import com.jess.arms.base.App;
import com.jess.arms.integration.FragmentLifecycle;

import java.util.List;

import lifecycle.ItemClickListener;

import org.simple.eventbus.EventBus;

/**
 * Registered for every activity by ComponentRegistry: when a screen is created it gets its
 * component (setupActivityComponent, which injects its presenter); a FragmentActivity also attaches the app's fragment lifecycle callbacks (FragmentLifecycle plus the shared list) to its
 * fragment manager, nested fragments included. A screen of the base contract is registered on the event bus while it
 * lives, as MVPArms' activity delegate registers it. The activity stack itself is kept by AppManager.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    public final AppManager appManager;
    public final Application application;
    public final MemoryCache<String, Object> extras;
    public final FragmentLifecycle fragmentLifecycle;
    public final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles;

    public ActivityLifecycle(AppManager appManager, Application application, MemoryCache<String, Object> extras,
                             FragmentLifecycle fragmentLifecycle,
                             List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        this.appManager = appManager;
        this.application = application;
        this.extras = extras;
        this.fragmentLifecycle = fragmentLifecycle;
        this.fragmentLifecycles = fragmentLifecycles;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (activity instanceof ItemClickListener && application instanceof App) {
            ((ItemClickListener) activity).setupActivityComponent((AppComponent) ((App) application).getAppComponent());
            EventBus.getDefault().register(activity);
        }
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            fm.registerFragmentLifecycleCallbacks(fragmentLifecycle, true);
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles) {
                fm.registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        EventBus.getDefault().unregister(activity);
        // the fragment callbacks stay on the screen's fragment manager: its fragments are destroyed after this (in
        // FragmentActivity.onDestroy), and leave the event bus there
    }
}
