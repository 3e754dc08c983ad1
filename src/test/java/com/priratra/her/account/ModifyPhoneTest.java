package com.priratra.her.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.login.mvp.ui.activity.LoginActivity;
import com.priratra.her.user.mvp.ui.activity.ModifyPhoneActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.State;

/** A11: a signed-in user moves the account to another mobile number with an SMS code (Settings › account and security). */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class ModifyPhoneTest {
    static State.Account a;

    @BeforeClass
    public static void earlierRun() {
        a = Accounts.weChatMan();
        a.mobile = "13900004444"; // bound earlier
        Accounts.keepSession(a);
    }

    @Test
    public void changesTheMobileWithAnSmsCodeAndSignsOut() {
        assumeTrue(PhoneApp.objectBoxLoads()); // his restored session's mobile: the app updates its login record in ObjectBox
        Start.Phone phone = Accounts.accountAndSecurity();
        // not signed in by WeChat: the screen offers the change of password too
        assertNotNull(phone.texts(), phone.find("ov_modify_password"));
        phone.step("tap:ov_modify_phone");
        assertTrue(phone.activity instanceof ModifyPhoneActivity);
        phone.step("type:et_phone=13700002222");
        phone.step("tap:tv_get_code");
        phone.step("sms:et_code=13700002222");
        phone.step("tap:bt_ok");

        assertEquals("13700002222", a.mobile);
        assertNull(PhoneApp.server().state().byMobile("13900004444"));
        assertTrue(phone.activity instanceof LoginActivity);
    }
}
