package com.priratra.her.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.State;
import router.ActivityNavigator;

/** A10: a woman whose real-person photo reads as a man's (code 10004) corrects her sex through the two dialogs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class SexFixTest {

    @Test
    public void changesSexToMan() {
        Start.Phone phone = Start.Phone.boot();
        phone.step("tap:同意");
        State.Account a = Accounts.signedIn("13900002222", 2);
        // what the real-person check does on code 10004; its only entry is outside this app: the photo it submits comes only from
        // the liveness SDK (DetectionActivity's NetEase AliveDetector, unavailable here; nothing starts the gallery's 909 pick)
        ActivityNavigator.openSexError(phone.activity, 1);
        phone.follow();
        phone.step("tap:tv_modify");
        assertTrue(phone.texts().contains("修改性别为【男】"));
        phone.step("tap:tv_modify");
        phone.until(() -> a.sex == 1); // the backend's answer, which the app takes in a moment later
        phone.step("wait:600");
        assertTrue(a.sexEdited);
        assertEquals(1, LoginUserService.getInstance().getSex());
        assertTrue(LoginUserService.getInstance().getLoginUerInfo().isEditSexFlag());
        phone.until(() -> phone.activity instanceof MainActivity);
    }
}
