package com.priratra.her.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import com.priratra.her.AppApplication;
import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.core.AppConfig;

import app.config.RuntimeConfigStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A13: ten taps on the phone login title open the API switch; the server chosen there is the one the next start uses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class DeveloperSwitchTest {

    @Test
    public void switchStoresTheServerTheNextStartUses() {
        assumeTrue(PhoneApp.objectBoxLoads());
        Start.Phone phone = Start.Phone.boot();
        for (String step : new String[] {"tap:同意", "tap:checkbox", "tap:ll_mobile_login"}) {
            phone.step(step);
        }
        for (int i = 0; i < 10; i++) {
            phone.find("tvTitleLoginInPwd").performClick();
        }
        for (String step : new String[] {"tap:测试环境", "tap:其他测试", "type:editText=http://10.0.2.2:8080", "tap:确定"}) {
            phone.step(step);
        }

        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        assertEquals(1, RuntimeConfigStore.getRuntimeConfig(app));
        app.initBaseUrl(app);
        assertEquals("http://10.0.2.2:8080", AppConfig.baseUrl);
    }
}
