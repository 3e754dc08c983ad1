package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.login.mvp.ui.activity.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J10: logging out from the settings (it clears the user's ObjectBox data) leads to the login screen, which stays. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class LogoutTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.man());
    }

    @Test
    public void logoutLeadsToLogin() {
        assumeTrue(PhoneApp.objectBoxLoads());
        Start.Phone phone = MeTab.open();
        MeTab.steps(phone, "tap:optionSetting;wait:1000;tap:tvLogout;tap:tvConfirm;wait:1000");
        assertEquals(LoginActivity.class, phone.activity.getClass());
        // it stays: Main, which logging out finishes, asks nothing more with the ended session
        phone.step("wait:5000");
        assertEquals(LoginActivity.class, phone.activity.getClass());
    }
}
