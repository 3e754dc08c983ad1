/*
 * Adds one AppInitializer to the app lifecycle list handed in by the ConfigModule caller. The
 * fragment-callback, activity-callback and client-builder hooks leave their arguments unchanged.
 */
package com.priratra.living_person;

import lifecycle.AppLifecycle;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.http3.ClientConfig;

import config.ConfigModule;

import app.startup.AppInitializer;

import java.util.List;

public class GlobalConfiguration implements ConfigModule {
    @Override
    public void injectAppLifecycles(Context context, List<AppLifecycle> lifecycles) {
        // This appends rather than replaces, so lifecycle entries already in the caller's list
        // stay in place.
        lifecycles.add(new AppInitializer());
    }

    @Override
    public void injectFragmentCallbacks(Context context, List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        
    }

    @Override
    public void injectActivityCallbacks(Context context, List<Application.ActivityLifecycleCallbacks> activityLifecycles) {
        
    }

    @Override
    public void applyOptions(Context context, ClientConfig.Builder builder) {

    }
}
