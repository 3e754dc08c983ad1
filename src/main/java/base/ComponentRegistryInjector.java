package base;

import integration.ActivityLifecycle;
import integration.ComponentRegistry;

import rxlifecycle.ActivityLifecycleForRxLifecycle;

/** Hands the component's activity callbacks to the ComponentRegistry, which registers them. */
public final class ComponentRegistryInjector {

    private ComponentRegistryInjector() {
    }

    public static void injectActivityLifecycle(ComponentRegistry instance, ActivityLifecycle activityLifecycle) {
        instance.activityLifecycle = activityLifecycle;
    }

    public static void injectRxActivityLifecycle(ComponentRegistry instance,
                                                 ActivityLifecycleForRxLifecycle rxActivityLifecycle) {
        instance.rxActivityLifecycle = rxActivityLifecycle;
    }
}
