package com.priratra.her.message;

import static org.junit.Assert.assertEquals;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.ChatTemporaryGroupActivity;
import com.priratra.her.message.mvp.ui.activity.TemporaryJoinActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * H13: a man opens a temporary group, into which the server brings the women online; the woman on this phone is asked
 * to join, joins, and texts pass both ways in the temporary group chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class TemporaryGroupChatTest {
    static State.Account woman;
    static State.Account man;

    @BeforeClass
    public static void earlierRun() {
        woman = SessionRestoreTest.registeredWoman();
        woman.callSetting = woman.videoShowSetting = woman.albumSetting = true;
        PhoneApp.earlierRun = context -> SessionRestoreTest.restoreOffHome(context, woman);
        man = SessionRestoreTest.registeredWoman();
        man.sex = 1;
        man.nickname = "Tom" + man.id;
    }

    @Test
    public void joinAndTextInTheTemporaryGroup() throws Exception {
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        phone.step("tap:ll_star"); // her friendship setup, all set
        phone.step("back"); // the page Main pops up for her
        Messages.imLoggedIn(phone);
        Messages.Peer peer = new Messages.Peer(man);
        String group = Messages.post(man, "/spring/temporary/create", "{}").getAsJsonObject().get("groupId").getAsString();

        // the server's invitation into the group reaches her phone through the IM, which asks her to join
        phone.until(() -> phone.activity instanceof TemporaryJoinActivity);
        phone.step("tap:btnConfirm");
        assertEquals(ChatTemporaryGroupActivity.class, phone.activity.getClass());

        ChatLayout chat = phone.activity.findViewById(R.id.chatLayout);
        chat.getInputLayout().inputText.setText("hi Tom");
        phone.step("tap:发送");
        phone.until(() -> peer.texts().contains("hi Tom"));
        assertEquals(group, peer.received.get(0).getGroupID());
        peer.sendGroupText(group, "hello Lily");
        phone.until(() -> phone.texts().contains("hello Lily"));
    }
}
