package com.priratra.her.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.login.mvp.ui.activity.CompleteInfoActivity;

import backend.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A5: a new user logs in with a Hong Kong number and the SMS code the backend stand-in sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class PhoneLoginTest {

    @Test
    public void newUserLogsInBySmsCodeAndIsSentToCompleteInfo() {
        assumeTrue(PhoneApp.objectBoxLoads()); // the screen lists recent logins from ObjectBox
        Start.Phone phone = Start.Phone.boot();
        for (String step : new String[] {"tap:同意", "tap:checkbox", "tap:ll_mobile_login", "tap:tvCountryCode", "tap:+852"}) {
            phone.step(step);
        }
        smsLogin(phone, "51234567890");

        phone.until(() -> phone.activity instanceof CompleteInfoActivity);
        State.Account account = PhoneApp.server().state().byMobile("51234567890");
        assertEquals("852", account.nationCode);
        assertEquals(account.id, LoginUserService.getInstance().getId());
        assertEquals(account, PhoneApp.server().state().byToken(LoginUserService.getInstance().getToken()));
    }

    /** On the phone login screen: the number, get the code, type the code the stand-in issued, log in. */
    static void smsLogin(Start.Phone phone, String mobile) {
        phone.step("type:etPhone=" + mobile);
        phone.step("tap:codeTextView");
        phone.until(() -> PhoneApp.server().state().smsCode(mobile) != null);
        phone.step("sms:etCode=" + mobile);
        phone.step("tap:btnLogin");
    }
}
