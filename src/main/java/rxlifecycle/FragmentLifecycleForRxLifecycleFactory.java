package rxlifecycle;

import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle;

import dagger.internal.Factory;

/** Provides the fragment callbacks that feed fragments' RxLifecycle subjects. */
public final class FragmentLifecycleForRxLifecycleFactory {

    private FragmentLifecycleForRxLifecycleFactory() {
    }

    public static Factory<FragmentLifecycleForRxLifecycle> create() {
        return FragmentLifecycleForRxLifecycle::new;
    }
}
