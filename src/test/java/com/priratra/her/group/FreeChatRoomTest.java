package com.priratra.her.group;

import static org.junit.Assert.assertEquals;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.group.mvp.ui.activity.FreeGroupActivity;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import router.ActivityNavigator;

/** I5: a man enters the free chat room the IM config lists; what another user says there reaches him. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class FreeChatRoomTest {
    static State.Account man;

    @BeforeClass
    public static void earlierRun() {
        man = GroupUsers.man();
        PhoneApp.earlierRun = context -> SessionRestoreTest.restoreOffHome(context, man);
    }

    @Test
    public void roomMessagesReachTheNewcomer() {
        Start.Phone phone = GroupUsers.start(man);
        List<V2TIMMessage> received = new ArrayList<>();
        V2TIMManager.getInstance().messageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                received.add(msg);
            }
        });
        // by its route: no screen of the app opens it (src/main/java has no caller of openFreeChatRoom nor other use of /group/free_chat_room)
        ActivityNavigator.openFreeChatRoom(phone.activity);
        phone.step("wait:500");
        assertEquals(FreeGroupActivity.class, phone.activity.getClass());
        phone.step("tap:自由聊天室");
        phone.step("wait:500");

        V2TIMManager other = GroupUsers.imClient(GroupUsers.man(), new ArrayList<>());
        other.joinGroup("chat-room-1", "", null);
        other.messageManager().sendMessage(other.messageManager().createTextMessage("anyone here?"), null, "chat-room-1", 0, false, null, null);
        phone.until(() -> !received.isEmpty());
        assertEquals("anyone here?", received.get(0).getTextElem().getText());
        assertEquals("chat-room-1", received.get(0).getGroupID());
    }
}
