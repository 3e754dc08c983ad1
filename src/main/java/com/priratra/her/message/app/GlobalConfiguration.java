package com.priratra.her.message.app;

import lifecycle.AppLifecycle;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import config.ConfigModule;

import app.http3.ClientConfig;

import java.util.List;

/**
 * Every hook is empty: adds nothing to the client builder or to any callback list.
 */
public class GlobalConfiguration implements ConfigModule {

    @Override
    public void configure(Context context, ClientConfig.Builder builder) {

    }

    @Override
    public void registerLifecycleCallbacks(Context context, List<AppLifecycle> list) {

    }

    @Override
    public void registerActivityCallbacks(Context context, List<Application.ActivityLifecycleCallbacks> list) {

    }

    @Override
    public void registerFragmentCallbacks(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {

    }
}
