package com.priratra.her.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.login.mvp.ui.activity.GirlUpLoadAvatorActivity;
import com.priratra.her.mvp.ui.activity.MainActivity;

import backend.State;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A7/A8: a new woman signs up by SMS, fills in the info form and picks her avatar on the avatar step, which
 * no loading dialog covers; the backend registers her with that picture, Main opens and Me reads her name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class FemaleSignUpTest {

    @Test
    public void newWomanPicksHerAvatarAndArrivesOnMain() throws Exception {
        assumeTrue(PhoneApp.objectBoxLoads()); // the phone login screen lists the recent logins ObjectBox keeps
        Start.Phone.allowPermissions();
        Start.Phone phone = Start.Phone.boot();
        for (String step : new String[] {"tap:同意", "tap:checkbox", "tap:ll_mobile_login"}) {
            phone.step(step);
        }
        PhoneLoginTest.smsLogin(phone, "13800000007");
        for (String step : new String[] {"scroll:ll_women", "tap:ll_women", "type:edt_name=Rose", "scroll:ll_age", "tap:ll_age",
                "wait:500", "tap:OK", "scroll:btn_confirm", "tap:btn_confirm", "wait:2000", "tap:btnConfirm"}) {
            phone.step(step);
        }
        phone.until(() -> phone.activity instanceof GirlUpLoadAvatorActivity);
        phone.step("tap:btn_pic"); // no LoadingDialog left over it takes the tap
        File photo = phone.pickPhoto();

        State state = PhoneApp.server().state();
        State.Account her = state.byMobile("13800000007");
        String storage = PhoneApp.server().url() + "/cos/";
        phone.until(() -> her.avatar.startsWith(storage) && phone.shown.stream().anyMatch(a -> a instanceof MainActivity && !a.isFinishing()));
        assertEquals("Rose", her.nickname);
        assertEquals(2, her.sex);
        assertTrue(her.complete);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), state.storage.get(her.avatar.substring(storage.length())));

        phone.closeArrivalPopups();
        phone.step("tap:我的");
        phone.until(() -> phone.texts().contains("\"Rose\""));
    }
}
