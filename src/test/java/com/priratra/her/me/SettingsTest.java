package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.State;

import com.alibaba.android.arouter.launcher.ARouter;
import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.user.mvp.ui.activity.setting.ChargeActivity;

import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J10: settings: privacy, call costs, the blacklist and feedback (logging out: LogoutTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class SettingsTest {
    static State.Account me;
    static State.Account her;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.man());
        her = SessionRestoreTest.registeredWoman();
        me.profile.blacklist.add(her.id);
    }

    @Test
    public void privacyCostsBlacklistFeedback() {
        Start.Phone phone = MeTab.open();
        MeTab.steps(phone, "tap:optionSetting;wait:1000;tap:privacyLayout;wait:500;tap:cb_gift;wait:500;back");
        assertEquals("2", me.profile.privacy.get("hide_your_gifts"));

        MeTab.steps(phone, "tap:blackListLayout");
        MeTab.pullToRefresh(phone, "smartRefreshLayout");
        assertTrue(phone.texts(), phone.texts().contains("\"" + her.nickname + "\""));
        MeTab.steps(phone, "tap:btnRemove;tap:btnConfirm;wait:500;back");
        assertEquals(Set.of(), me.profile.blacklist);

        MeTab.steps(phone, "tap:feedbackLayout;wait:500;type:et_feedback=The visitor list is great;tap:tv_submit;wait:1000;back");
        assertEquals(List.of("The visitor list is great"), me.profile.feedback);

        // the call costs page: nothing in the app links to it, so by its route
        ARouter.getInstance().build("/user/setting_charge").navigation(phone.activity);
        phone.follow();
        assertTrue(phone.activity instanceof ChargeActivity);
        MeTab.steps(phone, "wait:500;tap:cb_video_phone;wait:500;back");
        assertEquals("1", me.profile.costs.get("is_video"));
    }
}
