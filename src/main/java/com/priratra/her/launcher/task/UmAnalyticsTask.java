/*
 * Startup task that, off the main thread and with no task dependencies, calls
 * EventBroadcaster.setFeatureFlag with three values: the application, a flag taken from the
 * runtime config, and the value SDKDeviceUtils.getAppMetaData returns for the key UMENG_CHANNEL.
 */
package com.priratra.her.launcher.task;

import app.analytics.callback.EventBroadcaster;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.RuntimeConfigStore;

import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.utils.SDKDeviceUtils;
import com.rousetime.android_startup.AndroidStartup;

import java.util.List;

public class UmAnalyticsTask extends AndroidStartup<Object> {

    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Nullable
    @Override
    public Object create(@NonNull Context context) {
        // The flag is true when the stored runtime config is zero or more and false only for
        // negative values, e.g. 0 gives true and -1 gives false; the context argument is not used,
        // BaseApplication.app is read instead.
        boolean isEffectUMeng =
                RuntimeConfigStore.getRuntimeConfig(BaseApplication.app) >= 0;
        Application application = BaseApplication.app;
        EventBroadcaster.setFeatureFlag(application, isEffectUMeng, SDKDeviceUtils.getAppMetaData(application, "UMENG_CHANNEL"));
        return null;
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }

    @Nullable
    @Override
    public List<String> dependenciesByName() {
        return null;
    }
}
