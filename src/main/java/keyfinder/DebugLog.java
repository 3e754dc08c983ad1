/*
 * Lifecycle hook that sets AppConfig.isDebug and AppConfig.apiUrl from the stored runtime config
 * when the base context is attached in the main process. The other hooks do nothing.
 */
package keyfinder;

import lifecycle.AppLifecycle;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.config.RuntimeConfigStore;

import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.utils.SDKDeviceUtils;

public class DebugLog implements AppLifecycle {
    public final void initOnCreate(@NonNull Application application) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        initOnCreate(application);
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        if (SDKDeviceUtils.isMainProcess(base)) {
            resolveApiUrl(base);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    // 根据运行配置确定接口地址
    public final void resolveApiUrl(Context context) {
        int runtimeConfig = RuntimeConfigStore.getRuntimeConfig(context);
        String runtimeApiConfig = RuntimeConfigStore.getRuntimeApiConfig(context);
        // Any negative config means debug. -1 selects the default URL, -2 and -3 clear the
        // address, and 0 selects the test address. Other values use the stored API config when it
        // is present. Without one, -4 falls back to the default URL because isDebug is true, while
        // 5 gets the test address.
        AppConfig.isDebug = runtimeConfig < 0;
        if (runtimeConfig == -1) {
            AppConfig.apiUrl = AppConfig.DefaultApiUrl.DEFAULT_URL;
        } else if (runtimeConfig == -2) {
            AppConfig.apiUrl = "";
        } else if (runtimeConfig == -3) {
            AppConfig.apiUrl = "";
        } else if (runtimeConfig == 0) {
            AppConfig.apiUrl = "https://apitest.example";
        } else if (TextUtils.isEmpty(runtimeApiConfig)) {
            AppConfig.apiUrl = AppConfig.isDebug ? AppConfig.DefaultApiUrl.DEFAULT_URL : "https://apitest.example";
        } else {
            AppConfig.apiUrl = runtimeApiConfig;
        }
    }
}
