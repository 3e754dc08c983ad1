/*
 * Startup task that initialises the VideoCacheHelper singleton on a background thread, with no
 * dependencies and without making the main thread wait.
 */
package com.priratra.her.launcher.task;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseApplication;
import com.priratra.her.expose.utils.VideoCacheHelper;
import com.rousetime.android_startup.AndroidStartup;

import java.util.List;

public class VideoCacheTask extends AndroidStartup<Object> {

    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }

    @Nullable
    @Override
    public Object create(@NonNull Context context) {
        // BaseApplication.app is passed instead of the context argument, so the helper always
        // receives the application object whatever context the startup framework supplies.
        VideoCacheHelper.getInstance().init(BaseApplication.app);
        return null;
    }

    @Nullable
    @Override
    public List<String> dependenciesByName() {
        return null;
    }
}
