package com.priratra.her.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.login.mvp.ui.activity.GirlUpLoadAvatorActivity;
import com.priratra.her.login.mvp.ui.activity.NewRealPersonActivity;
import com.priratra.her.login.mvp.ui.activity.SexErrorDialogActivity;
import com.priratra.her.mvp.ui.activity.MainActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import app.manager.AppManager;
import backend.State;
import router.ActivityNavigator;

/** A10: a woman whose real-person photo reads as a man's (code 10004) corrects her sex through the two dialogs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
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

    @Test
    public void thenCancelGoesOnToTheCheck() {
        // the app's activity tracker follows this test's application, not the first case's (a new process on a phone)
        ReflectionHelpers.setField(AppManager.instance, "application", null);
        ReflectionHelpers.<java.util.List<?>>getField(AppManager.instance, "activities").clear();
        AppManager.instance.init(RuntimeEnvironment.getApplication());
        Start.Phone phone = new Start.Phone(); // the error dialog alone, as the check opens it
        phone.activity = phone.launch(new Intent(RuntimeEnvironment.getApplication(), SexErrorDialogActivity.class).putExtra("sex", 1));
        phone.step("tap:tv_modify");
        phone.step("tap:tv_cancel"); // she stays a woman: the error dialog opened this one to go on with her check
        assertTrue(phone.shown.toString(), phone.shown.stream().anyMatch(a -> a instanceof NewRealPersonActivity || a instanceof GirlUpLoadAvatorActivity));
    }
}
