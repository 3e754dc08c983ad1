package com.priratra.her.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.MessageRoutes;
import backend.State;

import com.google.gson.JsonObject;
import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.ChatGroupActivity;
import com.priratra.her.message.mvp.ui.activity.CommonWarningDialogActivity;
import com.priratra.her.message.mvp.ui.activity.HonorMedalActivity;
import com.priratra.her.message.mvp.ui.activity.JoinFamilyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import router.ActivityNavigator;

/**
 * H14: a medal won (the IM's award notice) shows its pop-up; a family invite shows the family and its join opens the
 * family's group chat; a common warning closes on its confirm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class FamilyMedalDialogsTest {
    static State.Account man;
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() {
        man = Messages.manOnThisPhone();
        woman = SessionRestoreTest.registeredWoman();
    }

    @Test
    public void medalFamilyInviteAndWarning() {
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        Messages.imLoggedIn(phone);

        MessageRoutes.current().awardMedal(man, "Star", "Most liked this week");
        phone.until(() -> phone.activity instanceof HonorMedalActivity);
        assertTrue(phone.texts(), phone.texts().contains("Most liked this week"));
        phone.step("tap:ivMedalClose");
        assertTrue(phone.activity.getClass().getSimpleName(), !(phone.activity instanceof HonorMedalActivity));

        JsonObject invite = new JsonObject();
        invite.addProperty("groupId", "@TGS#2family");
        invite.addProperty("groupName", "Sunny family");
        invite.addProperty("groupOwnerName", woman.nickname);
        // no screen of the app opens it: src/main/java has no caller of openJoinFamily nor other use of /message/join_family
        ActivityNavigator.openJoinFamily(invite.toString());
        phone.follow();
        assertEquals(JoinFamilyActivity.class, phone.activity.getClass());
        assertTrue(phone.texts(), phone.texts().contains("Sunny family"));
        phone.step("tap:btn_join");
        assertEquals(ChatGroupActivity.class, phone.activity.getClass());
        assertEquals("@TGS#2family", ((ChatGroupActivity) phone.activity).groupInfo.getGroupId());

        // no screen of the app opens it: src/main/java has no caller of openCommonWarning nor other use of /message/common_warning
        ActivityNavigator.openCommonWarning("{\"title\":\"Account warning\",\"message\":\"Be kind in chats\"}");
        phone.follow();
        assertEquals(CommonWarningDialogActivity.class, phone.activity.getClass());
        assertTrue(phone.texts(), phone.texts().contains("Be kind in chats"));
        phone.step("tap:btnConfirm");
        assertEquals(ChatGroupActivity.class, phone.activity.getClass());
    }
}
