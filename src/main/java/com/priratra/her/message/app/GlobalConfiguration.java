package com.priratra.her.message.app;

import lifecycle.AppLifecycle;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import config.ConfigModule;

import app.chat2.ImMessageHandler;
import app.http3.ClientConfig;

import java.util.List;

/**
 * Adds the module's app lifecycle, the IM message handler; the client builder and the activity and
 * fragment callback lists are left as they are.
 */
public class GlobalConfiguration implements ConfigModule {

    @Override
    public void configure(Context context, ClientConfig.Builder builder) {

    }

    @Override
    public void registerLifecycleCallbacks(Context context, List<AppLifecycle> list) {
        list.add(new ImMessageHandler());
    }

    @Override
    public void registerActivityCallbacks(Context context, List<Application.ActivityLifecycleCallbacks> list) {

    }

    @Override
    public void registerFragmentCallbacks(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {

    }
}
