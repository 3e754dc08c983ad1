package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.user.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J2: summoning another user from her profile page (its own class: Main's arrival popups come once a process). */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class ProfileSummonTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.man();
        PhoneApp.earlierRun = context -> SessionRestoreTest.restore(context, me);
    }

    /**
     * Her profile's summon row (its word `Girl friend`) asks to summon her at her price; `User summon confirm` sends the
     * summon, which the backend keeps, and her profile opened again answers the same tap with a toast, not the dialog.
     */
    @Test
    public void summonHerFromProfile() {
        assumeTrue(PhoneApp.objectBoxLoads());
        State.Account her = SessionRestoreTest.registeredWoman();
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        phone.closeArrivalPopups();
        MeTab.steps(phone, "tap:Tab new user;wait:2000;tap:" + her.nickname + ";wait:1000;tap:btn_confirm;scroll:Girl friend;tap:Girl friend");
        assertTrue(phone.texts(), phone.texts().contains("\"" + phone.activity.getString(R.string.user_summon_confirm, "0") + "\""));

        MeTab.steps(phone, "tap:" + phone.activity.getString(R.string.user_summon_confirm, "0") + ";wait:1000");
        assertTrue(her.profile.summonedBy.contains(me.id));

        MeTab.steps(phone, "back;wait:1000;tap:" + her.nickname + ";wait:1000;scroll:Girl friend;tap:Girl friend");
        assertEquals(phone.activity.getString(R.string.user_summoned_recently), phone.toast() == null ? null : ShadowToast.getTextOfLatestToast());
        assertNull(phone.texts(), phone.find(phone.activity.getString(R.string.user_summon_cancel)));
    }
}
