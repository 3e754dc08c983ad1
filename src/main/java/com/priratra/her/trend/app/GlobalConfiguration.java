/*
 * Acts as a startup configuration module whose only effect is to append an AppInitializer to the
 * app lifecycle list. The HTTP client builder and the activity and fragment lifecycle lists are
 * left untouched.
 */
package com.priratra.her.trend.app;

import lifecycle.AppLifecycle;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import config.ConfigModule;

import app.http3.ClientConfig;

import app.startup.AppInitializer;

import java.util.List;

public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, ClientConfig.Builder builder) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycle> lifecycles) {
        // Appends rather than replaces, so callbacks added by other modules stay in the list; each
        // call adds one new AppInitializer.
        lifecycles.add(new AppInitializer());
    }
}
