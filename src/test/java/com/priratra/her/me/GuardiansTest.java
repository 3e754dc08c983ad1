package com.priratra.her.me;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.user.mvp.ui.activity.GuardianListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J9: the user's guardians, from the Me tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class GuardiansTest {
    static State.Account me;
    static State.Account her;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.man());
        her = SessionRestoreTest.registeredWoman();
        her.profile.guards.put(me.id, System.currentTimeMillis()); // he bought a guard for her today
    }

    /** J9: the Me tab counts his guard, and its guardian button lists her with the days left. */
    @Test
    public void guardianListed() {
        Start.Phone phone = MeTab.open();
        assertTrue(phone.texts(), phone.texts().matches("(?s).*\"1\" at [0-9,]+ \\(tvGuards\\).*"));
        MeTab.steps(phone, "scroll:btn_guardian;tap:btn_guardian");
        phone.until(() -> phone.activity instanceof GuardianListActivity);
        MeTab.pullToRefresh(phone, "refreshLayout", "已守护她0天，30天后到期");
        assertTrue(phone.texts(), phone.texts().contains("\"" + her.nickname + "\"") && phone.texts().contains("已守护她0天，30天后到期"));
        // one guard, less than a page: no further page to load
        phone.step("wait:1000");
        assertFalse(((SmartRefreshLayout) phone.find("refreshLayout")).autoLoadMore());
    }
}
