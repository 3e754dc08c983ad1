package com.priratra.her.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.ChatC2CActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import router.ActivityNavigator;

/** H3: in the private chat a text typed in the app reaches the other user's phone, and the other's answer shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class PrivateChatTest {
    static State.Account man;
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() {
        man = Messages.manOnThisPhone();
        woman = SessionRestoreTest.registeredWoman();
    }

    @Test
    public void textsPassBothWays() {
        assumeTrue(PhoneApp.objectBoxLoads());
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        Messages.openMessageTab(phone);
        Messages.Peer peer = new Messages.Peer(woman);

        ActivityNavigator.openC2cChatPage(phone.activity, woman.id, woman.nickname, woman.avatar, 0, "", "");
        phone.follow();
        assertEquals(ChatC2CActivity.class, phone.activity.getClass());
        ChatLayout chat = phone.activity.findViewById(R.id.chatLayout);
        chat.getInputLayout().inputText.setText("hello Lily");
        phone.step("tap:发送");
        phone.until(() -> peer.texts().contains("hello Lily"));
        assertEquals(man.id, peer.received.get(0).getSender());

        peer.sendText(man.id, "hi Tom");
        phone.until(() -> phone.texts().contains("hi Tom"));
        assertEquals(2, chat.getMessageListAdapter().getItemCount());
    }
}
