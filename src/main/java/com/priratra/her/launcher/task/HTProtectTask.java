/*
 * Startup task that initialises HTProtectHelper with the application object, off the main thread,
 * without blocking main-thread startup and with no dependencies.
 */
package com.priratra.her.launcher.task;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.utils.HTProtectHelper;
import com.rousetime.android_startup.AndroidStartup;

import java.util.List;

public class HTProtectTask extends AndroidStartup<Object> {

    @Nullable
    @Override
    public Object create(@NonNull Context context) {
        // BaseApplication.app is passed rather than the context argument.
        HTProtectHelper.init(BaseApplication.app);
        return null;
    }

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
    public List<String> dependenciesByName() {
        return null;
    }

}
