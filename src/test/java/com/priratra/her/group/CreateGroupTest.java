package com.priratra.her.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.GroupRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.expose.model.group.ChatGroupBaseBean;
import com.priratra.her.message.mvp.ui.activity.ChatGroupActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** I2: from the group ranking a man creates a group with a name and one of the stock icons; he owns it, and its chat opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class CreateGroupTest {
    static State.Account man;

    @BeforeClass
    public static void earlierRun() {
        man = GroupUsers.man();
        PhoneApp.earlierRun = context -> SessionRestoreTest.restoreOffHome(context, man);
    }

    @Test
    public void groupIsCreatedWithTheChosenIcon() {
        Start.Phone phone = GroupUsers.start(man);
        phone.step("tap:我的");
        if (phone.find("我知道了") != null) {
            phone.step("tap:我知道了"); // the anti-fraud notice Me shows the first time
        }
        phone.step("scroll:optionGroupRanking");
        phone.step("tap:optionGroupRanking");
        phone.step("tap:tvGroupCreate");
        phone.step("tap:ivGroupHead");
        phone.step("wait:500");
        phone.step("tap:btnUpload"); // the first stock icon comes chosen
        phone.step("type:etGroupName=Night Owls");
        phone.step("tap:btnSave");
        phone.find("btnConfirm").performClick();
        Intent chat = null; // the group chat itself is the message screens' job; here only that it is asked for
        for (int i = 0; i < 40 && chat == null; i++) {
            phone.idle();
            chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }

        GroupRoutes.Groups groups = GroupRoutes.of(PhoneApp.server().state());
        GroupRoutes.Group group = groups.of(man.id);
        assertEquals("Night Owls", group.name);
        assertEquals(groups.stockIcons.get(0), group.faceUrl);
        assertEquals("Owner", group.members.get(man.id));
        assertEquals(ChatGroupActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(group.id, ((ChatGroupBaseBean) ((List<?>) chat.getSerializableExtra("list")).get(0)).getGroupId());
    }
}
