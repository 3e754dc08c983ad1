package config;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.http3.ClientConfig;

import lifecycle.AppLifecycle;

import java.util.List;

/**
 * A module's contribution to app start: network client options and lifecycle callbacks. The
 * framework calls applyOptions and the three inject...Lifecycles methods. Modules name their
 * overrides differently, so each slot is a chain of defaults from that head to the other names;
 * a module overrides one name per slot and is reached through the chain.
 */
public interface ConfigModule {

    default void applyOptions(Context context, ClientConfig.Builder builder) {
        configure(context, builder);
    }

    default void configure(Context context, ClientConfig.Builder builder) {
    }

    default void injectAppLifecycles(Context context, List<AppLifecycle> lifecycles) {
        injectAppLifecycle(context, lifecycles);
    }

    default void injectAppLifecycle(Context context, List<AppLifecycle> lifecycles) {
        injectLifecycles(context, lifecycles);
    }

    default void injectLifecycles(Context context, List<AppLifecycle> lifecycles) {
        registerLifecycleCallbacks(context, lifecycles);
    }

    default void registerLifecycleCallbacks(Context context, List<AppLifecycle> lifecycles) {
        addAppLifecycleCallbacks(context, lifecycles);
    }

    default void addAppLifecycleCallbacks(Context context, List<AppLifecycle> lifecycles) {
    }

    default void injectActivityLifecycles(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        injectActivityLifecycle(context, lifecycles);
    }

    default void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        injectActivityCallbacks(context, lifecycles);
    }

    default void injectActivityCallbacks(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        registerActivityCallbacks(context, lifecycles);
    }

    default void registerActivityCallbacks(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        addActivityCallbacks(context, lifecycles);
    }

    default void addActivityCallbacks(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    default void injectFragmentLifecycles(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        injectFragmentLifecycle(context, lifecycles);
    }

    default void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        injectFragmentCallbacks(context, lifecycles);
    }

    default void injectFragmentCallbacks(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        registerFragmentCallbacks(context, lifecycles);
    }

    default void registerFragmentCallbacks(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        addFragmentCallbacks(context, lifecycles);
    }

    default void addFragmentCallbacks(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
