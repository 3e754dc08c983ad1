package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.Button;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.ui.activity.MyAuthActivity;
import com.priratra.her.user.mvp.ui.activity.PhotoSubmitRealPeopleActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J7: a man's real-person verification from the Me tab: a photo he takes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class VerificationTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.man());
    }

    /** J7: his photo, taken on the tips page, goes to review, and the verification page says so. */
    @Test
    public void photoGoesToReview() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Start.Phone phone = MeTab.open();
        MeTab.steps(phone, "scroll:optionAuth;tap:optionAuth;wait:500;tap:btnRealPersonAuth;wait:500;tap:btn_auth");
        phone.pickPhoto();
        phone.step("wait:1500");
        phone.until(() -> phone.activity instanceof PhotoSubmitRealPeopleActivity);
        phone.step("tap:btn_submit");
        phone.until(() -> phone.activity instanceof MyAuthActivity);
        assertEquals(1, me.realVerifyStatus);
        assertTrue(me.realAvatar.startsWith(PhoneApp.server().url() + "/cos/"));
        MeTab.backToApp(phone); // the verification page shows again, which the harness does not resume
        phone.step("wait:500");
        Button realPerson = (Button) phone.find("btnRealPersonAuth");
        assertEquals(phone.activity.getString(R.string.auditing), realPerson.getText().toString());
        assertFalse(realPerson.isEnabled());
    }
}
