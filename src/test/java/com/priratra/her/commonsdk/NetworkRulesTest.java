package com.priratra.her.commonsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.priratra.her.AppApplication;
import com.priratra.her.PhoneApp;
import com.priratra.her.commonsdk.core.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.RuntimeConfigStore;

/** The rules every request rests on: which server the app talks to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class NetworkRulesTest {

    Application app = RuntimeEnvironment.getApplication();

    String baseUrlFor(int runtime, String api) {
        RuntimeConfigStore.saveRuntimeConfig(app, runtime, api);
        ((AppApplication) app).initBaseUrl(app);
        return AppConfig.baseUrl;
    }

    @Test
    public void baseUrlFollowsTheRuntimeSetting() {
        assertEquals(PhoneApp.server().url(), AppConfig.baseUrl);
        assertEquals(AppConfig.DefaultApiUrl.RELEASE, baseUrlFor(-1, null));
        assertTrue(AppConfig.testEnv);
        assertEquals("https://sapi.vendor.example", baseUrlFor(-2, null));
        assertEquals("https://apitest.service.example", baseUrlFor(0, null));
        assertFalse(AppConfig.testEnv);
        assertEquals("http://127.0.0.1:9/x", baseUrlFor(1, "http://127.0.0.1:9/x"));
        assertEquals("https://apitest.service.example", baseUrlFor(1, ""));
    }
}
