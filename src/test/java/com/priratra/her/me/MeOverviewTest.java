package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.widget.CompoundButton;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.expose.utils.QiyuHelper;
import com.priratra.her.message.mvp.ui.activity.ChatC2CActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J1: the Me tab and customer service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class MeOverviewTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.man());
    }

    /** J1: the overview shows the user's name, id, balance and relations; the answer switch; customer service opens its chat, without an error. */
    @Test
    public void overviewAndCustomerService() {
        assumeTrue(PhoneApp.objectBoxLoads()); // the service chat keeps its record in ObjectBox
        State.Account fan = MeTab.man();
        me.profile.golds = 120;
        fan.profile.follows.add(me.id);
        Start.Phone phone = MeTab.open();
        String screen = phone.texts();
        assertTrue(screen, screen.contains("\"" + me.nickname + "\"") && screen.contains("金币余额:120"));
        assertTrue(screen, screen.matches("(?s).*\"1\" at [0-9,]+ \\(tvFans\\).*"));

        // the answer switch reacts to a press: on, it stays on when Me is shown again; pressed again, off
        MeTab.steps(phone, "scroll:switchAnswer;hold:switchAnswer=100;wait:1000;tap:首页;tap:我的;wait:1000");
        assertTrue(((CompoundButton) phone.find("switchAnswer")).isChecked());
        MeTab.steps(phone, "hold:switchAnswer=100;wait:1000;tap:首页;tap:我的;wait:1000");
        assertFalse(((CompoundButton) phone.find("switchAnswer")).isChecked());

        // the service chat is the message area's screen, with the service account, which the backend holds
        int toasts = ShadowToast.shownToastCount();
        phone.step("scroll:optionService");
        phone.step("tap:optionService");
        phone.step("wait:2000");
        assertTrue(phone.activity instanceof ChatC2CActivity);
        assertEquals(QiyuHelper.SERVICE_USER_ID, phone.activity.getIntent().getStringExtra("user_id"));
        assertEquals(ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount());
    }
}
