/*
 * Configuration module with only one hook that does anything: it registers a chat manager as an
 * application lifecycle callback. The other three hooks leave the builder and the lists they
 * receive untouched.
 */
package com.priratra.her.login.app;

import lifecycle.AppLifecycle;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import config.ConfigModule;

import app.http3.ClientConfig;

import chat.ChatManager;

import java.util.List;

public class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, ClientConfig.Builder builder) {

    }

    @Override
    public void injectActivityLifecycles(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycles(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectLifecycles(Context context, List<AppLifecycle> lifecycles) {
        // This appends rather than replaces, so lifecycles already in the list stay and a fresh
        // ChatManager is added on every call.
        lifecycles.add(new ChatManager());
    }
}
