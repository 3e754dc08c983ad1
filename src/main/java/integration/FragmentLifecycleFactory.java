package integration;

import com.jess.arms.integration.FragmentLifecycle;

import dagger.internal.Factory;

/** Provides the FragmentLifecycle ActivityLifecycle attaches to every activity. */
public final class FragmentLifecycleFactory {

    private FragmentLifecycleFactory() {
    }

    public static Factory<FragmentLifecycle> create() {
        return FragmentLifecycleImpl::new;
    }
}
