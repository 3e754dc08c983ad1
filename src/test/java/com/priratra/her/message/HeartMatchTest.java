package com.priratra.her.message;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.MessageRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.CardiacSuccessActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * H11: the women who liked him pop up in the heart-match screen; he keeps one of them ticked and confirms, and the
 * server matches him with her alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class HeartMatchTest {
    static State.Account man;
    static State.Account lily;
    static State.Account amy;

    @BeforeClass
    public static void earlierRun() {
        man = Messages.manOnThisPhone();
        lily = SessionRestoreTest.registeredWoman();
        amy = SessionRestoreTest.registeredWoman();
        amy.nickname = "Amy" + amy.id;
    }

    @Test
    public void confirmsTheTickedOnes() {
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        Messages.imLoggedIn(phone);

        MessageRoutes.current().offerHeartMatches(man, List.of(lily, amy));
        phone.until(() -> phone.activity instanceof CardiacSuccessActivity);
        assertTrue(phone.texts(), phone.texts().contains(lily.nickname) && phone.texts().contains(amy.nickname));
        // both come ticked; untick Amy
        phone.step("tap:" + amy.nickname);
        phone.step("tap:btnCardiacConfirm");
        phone.until(() -> !(phone.activity instanceof CardiacSuccessActivity));
        assertTrue(MessageRoutes.current().heartConfirmed(man, lily));
        assertFalse(MessageRoutes.current().heartConfirmed(man, amy));
    }
}
