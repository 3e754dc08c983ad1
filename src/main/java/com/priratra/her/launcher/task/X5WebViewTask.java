/*
 * Startup task that configures the QbSdk web engine before any WebView is created. It chooses
 * between forcing the system WebView and allowing the SDK's own engine based on the Android
 * version, then passes loader settings through initTbsSettings. On Android 9 and above it also
 * gives WebView a per-process data directory suffix. It runs off the main thread, the main thread
 * does not wait for it, and it declares no dependencies.
 */
package com.priratra.her.launcher.task;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.utils.SDKDeviceUtils;
import com.rousetime.android_startup.AndroidStartup;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.List;

public class X5WebViewTask extends AndroidStartup<Object> {
    private static final String TAG = "X5WebViewTask";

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
        // For example, SDK_INT 33 takes the forcing branch, while SDK_INT 30 calls
        // unForceSysWebView so the SDK engine is allowed again.
        if (shouldForceSystemWebView()) {
            QbSdk.forceSysWebView();
            String message = "force system WebView for X5 compatibility. sdkInt:"
                    + Build.VERSION.SDK_INT
                    + " release:" + Build.VERSION.RELEASE
                    + " manufacturer:" + Build.MANUFACTURER
                    + " brand:" + Build.BRAND
                    + " model:" + Build.MODEL;
        } else {
            QbSdk.unForceSysWebView();
        }
        // 在调用TBS初始化、创建WebView之前进行如下配置
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The current process name is used as the suffix, so each process of the app gets its
            // own WebView data directory; the version check limits the call to API 28 and up,
            // where the platform suffix method exists.
            WebView.setDataDirectorySuffix(SDKDeviceUtils.getProcessName(BaseApplication.app));
        }
        return null;
    }

    /**
     * Returns true only for SDK_INT of 31 (Build.VERSION_CODES.S) or higher.
     */
    private boolean shouldForceSystemWebView() {
        int sdkInt = Build.VERSION.SDK_INT;
        return sdkInt >= Build.VERSION_CODES.S;
    }

    @Nullable
    @Override
    public List<String> dependenciesByName() {
        return null;
    }
}
