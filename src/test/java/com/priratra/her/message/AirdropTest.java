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

import router.ActivityNavigator;

/** H7: an airdrop called into the group shows in the group chat; tapping it shows who sent it and who grabbed it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class AirdropTest {
    static final String GROUP = "@TGS#2airdrop";
    static State.Account man;
    static State.Account woman;
    static State.Account friend;

    @BeforeClass
    public static void earlierRun() {
        man = Messages.manOnThisPhone();
        woman = SessionRestoreTest.registeredWoman();
        friend = SessionRestoreTest.registeredWoman();
        friend.nickname = "Amy" + friend.id;
        for (State.Account a : new State.Account[]{woman, man, friend}) {
            MessageRoutes.current().joinGroup(GROUP, a);
        }
        MessageRoutes.current().setGold(woman, 100);
    }

    @Test
    public void airdropShowsItsGrabs() throws Exception {
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        Messages.imLoggedIn(phone);
        ActivityNavigator.openGroupChatSingle(phone.activity, GROUP, "Friends", "", false);
        phone.follow();
        ChatLayout chat = phone.activity.findViewById(R.id.chatLayout);

        new Messages.Peer(woman);
        Messages.post(woman, "/spring/friend/airdrop/call", "{\"groupId\":\"" + GROUP + "\",\"type\":2,\"batchId\":2,\"timeLimit\":0}");
        phone.until(() -> chat.getMessageListAdapter().getItemCount() == 1);
        assertEquals(80, MessageRoutes.current().gold(woman));
        String airdrop = MessageRoutes.current().airdrops(GROUP).get(0).id;
        Messages.post(friend, "/spring/friend/airdrop/grab", "{\"groupId\":\"" + GROUP + "\",\"airdropId\":\"" + airdrop + "\"}");

        phone.step("tap:tvAirdropTitle");
        phone.follow();
        assertEquals(AirdropDetailActivity.class, phone.activity.getClass());
        phone.until(() -> phone.texts().contains(friend.nickname));
        assertTrue(phone.texts(), phone.texts().contains(woman.nickname));
    }
}
