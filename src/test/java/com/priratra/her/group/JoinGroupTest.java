package com.priratra.her.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.GroupRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** I3: a man looks at a group's info as a visitor and applies to join it; his application waits for the owner. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class JoinGroupTest {
    static State.Account man;
    static GroupRoutes.Group group;

    @BeforeClass
    public static void earlierRun() throws Exception {
        group = GroupRoutes.of(PhoneApp.server().state()).create(SessionRestoreTest.registeredWoman(), "Tea Club", "https://cos.backend.invalid/g/t.png", "");
        man = GroupUsers.man();
        PhoneApp.earlierRun = context -> SessionRestoreTest.restoreOffHome(context, man);
    }

    @Test
    public void visitorAppliesToJoin() {
        Start.Phone phone = GroupUsers.start(man);
        GroupUsers.openRanking(phone);
        phone.step("tap:Tea Club"); // its row opens the group's page
        phone.step("wait:500");
        phone.step("tap:btnGroupJoin");
        phone.step("wait:500");
        phone.step("tap:btn_join");
        phone.step("wait:500");

        assertTrue(group.applications.containsKey(man.id));
        assertEquals(1, group.members.size());
    }
}
