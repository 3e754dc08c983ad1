package com.priratra.her.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import backend.MessageRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** H4: a gift picked in the chat's gift panel is paid for and reaches the other user; the other's gift shows in the chat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class ChatGiftTest {
    static State.Account man;
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() {
        man = Messages.manOnHome();
        woman = SessionRestoreTest.registeredWoman();
    }

    @Test
    public void giftsPassBothWays() {
        assumeTrue(PhoneApp.objectBoxLoads());
        MessageRoutes.current().setGold(man, 100);
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        Messages.openMessageTab(phone);
        Messages.Peer peer = new Messages.Peer(woman);
        ChatLayout chat = Messages.openChat(phone);

        phone.step("tap:礼物");
        phone.step("wait:1000");
        phone.step("tap:玫瑰");
        phone.step("tap:tvSend");
        phone.until(() -> peer.texts().contains("\"type\":1101"));
        assertTrue(peer.texts(), peer.texts().contains("\\\"giftName\\\":\\\"玫瑰\\\""));
        assertEquals(90, MessageRoutes.current().gold(man));

        peer.sendCustom(man.id, "{\"type\":1101,\"custom_data\":\"{\\\"gift_id\\\":\\\"2\\\",\\\"giftName\\\":\\\"爱心\\\",\\\"nums\\\":\\\"1\\\",\\\"from_account\\\":\\\""
                + woman.id + "\\\",\\\"give_user_id\\\":\\\"" + man.id + "\\\"}\"}");
        phone.until(() -> last(chat) != null && !last(chat).isSelf() && last(chat).getExtraData() instanceof CustomMsgGiftData);
        assertEquals("爱心", ((CustomMsgGiftData) last(chat).getExtraData()).giftName);

        // the chat again from her row on Home, the gift panel closed: her gift is a row of the chat
        phone.step("back");
        phone.step("tap:User private chat");
        phone.until(() -> phone.texts().matches("(?s).*\"爱心\" at [0-9,]+ \\(tvGiftName\\).*"));
    }

    static MessageInfo last(ChatLayout chat) {
        int n = chat.getMessageListAdapter().getItemCount();
        return n == 0 ? null : chat.getMessageListAdapter().getItem(n - 1);
    }
}
