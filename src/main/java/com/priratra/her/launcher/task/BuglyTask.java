/*
 * Startup task that initialises the Bugly crash reporter with the application object, off the main
 * thread and without making the main thread wait.
 */
package com.priratra.her.launcher.task;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseApplication;
import com.rousetime.android_startup.AndroidStartup;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

public class BuglyTask extends AndroidStartup<Object> {
    private static boolean isAdInit;

    @Nullable
    @Override
    public Object create(@NonNull Context context) {
        // The third argument is Bugly's debug flag, passed as false here.
        CrashReport.initCrashReport(BaseApplication.app, "YOUR_BUGLY_APP_ID", false);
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
