package com.priratra.her.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import backend.MessageRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * H4 in a group: the chat's gift button opens the group's gift panel; its receiver is picked on the group's members
 * screen, and the gift picked is paid for and reaches her as a group gift.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class GroupGiftTest {
    static String group;
    static State.Account man;
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() throws Exception {
        man = Messages.manOnThisPhone();
        woman = SessionRestoreTest.registeredWoman();
        group = Messages.post(woman, "/user-group/create", "{\"Name\":\"Sunny\",\"FaceUrl\":\"https://cos.backend.invalid/g.png\"}")
                .getAsJsonObject().get("GroupId").getAsString();
        Messages.post(man, "/user-group/apply-into", "{\"GroupId\":\"" + group + "\"}");
        Messages.post(woman, "/user-group/many-pass", "{\"GroupId\":\"" + group + "\",\"status\":3,\"userIDStr\":\"" + man.id + "\"}");
        MessageRoutes.current().setGold(man, 100);
    }

    @Test
    public void giftGoesToThePickedMember() {
        assumeTrue(PhoneApp.objectBoxLoads()); // the phone keeps the gift's notice in ObjectBox
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        Messages.imLoggedIn(phone);
        Messages.Peer peer = new Messages.Peer(woman);
        Messages.openOwnGroupChat(phone);

        phone.step("tap:礼物");
        phone.step("wait:1000");
        phone.step("tap:tvReceiverName");
        phone.until(() -> phone.find("tvGroupName") != null);
        phone.until(() -> { // the owner, first of the members; tapped again while the list, loaded anew, took no tap
            if (phone.activity instanceof com.priratra.her.group.mvp.ui.activity.ChatRoomMembersActivity) phone.step("tap:tvGroupName");
            phone.step("wait:500");
            return phone.texts().contains(woman.nickname);
        });
        phone.step("tap:玫瑰");
        phone.step("tap:tvSend");
        phone.until(() -> peer.texts().contains("\"type\":1111"));
        assertTrue(peer.texts(), peer.texts().contains("\\\"giftName\\\":\\\"玫瑰\\\""));
        assertEquals(90, MessageRoutes.current().gold(man));
        phone.step("tap:chat_message_input"); // the gift panel closes: his gift's row names her
        phone.until(() -> phone.texts().contains("\"Given to " + woman.nickname + "\""));
    }
}
