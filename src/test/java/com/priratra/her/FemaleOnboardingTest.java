package com.priratra.her;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import backend.State;

import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.login.R;
import com.priratra.her.login.mvp.ui.activity.GirlUpLoadAvatorActivity;
import com.priratra.her.login.mvp.ui.activity.NewRealPersonActivity;
import com.priratra.living_person.DetectionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import router.ActivityNavigator;

/**
 * A8: a woman who signed up with WeChat: the real-person check stops at the liveness SDK (unavailable here), the
 * result screen follows the review, and binding her mobile on the phone step leads to the avatar step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class FemaleOnboardingTest {
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() {
        woman = SessionRestoreTest.registeredWoman();
        PhoneApp.earlierRun = context -> SessionRestoreTest.restore(context, woman);
    }

    @Test
    public void realPersonReviewThenMobileBinding() {
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        // the real-person check: agreement, name, ID number, then the camera permissions and the liveness check
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        ActivityNavigator.openPeopleRealAuth(phone.activity, "", false);
        phone.follow();
        Activity auth = phone.activity;
        assertTrue(auth instanceof NewRealPersonActivity);
        phone.step("tap:checkbox");
        phone.step("type:et_name=Lily");
        phone.step("type:et_number=11010519491231002X");
        phone.step("tap:btn_confirm");
        phone.step("tap:授权");
        phone.until(() -> phone.activity instanceof DetectionActivity);
        assertTrue(phone.texts(), phone.texts().contains("unavailable"));
        phone.step("back");
        shadowOf(auth).receiveResult(phone.activity.getIntent(), Activity.RESULT_CANCELED, null);
        assertTrue(!auth.isFinishing() && woman.realNameStatus == 0);

        // the result screen, with the photo under review (as /user-real-verify/add-v2 leaves it), then the reviewer's pass
        woman.realVerifyStatus = 1;
        ActivityNavigator.openGirlAuthResult(auth, "");
        phone.follow();
        String waiting = phone.activity.getString(R.string.auth_finish_wait_review);
        StartTest.await(phone, () -> phone.texts().contains(waiting));
        assertTrue(phone.texts(), phone.texts().contains(waiting));
        woman.realVerifyStatus = 3;
        phone.step("tap:btn_refresh");
        // passed, but neither real-named nor set up: the register page (H5) comes next
        phone.until(() -> phone.activity.getIntent().hasExtra("url"));
        assertEquals(AppConfig.AgreementUrls.registerUrl + "?from=register", phone.activity.getIntent().getStringExtra("url"));

        // the phone step, as the info form opens it for a woman whose mobile is not verified; then the avatar step
        ActivityNavigator.openGirlAuthPhone(auth, 0, woman.nickname, "", woman.birthday);
        phone.follow();
        phone.step("type:edt_phone=13900000002");
        phone.step("tap:codeTextView");
        phone.step("type:edt_code=" + PhoneApp.server().state().smsCode("13900000002"));
        phone.step("tap:btn_next");
        assertEquals("13900000002", woman.mobile);
        assertEquals(3, LoginUserService.getInstance().getVerifyMobileStatus());
        phone.until(() -> phone.activity instanceof GirlUpLoadAvatorActivity);
        assertEquals(woman.nickname, phone.activity.getIntent().getStringExtra("nickname"));
    }
}
