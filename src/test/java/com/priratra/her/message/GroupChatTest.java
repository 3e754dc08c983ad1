package com.priratra.her.message;

import static org.junit.Assume.assumeTrue;
import static org.junit.Assert.assertEquals;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.ChatGroupActivity;
import com.priratra.her.message.mvp.ui.fragment.V2MessageFragment;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** H12: his group is in the message tab's list; in the group chat texts pass both ways. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class GroupChatTest {
    static String group;
    static State.Account man;
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() throws Exception {
        man = Messages.manOnThisPhone();
        woman = SessionRestoreTest.registeredWoman();
        // she founds the group, he applies and she lets him in
        group = Messages.post(woman, "/user-group/create", "{\"Name\":\"Sunny\",\"FaceUrl\":\"https://cos.backend.invalid/g.png\"}")
                .getAsJsonObject().get("GroupId").getAsString();
        Messages.post(man, "/user-group/apply-into", "{\"GroupId\":\"" + group + "\"}");
        Messages.post(woman, "/user-group/many-pass", "{\"GroupId\":\"" + group + "\",\"status\":3,\"userIDStr\":\"" + man.id + "\"}");
    }

    @Test
    public void textsPassInTheGroup() {
        assumeTrue(PhoneApp.objectBoxLoads()); // the message tab's intimate lists ask ObjectBox
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        V2MessageFragment list = Messages.openMessageTab(phone);
        Messages.Peer peer = new Messages.Peer(woman);

        peer.sendGroupText(group, "hello all");
        // the list holds his group; its row opens the group chat
        phone.until(() -> hasRow(phone, list));
        phone.step("tap:Sunny");
        assertEquals(ChatGroupActivity.class, phone.activity.getClass());
        assertEquals(group, ((ChatGroupActivity) phone.activity).groupInfo.getGroupId());

        phone.step("type:chat_message_input=hi Lily");
        phone.step("tap:发送");
        phone.until(() -> peer.texts().contains("hi Lily"));
        assertEquals(group, peer.received.get(0).getGroupID());
        peer.sendGroupText(group, "welcome Tom");
        phone.until(() -> phone.texts().contains("welcome Tom"));
    }

    static boolean hasRow(Start.Phone phone, V2MessageFragment list) {
        phone.idle();
        V2ConversationAdapter adapter = (V2ConversationAdapter) list.conversationList.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (group.equals(adapter.getItem(i).getId())) {
                return true;
            }
        }
        return false;
    }
}
