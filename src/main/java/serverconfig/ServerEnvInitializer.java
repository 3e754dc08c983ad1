/*
 * Picks the API server URL at startup from a stored runtime environment number and an optional
 * stored URL, and writes the result into AppConfig. attachBaseContext does this only in the main
 * process and then calls initSdkInfo; onCreate passes the application to the call-state manager's
 * init.
 */
package serverconfig;

import lifecycle.AppLifecycle;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.config.RuntimeConfigStore;

import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.utils.SDKDeviceUtils;

public class ServerEnvInitializer implements AppLifecycle {




    // Negative environment values select a preset server; otherwise a stored URL or the test server is used.
    public final void configureServerUrls(Context context) {
        int runtimeEnv = RuntimeConfigStore.getRuntimeConfig(context);
        String runtimeApiUrl = RuntimeConfigStore.getRuntimeApiConfig(context);
        // isPresetEnv is true for any negative value, including ones not matched below.
        AppConfig.isPresetEnv = runtimeEnv < 0;
        if (runtimeEnv == -1) {
            AppConfig.serverUrl = AppConfig.DefaultApiUrl.DEFAULT_URL;
            return;
        }
        if (runtimeEnv == -2) {
            AppConfig.serverUrl = "https://api-a.app.example";
            return;
        }
        if (runtimeEnv == -3) {
            AppConfig.serverUrl = "https://api-b.app.example";
            return;
        }
        // Zero selects the test URL.
        if (runtimeEnv == 0) {
            AppConfig.serverUrl = "https://api-test.app.example";
            return;
        }
        // Reached for values other than -1, -2, -3 and 0. A non-empty stored URL wins; otherwise a
        // negative value gets the default URL and a positive one the test URL. Example: 5 with no
        // stored URL gives the test URL, and -7 gives the default.
        if (!TextUtils.isEmpty(runtimeApiUrl)) {
            AppConfig.serverUrl = runtimeApiUrl;
        } else if (AppConfig.isPresetEnv) {
            AppConfig.serverUrl = AppConfig.DefaultApiUrl.DEFAULT_URL;
        } else {
            AppConfig.serverUrl = "https://api-test.app.example";
        }
    }


    @Override
    public void attachBaseContext(@NonNull Context base) {
        // Other processes skip URL setup.
        if (SDKDeviceUtils.isMainProcess(base)) {
            configureServerUrls(base);
            initSdkInfo(base);
        }

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        CallStateManager.getInstance().init(application);
    }




    public final void initSdkInfo(Context context) {

    }
}
