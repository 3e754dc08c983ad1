package com.priratra.her.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.user.mvp.ui.activity.UserDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** C4: a woman finds a man by his ID from Home's search, once her charm level allows it; his profile opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class UserSearchTest {
    static State.Account man;

    @BeforeClass
    public static void earlierRun() {
        man = Homes.man();
        State.Account woman = Homes.woman("1998-08-08");
        // she passed on him on Home's first page earlier, whose rows ask ObjectBox (x86_64 only): the search still finds him
        SessionRestoreTest.passOnOthers(woman);
        Homes.loggedIn(woman, context -> { });
    }

    @Test
    public void manFoundByIdOpensHisProfile() {
        Start.Phone phone = Homes.home();
        phone.step("tap:tv_search");
        phone.step("type:et=" + man.id);
        phone.find("btnConfirm").performClick();
        Intent next = null; // the profile screen itself is another job's; here only that it is asked for
        for (int i = 0; i < 40 && next == null; i++) {
            phone.idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(UserDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(man.id, next.getStringExtra("user_id"));
    }
}
