package com.priratra.her.group;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import backend.GroupRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.group.mvp.ui.activity.GroupVestActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A group that sets no vest: its owner's vest row, on the group's page, opens the vest page with his nickname to edit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class GroupVestTest {
    static State.Account owner;

    @BeforeClass
    public static void earlierRun() throws Exception {
        owner = GroupUsers.man();
        GroupRoutes.of(PhoneApp.server().state()).create(owner, "Owls", "https://cos.backend.invalid/g/o.png", "");
        PhoneApp.earlierRun = context -> SessionRestoreTest.restoreOffHome(context, owner);
    }

    @Test
    public void ownerOpensTheVestOfAGroupWithoutOne() {
        Start.Phone phone = GroupUsers.start(owner);
        GroupUsers.openRanking(phone);
        phone.step("tap:relativeGroupInfo"); // his group heads the ranking; its page
        phone.step("wait:500");
        phone.step("scroll:optionGroupVest");
        phone.step("tap:optionGroupVest");
        phone.step("wait:500");
        assertEquals(GroupVestActivity.class, phone.activity.getClass());
        assertEquals(owner.nickname, ((TextView) phone.find("editText")).getText().toString());
    }
}
