package com.priratra.her.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import backend.MessageRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.StampActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** H5: the seal card in the chat's gift panel (backpack) seals the other user, and the stamp shows on both phones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class SealTest {
    static State.Account man;
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() {
        man = Messages.manOnHome();
        woman = SessionRestoreTest.registeredWoman();
        MessageRoutes.current().addToBackpack(man, "31", "真爱", 2, 1);
    }

    @Test
    public void sealCardStampsTheOther() {
        assumeTrue(PhoneApp.objectBoxLoads());
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        Messages.openMessageTab(phone);
        Messages.Peer peer = new Messages.Peer(woman);
        Messages.openChat(phone);

        phone.step("tap:礼物 •"); // the dot: a gift in his backpack he has not looked at
        phone.step("wait:1000");
        phone.step("tap:" + phone.activity.getString(R.string.knapsack));
        phone.step("wait:500");
        phone.step("tap:真爱");
        phone.step("tap:tvSend");
        phone.step("tap:btnSeal");
        phone.until(() -> phone.activity instanceof StampActivity);
        assertTrue(phone.texts(), phone.texts().contains("真爱"));
        assertEquals(man.id + ":真爱", MessageRoutes.current().sealOn(woman));
        phone.until(() -> peer.texts().contains("\"type\":1311"));
    }
}
