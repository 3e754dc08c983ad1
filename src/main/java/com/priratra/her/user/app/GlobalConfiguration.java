/*
 * Implements every ConfigModule hook with an empty body, so it sets no client options and adds no
 * app, activity or fragment lifecycle callbacks to the lists it receives.
 */
package com.priratra.her.user.app;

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
    public void injectAppLifecycle(Context context, List<AppLifecycle> lifecycles) {
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
