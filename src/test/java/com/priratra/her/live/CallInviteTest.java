package com.priratra.her.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.live.mvp.ui.activity.c2c.VideoMatchInviteActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** G2: the incoming call invite, on Leo's phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class CallInviteTest {
    static State.Account leo;

    @BeforeClass
    public static void earlierRun() {
        leo = Live.phoneUser(1);
    }

    /**
     * Mia asks Leo to call her by video; her invite reaches his phone through IM and the app shows it. He refuses it; her
     * next invite he accepts, and the app calls her back; the video call starts the beauty SDK, whose licence key this
     * build lacks, so the app refuses it and the invite screen hears its room login fail.
     */
    @Test
    public void inviteRefusedThenAccepted() {
        State.Account mia = Live.other(2);
        Start.Phone phone = Live.boot(leo);
        invited(phone, mia);
        assertEquals(mia.nickname, ((TextView) phone.find("tvNickname")).getText().toString());
        phone.step("tap:ivRefuse");
        phone.until(() -> !(phone.activity instanceof VideoMatchInviteActivity));

        invited(phone, mia);
        phone.step("tap:btnAgree");
        phone.until(() -> phone.toast() != null);
        assertEquals("-1-errMsg:beauty license key missing", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast("beauty license key missing")); // the invite screen's login failure
    }

    private static void invited(Start.Phone phone, State.Account by) {
        Live.api(by, "/spring/video/sendVideoDialog", "{\"toUserId\":\"" + leo.id + "\"}");
        phone.until(() -> phone.activity instanceof VideoMatchInviteActivity);
    }
}
