package com.priratra.her.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.view.View;
import android.widget.TextView;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.index.R;
import com.priratra.her.message.mvp.ui.fragment.MessageTopFrgment;
import com.priratra.her.mvp.ui.activity.MainActivity;
import com.priratra.her.user.mvp.ui.activity.PhotoAuthTipsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** C5: a new man sees the gold offer and the task entry on Home and opens his newcomer tasks, the done ones marked; their buttons lead to the tasks. */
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

        // a task's button leads where it is done: the real-person check's jump opens the check
        phone.step("tap:" + left);
        phone.until(() -> phone.activity instanceof PhotoAuthTipsActivity);
        // the greeting's key opens Main's message tab (its intimate lists ask ObjectBox, x86_64 only)
        assumeTrue(PhoneApp.objectBoxLoads());
        phone.step("back");
        phone.step("tap:tvNewcomerTask");
        phone.step("tap:" + left + "#2");
        phone.until(() -> phone.activity instanceof MainActivity && ((MainActivity) phone.activity).adapter.primaryFragment instanceof MessageTopFrgment);
    }
}
