package com.priratra.her.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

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

/** C5: a new man sees the gold offer and the task entry on Home and opens his newcomer tasks, the done ones marked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class NewcomerTasksTest {

    @BeforeClass
    public static void earlierRun() {
        Homes.woman("1999-09-09");
        State.Account man = Homes.man();
        SessionRestoreTest.passOnOthers(man);
        Homes.loggedIn(man, context -> { });
    }

    @Test
    public void tasksListWhatIsLeft() {
        Start.Phone phone = Homes.home();
        assertEquals(View.VISIBLE, phone.find("tvGold").getVisibility());
        // the task entry, shown while the IM config says tasks are left, with the gold they give
        TextView entry = (TextView) phone.find("tvNewcomerTask");
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertEquals("+50", entry.getText().toString());

        phone.step("tap:tvNewcomerTask");
        phone.until(() -> phone.texts().contains("完成新手任务共可获得50金币"));
        String texts = phone.texts();
        String done = phone.activity.getString(R.string.completed);
        String left = phone.activity.getString(R.string.to_finish);
        // the avatar is up, the real-person check and the greeting are left
        assertTrue(texts, texts.matches("(?s).*上传头像.*" + done + ".*真人认证.*" + left + ".*"));
    }
}
