package com.priratra.her.message;

import static org.junit.Assert.assertTrue;

import backend.MessageRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.FriendsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** H9: a woman who follows the man is among his fans, and following her back from that list reaches the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class FriendsTest {
    static State.Account man;
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() {
        man = Messages.manOnThisPhone();
        woman = SessionRestoreTest.registeredWoman();
        MessageRoutes.current().follow(woman, man, true);
    }

    @Test
    public void fanIsFollowedBack() {
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        // Me's fans count opens the address book on its fans page (page 3 of intimate, friends, follows, fans)
        phone.closeArrivalPopups();
        phone.step("tap:我的");
        phone.step("wait:1000");
        phone.step("tap:我知道了"); // the anti-fraud notice Me shows the first time
        phone.step("tap:llFans");
        FriendsActivity friends = (FriendsActivity) phone.activity;
        phone.step("wait:1000");
        friends.fansFragment.refreshLayout.autoRefresh();
        phone.until(() -> friends.fansFragment.listAdapter.getItemCount() == 1
                && woman.id.equals(friends.fansFragment.listAdapter.getItem(0).getId()));
        phone.step("tap:tvFollow");
        phone.until(() -> MessageRoutes.current().follows(man, woman));
        assertTrue(MessageRoutes.current().follows(woman, man));
    }
}
