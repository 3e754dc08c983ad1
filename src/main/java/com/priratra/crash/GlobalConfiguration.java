/*
 * A ConfigModule whose only effect is adding a ServerEnvInitializer to the app-lifecycle callback
 * list. The client-builder hook, the activity hook and the fragment hook do nothing.
 */
package com.priratra.crash;

import lifecycle.AppLifecycle;

import serverconfig.ServerEnvInitializer;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import config.ConfigModule;

import app.http3.ClientConfig;

import java.util.List;

public class GlobalConfiguration implements ConfigModule {

    @Override
    public void configure(Context context, ClientConfig.Builder builder) {
    }

    @Override
    public void addActivityCallbacks(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void addFragmentCallbacks(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void addAppLifecycleCallbacks(Context context, List<AppLifecycle> lifecycles) {
        // Appends to the shared list, so entries added by other modules stay in place.
        lifecycles.add(new ServerEnvInitializer());

    }
}
