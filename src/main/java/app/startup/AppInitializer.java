package app.startup;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.priratra.her.commonsdk.utils.SDKDeviceUtils;

import app.service.ServiceLocator;

import DCdddcCd.DDCD_2;

/**
 * Application Initializer
 */
public class AppInitializer implements DDCD_2 {

    /**
     * Intentionally empty, so nothing is set up while the base context is being attached.
     */
    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void DCCcCcCCD(@NonNull Application application) {
        SDKDeviceUtils.isMainProcess(application);
    }

    @Override
    public void DcCcCd(@NonNull Application application) {
        // Services are initialized only from DcCcCd, never from attachBaseContext.
        ServiceLocator.getInstance()
                        .initialize();
    }
}
