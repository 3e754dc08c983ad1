package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.ui.activity.UserDetailActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J3: editing the profile and seeing it on the profile page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class ProfileEditTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.man());
    }

    /** J3: a new nickname, height, job, a tag and a hobby chosen through the edit pages; they show on the user's own profile page. */
    @Test
    public void editProfileShowsOnProfilePage() {
        assumeTrue(PhoneApp.objectBoxLoads());
        String name = "Moon" + me.id.substring(2); // the nickname field takes 9 characters
        Start.Phone phone = MeTab.open();
        MeTab.steps(phone, "tap:tvEditInfo;wait:1000;tap:ll_next;wait:1000;tap:item_nickname;type:editText=" + name);
        MeTab.steps(phone, "tap:" + phone.activity.getString(R.string.btn_save) + ";wait:1000");
        // height from its wheel (a man's starts at 170cm), job from the profession page: each shows in its row
        MeTab.steps(phone, "tap:item_height;wait:500;tap:tvConfirm;wait:1000;tap:item_job;wait:1000;tap:程序员;wait:1000");
        assertEquals("170", me.profile.details.get("height"));
        assertEquals("1-101", me.profile.details.get("professionV2"));
        assertTrue(phone.texts(), phone.texts().matches("(?s).*\"170cm\" at \\d+,\\d+ \\(tv_value\\).*\"程序员\" at \\d+,\\d+ \\(tv_value\\).*"));
        MeTab.steps(phone, "tap:ll_next;wait:1000;tap:ll_next;wait:1000;tap:阳光;tap:跑步;wait:500;tap:fl_more;wait:500");
        assertEquals(List.of("跑步"), me.profile.hobbies.get("sport"));

        phone.step("tap:tvUserName");
        phone.step("wait:1000");
        assertTrue(phone.activity instanceof UserDetailActivity);
        assertTrue(phone.texts(), phone.texts().contains("\"" + name + "\" ") && phone.texts().contains("\"阳光\""));
    }
}
