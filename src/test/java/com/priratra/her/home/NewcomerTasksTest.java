package com.priratra.her.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.config.PrefsStore;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.index.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** C5: a new man sees the first-recharge gold offer on Home and opens his newcomer tasks, the done ones marked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class NewcomerTasksTest {

    @BeforeClass
    public static void earlierRun() {
        Homes.woman("1999-09-09");
        // the new-user tips flag, as the IM config of an earlier start left it
        State.Account man = Homes.man();
        SessionRestoreTest.passOnOthers(man);
        Homes.loggedIn(man, context -> PrefsStore.putInt(context, "sp_new_user_tips_flag", 1));
    }

    @Test
    public void tasksListWhatIsLeft() {
        Start.Phone phone = Homes.home();
        assertEquals(View.VISIBLE, phone.find("tvGold").getVisibility());

        phone.step("tap:tvNewcomerTask");
        String texts = phone.texts();
        String done = phone.activity.getString(R.string.completed);
        String left = phone.activity.getString(R.string.to_finish);
        // the avatar is up, the real-person check and the greeting are left
        assertTrue(texts, texts.contains("完成新手任务共可获得50金币"));
        assertTrue(texts, texts.matches("(?s).*上传头像.*" + done + ".*真人认证.*" + left + ".*"));
    }
}
