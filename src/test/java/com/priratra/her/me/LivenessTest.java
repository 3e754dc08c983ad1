package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.user.mvp.ui.activity.MyAuthActivity;
import com.priratra.living_person.DetectionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J7: a woman's real-person verification from the Me tab, which the liveness check must start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class LivenessTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.woman());
    }

    /** J7: the liveness check (its SDK unavailable here) says so; back on the verification page nothing was sent. */
    @Test
    public void livenessUnavailable() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        Start.Phone phone = MeTab.open();
        MeTab.steps(phone, "scroll:optionAuth;tap:optionAuth;wait:500;tap:btnRealPersonAuth;tap:授权");
        phone.until(() -> phone.activity instanceof DetectionActivity);
        assertTrue(phone.texts(), phone.texts().contains("unavailable"));
        phone.step("back");
        phone.until(() -> phone.activity instanceof MyAuthActivity);
        assertEquals(0, me.realVerifyStatus);
    }
}
