package com.priratra.her.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.login.mvp.ui.activity.MobileLoginActivity;
import com.priratra.her.message.mvp.ui.activity.LogoutDialogActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.State;

/** A12: once the account signs in on another phone, this phone's next request is answered 2002 and its session ends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class ForcedLogoutTest {
    static State.Account a;

    @BeforeClass
    public static void earlierRun() {
        a = Accounts.keepSession(Accounts.weChatMan());
    }

    @Test
    public void requestAnsweredLoggedOutEndsTheSession() {
        assumeTrue(PhoneApp.objectBoxLoads()); // the logout clears the app's ObjectBox caches
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        phone.closeArrivalPopups();
        PhoneApp.server().state().issueToken(a); // the other phone's login: this phone's token is no longer known
        phone.step("tap:我的");
        phone.until(() -> phone.activity instanceof LogoutDialogActivity);
        assertNull(LoginUserService.getInstance().getToken());
        assertFalse(LoginUserService.getInstance().isAutoLogin());

        phone.step("wait:2000"); // the person reads the notice
        phone.step("tap:tvConfirm");
        phone.step("wait:15000"); // Main, paused beneath, asks no more: no other logout dialog covers the login
        assertTrue(phone.activity instanceof MobileLoginActivity);
    }
}
