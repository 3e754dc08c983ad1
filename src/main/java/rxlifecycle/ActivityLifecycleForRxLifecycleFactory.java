package rxlifecycle;

import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Provides the activity callbacks that feed activities' RxLifecycle subjects. */
public final class ActivityLifecycleForRxLifecycleFactory {

    private ActivityLifecycleForRxLifecycleFactory() {
    }

    public static Factory<ActivityLifecycleForRxLifecycle> create(
            Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycle) {
        return () -> new ActivityLifecycleForRxLifecycle(fragmentLifecycle);
    }
}
