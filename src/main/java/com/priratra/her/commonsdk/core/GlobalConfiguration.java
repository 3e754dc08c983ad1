/*
 * Implements ConfigModule with four empty hooks. It leaves the client config builder and the
 * passed lifecycle lists unchanged, so it adds no options and registers no fragment, app or
 * activity callbacks.
 */
package com.priratra.her.commonsdk.core;

import lifecycle.AppLifecycle;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import config.ConfigModule;

import app.http3.ClientConfig;

import java.util.List;

public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, ClientConfig.Builder builder) {
    }


    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycle> lifecycles) {
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }
}
