package com.priratra.her.message;

import static org.junit.Assume.assumeTrue;

import backend.MessageRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.QuickReplyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** H8: the quick replies the man saved come from the backend, and the one he taps in the chat's 快捷回复 is sent to her. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class QuickReplyTest {
    static State.Account man;
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() {
        man = Messages.manOnHome();
        woman = SessionRestoreTest.registeredWoman();
        MessageRoutes.current().addCommonWord(man, "Good morning, how was your night?");
    }

    @Test
    public void savedReplyIsPicked() {
        assumeTrue(PhoneApp.objectBoxLoads()); // Home's rows, on the way to the chat, ask ObjectBox
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        Messages.imLoggedIn(phone);
        Messages.Peer peer = new Messages.Peer(woman);
        phone.closeArrivalPopups();
        Messages.openChat(phone);
        phone.step("tap:快捷回复");
        QuickReplyActivity replies = (QuickReplyActivity) phone.activity;
        // the screen's own first refresh starts before it is laid out, which SmartRefreshLayout drops under Robolectric
        phone.step("wait:1000");
        replies.refreshLayout.autoRefresh();
        phone.until(() -> phone.find("Good morning, how was your night?") != null);
        phone.step("tap:Good morning, how was your night?");
        phone.until(() -> peer.texts().contains("Good morning, how was your night?"));
    }
}
