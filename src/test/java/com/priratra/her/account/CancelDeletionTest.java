package com.priratra.her.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assume.assumeTrue;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.model.LoginUserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.State;

/** A12: a user who asked (in the web page) to delete the account logs in again and withdraws the deletion. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class CancelDeletionTest {

    @Test
    public void loggingInOffersToWithdrawTheDeletion() {
        assumeTrue(PhoneApp.objectBoxLoads());
        State.Account a = Start.Phone.registered("13900005555", "abc123");
        a.cancelling = true;
        Start.Phone phone = Start.Phone.boot();
        for (String step : new String[] {"tap:同意", "tap:checkbox", "tap:ll_mobile_login", "type:etPhone=13900005555", "tap:codeTextView"}) {
            phone.step(step);
        }
        phone.until(() -> PhoneApp.server().state().smsCode("13900005555") != null);
        phone.step("sms:etCode=13900005555");
        phone.step("tap:btnLogin");
        phone.until(() -> phone.find("btn_withdraw") != null);
        assertFalse(LoginUserService.getInstance().isAutoLogin());
        phone.step("tap:btn_withdraw");

        phone.until(() -> !a.cancelling && LoginUserService.getInstance().isAutoLogin());
        assertEquals(a.id, LoginUserService.getInstance().getId());
    }
}
