/*
 * Implements ConfigModule with all four hooks empty, so it adds no client options and puts no app,
 * activity or fragment lifecycle callbacks into the lists it receives.
 */
package com.priratra.her.index.app;

import lifecycle.AppLifecycle;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import config.ConfigModule;

import app.http3.ClientConfig;

import java.util.List;

public class GlobalConfiguration implements ConfigModule {
    /**
     * Leaves the builder exactly as it was passed in.
     */
    @Override
    public void applyOptions(Context context, ClientConfig.Builder builder) {
    }

    @Override
    public void injectAppLifecycles(Context context, List<AppLifecycle> lifecycle) {
    }

    @Override
    public void injectActivityLifecycles(Context context, List<Application.ActivityLifecycleCallbacks> lifecycle) {
    }

    @Override
    public void injectFragmentLifecycles(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycle) {
    }
}
