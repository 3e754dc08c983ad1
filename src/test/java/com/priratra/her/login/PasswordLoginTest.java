package com.priratra.her.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.model.LoginUserService;

import backend.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A5: a returning user logs in by password and the app goes on to its main route, logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class PasswordLoginTest {

    @Test
    public void returningUserLogsInByPassword() {
        assumeTrue(PhoneApp.objectBoxLoads());
        State.Account account = Start.Phone.registered("13900000000", "abc123");
        Start.Phone phone = Start.Phone.boot();
        for (String step : new String[] {"tap:同意", "tap:checkbox", "tap:ll_mobile_login", "tap:tv_login_mode",
                "type:etPhone=13900000000", "type:etPassword=abc123", "tap:btnLogin"}) {
            phone.step(step);
        }

        phone.until(() -> LoginUserService.getInstance().isAutoLogin());
        assertEquals(account.id, LoginUserService.getInstance().getId());
        assertEquals(account, PhoneApp.server().state().byToken(LoginUserService.getInstance().getToken()));
    }
}
