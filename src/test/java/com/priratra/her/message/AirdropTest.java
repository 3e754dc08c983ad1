package com.priratra.her.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.MessageRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.AirdropDetailActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * H7: the man calls an airdrop into his group with the chat's airdrop button; it shows in the group chat, and tapping it
 * shows who sent it and who grabbed it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class AirdropTest {
    static String group;
    static State.Account man;
    static State.Account friend;

    @BeforeClass
    public static void earlierRun() throws Exception {
        man = Messages.manOnThisPhone();
        friend = SessionRestoreTest.registeredWoman();
        friend.nickname = "Amy" + friend.id;
        // he founds the group, she applies and he lets her in
        group = Messages.post(man, "/user-group/create", "{\"Name\":\"Friends\",\"FaceUrl\":\"https://cos.backend.invalid/g.png\"}")
                .getAsJsonObject().get("GroupId").getAsString();
        Messages.post(friend, "/user-group/apply-into", "{\"GroupId\":\"" + group + "\"}");
        Messages.post(man, "/user-group/many-pass", "{\"GroupId\":\"" + group + "\",\"status\":3,\"userIDStr\":\"" + friend.id + "\"}");
        MessageRoutes.current().setGold(man, 100);
    }

    @Test
    public void airdropShowsItsGrabs() throws Exception {
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        Messages.imLoggedIn(phone);
        Messages.openOwnGroupChat(phone);
        ChatLayout chat = phone.activity.findViewById(R.id.chatLayout);

        // the chat's airdrop button opens the gift panel's airdrop sheet on the batches offered: the first (2 roses), to grab in 5 s
        phone.step("tap:空投");
        phone.until(() -> phone.find("btn_call_airdrop") != null);
        phone.step("tap:btn_call_airdrop");
        phone.until(() -> chat.getMessageListAdapter().getItemCount() == 1);
        assertEquals(80, MessageRoutes.current().gold(man));
        String airdrop = MessageRoutes.current().airdrops(group).get(0).id;
        phone.step("wait:5000");
        Messages.post(friend, "/spring/friend/airdrop/grab", "{\"groupId\":\"" + group + "\",\"airdropId\":\"" + airdrop + "\"}");

        phone.step("tap:chat_message_input"); // the gift panel closes
        phone.step("tap:tvAirdropTitle");
        phone.follow();
        assertEquals(AirdropDetailActivity.class, phone.activity.getClass());
        phone.until(() -> phone.texts().contains(friend.nickname));
        assertTrue(phone.texts(), phone.texts().contains(man.nickname));
    }
}
