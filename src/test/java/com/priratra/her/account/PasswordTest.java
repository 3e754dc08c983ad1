package com.priratra.her.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.utils.MD5Utils;
import com.priratra.her.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.State;

/** A6: a user who forgot the password resets it with an SMS code from the phone login screen, then sets another. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class PasswordTest {

    @Test
    public void forgottenPasswordIsResetThenSetAgain() {
        assumeTrue(PhoneApp.objectBoxLoads());
        State state = PhoneApp.server().state();
        State.Account a = Start.Phone.registered("13900004444", "secret1");
        Start.Phone phone = Start.Phone.boot();
        for (String step : new String[] {"tap:同意", "tap:checkbox", "tap:ll_mobile_login", "tap:tv_login_mode",
                "type:etPhone=" + a.mobile, "tap:tvForgetPassword", "tap:codeTextView"}) {
            phone.step(step);
        }
        phone.until(() -> state.smsCode(a.mobile) != null);
        for (String step : new String[] {"sms:etCode=" + a.mobile, "type:etPassword=newpass1", "tap:cbAgree", "tap:btnLogin"}) {
            phone.step(step);
        }
        phone.until(() -> phone.activity instanceof MainActivity);
        assertEquals(MD5Utils.getMD5String("newpass1"), a.password);

        // no screen of the app opens /login/set_password (src/main/java names it and SetPasswordActivity only in the route table and
        // injector): by its route, for a verified user
        ARouter.getInstance().build("/login/set_password").withBoolean("is_real", true).navigation(phone.activity);
        phone.follow();
        phone.step("type:etPassword=second22");
        phone.step("tap:btnLogin");
        phone.until(() -> a.password.equals(MD5Utils.getMD5String("second22")));
    }
}
