package com.priratra.her.message;

import static org.junit.Assume.assumeTrue;
import static org.junit.Assert.assertEquals;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.UnansweredConversationActivity;
import com.priratra.her.message.mvp.ui.fragment.V2MessageFragment;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** H2: a user the man never answered is folded into the unanswered entry of the list, which opens the unanswered list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class UnansweredListTest {
    static State.Account man;
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() {
        man = Messages.manOnThisPhone();
        woman = SessionRestoreTest.registeredWoman();
    }

    @Test
    public void unansweredChatIsFolded() {
        assumeTrue(PhoneApp.objectBoxLoads()); // the message tab's intimate lists ask ObjectBox
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        V2MessageFragment list = Messages.openMessageTab(phone);
        new Messages.Peer(woman).sendText(man.id, "hello there");
        phone.until(() -> list.conversationAdapter.getItemCount() == 1
                && "custom_no_answer_message".equals(list.conversationAdapter.getItem(0).getConversationId()));
        assertEquals(1, list.conversationAdapter.getItem(0).getUnRead());

        list.conversationList.getChildAt(0).performClick();
        phone.follow();
        UnansweredConversationActivity unanswered = (UnansweredConversationActivity) phone.activity;
        phone.until(() -> unanswered.conversationAdapter.getItemCount() == 1);
        V2ConversationInfo chat = unanswered.conversationAdapter.getItem(0);
        assertEquals(woman.id, chat.getId());
        assertEquals("hello there", chat.getLastMessageExtra());
    }
}
