package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.user.mvp.ui.activity.CharmLevelActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J8: a woman's levels and medals on the Me tab, and her charm level page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class LevelsTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.woman());
    }

    static String text(Start.Phone phone, String idName) {
        return ((TextView) phone.find(idName)).getText().toString();
    }

    /** J8: her charm (gifts received) and star (income) levels and her two medals show; the charm page tells the way to the next level. */
    @Test
    public void levelsAndMedals() {
        me.profile.charm = 600;
        me.profile.points = 1500;
        me.profile.medals.add("https://cos.backend.invalid/medal/1.png");
        me.profile.medals.add("https://cos.backend.invalid/medal/2.png");
        Start.Phone phone = MeTab.open();
        assertEquals("Lv.2", text(phone, "tv_leave"));
        assertEquals("Lv.2", text(phone, "tv_current_level"));
        assertEquals("升级Lv.3（可获得奖励)", text(phone, "tv_next_level"));
        assertEquals(2, ((ViewGroup) phone.find("image_list_medal")).getChildCount());

        // no screen a person reaches opens it: only ChargeActivity calls openCharmLevel (/user/charm_level), and nothing opens /user/setting_charge
        router.ActivityNavigator.SettingRouter.openCharmLevel(phone.activity, me.id, "");
        phone.follow();
        phone.until(() -> phone.activity instanceof CharmLevelActivity);
        phone.until(() -> phone.texts().contains("\"600\""));
        String page = phone.texts();
        assertTrue(page, page.contains("\"LV2\"") && page.contains("\"LV3\"") && page.contains("\"1400 to the next level\""));
    }
}
