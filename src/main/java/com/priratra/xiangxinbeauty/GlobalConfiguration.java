/*
 * Hooks the app into the config module: only the app lifecycle hook does anything, adding a
 * DebugLog, while the client options, activity and fragment hooks leave the builder and lists as
 * they are.
 */
package com.priratra.xiangxinbeauty;

import keyfinder.DebugLog;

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

    /**
     * Appends to the list it is given, so entries already in it are kept and DebugLog runs after
     * them in list order.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycle> lifecycles) {

        //初始化日志
        lifecycles.add(new DebugLog());

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {


    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {


    }
}
