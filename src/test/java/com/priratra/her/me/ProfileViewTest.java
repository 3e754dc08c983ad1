package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.widget.TextView;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.ui.activity.UserDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J2: another user's profile page and following her. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class ProfileViewTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.man();
        PhoneApp.earlierRun = context -> SessionRestoreTest.restore(context, me);
    }

    /** J2: another user's profile page, from her row on Home, shows her; following her from its menu is kept, and the menu then offers to unfollow. */
    @Test
    public void viewAnotherProfileAndFollow() {
        assumeTrue(PhoneApp.objectBoxLoads());
        State.Account her = SessionRestoreTest.registeredWoman();
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        phone.closeArrivalPopups();
        MeTab.steps(phone, "tap:Tab new user;wait:2000;tap:" + her.nickname + ";wait:1000;tap:btn_confirm"); // Home lists her; her row opens her profile (its anti-fraud notice closed)
        phone.until(() -> phone.activity instanceof UserDetailActivity);
        assertTrue(phone.texts(), phone.texts().contains("\"" + her.nickname + "\""));

        MeTab.steps(phone, "tap:iv_more;tap:tv_follow;wait:1500"); // its success tip stands in front for a second
        assertTrue(me.profile.follows.contains(her.id));
        phone.step("tap:iv_more");
        assertEquals(phone.activity.getString(R.string.chat_user_more_cancel_follow), ((TextView) phone.find("tv_follow")).getText().toString());
    }
}
