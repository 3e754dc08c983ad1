/*
 * Startup task that reads the stored runtime config number and optional API string and from them
 * sets AppConfig.isDebugEnv and AppConfig.apiUrl, off the main thread.
 */
package com.priratra.her.launcher.task;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.RuntimeConfigStore;

import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.core.AppConfig;
import com.rousetime.android_startup.AndroidStartup;

import java.util.List;

public class ConfigRuntimeTask extends AndroidStartup<Object> {
    @Nullable
    @Override
    public Object create(@NonNull Context context) {
        configRuntime();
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

    private void configRuntime() {
        final int config = RuntimeConfigStore.getRuntimeConfig(BaseApplication.app);
        final String apiConfig = RuntimeConfigStore.getRuntimeApiConfig(BaseApplication.app);
        // Only negative values mark the debug environment; 0 and positive values do not.
        AppConfig.isDebugEnv = config < 0;

        // -1, -2 and -3 each pick a fixed base URL, e.g. -2 gives the api1 address with isDebugEnv
        // true.
        switch (config) {
            case -1:
                AppConfig.apiUrl = AppConfig.DefaultApiUrl.OFFICIAL;
                break;
            case -2:
                AppConfig.apiUrl = "https://api1.example";
                break;
            case -3:
                AppConfig.apiUrl = "https://api2.example";
                break;
            default:
                // 0 always uses the test URL; any other value uses the stored API string when it
                // is non-empty.
                if (config == 0) {
                    AppConfig.apiUrl = "https://apitest.example";
                } else if (TextUtils.isEmpty(apiConfig)) {
                    // With no stored string, a negative value such as -5 gets OFFICIAL and a
                    // positive one such as 4 gets the test URL.
                    AppConfig.apiUrl = AppConfig.isDebugEnv ? AppConfig.DefaultApiUrl.OFFICIAL : "https://apitest.example";
                } else {
                    AppConfig.apiUrl = apiConfig;
                }
                break;
        }

    }
}
