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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.State;
import router.ActivityNavigator;

/** A12: once the account signs in on another phone, this phone's next request is answered 2002 and its session ends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class ForcedLogoutTest {

    @Test
    public void requestAnsweredLoggedOutEndsTheSession() {
        assumeTrue(PhoneApp.objectBoxLoads());
        Start.Phone phone = Start.Phone.boot();
        phone.step("tap:同意");
        State.Account a = Accounts.signedIn("13900006666", 1);
        PhoneApp.server().state().issueToken(a); // the other phone's login: this phone's token is no longer known
        ActivityNavigator.openMobileBind(phone.activity);
        phone.follow();
        for (String step : new String[] {"type:etPhone=13700006666", "tap:codeTextView", "sms:etCode=13700006666", "tap:btnLogin"}) {
            phone.step(step);
        }
        phone.until(() -> phone.activity instanceof LogoutDialogActivity);
        assertNull(LoginUserService.getInstance().getToken());
        assertFalse(LoginUserService.getInstance().isAutoLogin());

        phone.step("tap:tvConfirm");
        assertTrue(phone.activity instanceof MobileLoginActivity);
    }
}
