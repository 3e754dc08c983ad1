/*
 * Hooks into the application lifecycle. onCreate initializes ServiceLocator with the application,
 * attachBaseContext does nothing, and onTerminate only calls SDKDeviceUtils.isMainProcess.
 */
package app.startup;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.priratra.her.commonsdk.utils.SDKDeviceUtils;

import locator.ServiceLocator;

import lifecycle.AppLifecycle;

/**
 * Application Initializer
 */
public class AppInitializer implements AppLifecycle {

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onTerminate(@NonNull Application application) {
        // The result of the process check is not kept.
        SDKDeviceUtils.isMainProcess(application);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Services are initialized only from onCreate, never from attachBaseContext.
        ServiceLocator.init(application);
    }
}
