package com.priratra.her.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.login.mvp.ui.activity.MobileBindActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.State;

/** A11: a user who signed up without a mobile number binds one with an SMS code (Settings › account and security). */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class MobileBindTest {
    static State.Account a;

    @BeforeClass
    public static void earlierRun() {
        a = Accounts.keepSession(Accounts.weChatMan());
    }

    @Test
    public void bindsAMobileWithAnSmsCode() {
        Start.Phone phone = Accounts.accountAndSecurity();
        phone.step("tap:ov_mobile_verify");
        phone.step("type:etPhone=13700001111");
        phone.step("tap:codeTextView");
        phone.step("sms:etCode=13700001111");
        phone.step("tap:btnLogin");

        assertEquals("13700001111", a.mobile);
        assertTrue(a.mobileVerified);
        assertEquals(3, LoginUserService.getInstance().getVerifyMobileStatus());
        assertTrue(phone.shown.get(phone.shown.size() - 1) instanceof MobileBindActivity);
        assertTrue(phone.shown.get(phone.shown.size() - 1).isFinishing());
    }
}
