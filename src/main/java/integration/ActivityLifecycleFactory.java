package integration;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import app.cache2.MemoryCache;
import app.manager.AppManager;

import com.jess.arms.integration.FragmentLifecycle;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/** Provides the ActivityLifecycle built from the component's shared objects. */
public final class ActivityLifecycleFactory {

    private ActivityLifecycleFactory() {
    }

    public static Factory<ActivityLifecycle> create(Provider<AppManager> appManager,
                                                    Provider<Application> application,
                                                    Provider<MemoryCache<String, Object>> extras,
                                                    Provider<FragmentLifecycle> fragmentLifecycle,
                                                    Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecycles) {
        return () -> new ActivityLifecycle(appManager.get(), application.get(), extras.get(),
                fragmentLifecycle.get(), fragmentLifecycles.get());
    }
}
