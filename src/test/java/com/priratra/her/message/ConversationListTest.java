package com.priratra.her.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.fragment.V2MessageFragment;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * H1: the message tab lists the conversation under the other user's nickname, with its last message and unread count,
 * and opening it clears the count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class ConversationListTest {
    static State.Account man;
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() {
        man = Messages.manOnHome();
        woman = SessionRestoreTest.registeredWoman();
    }

    @Test
    public void lastMessageAndUnreadCountUntilOpened() {
        assumeTrue(PhoneApp.objectBoxLoads());
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        V2MessageFragment list = Messages.openMessageTab(phone);
        Messages.Peer peer = new Messages.Peer(woman);
        // the man wrote first, so the conversation is not one of the unanswered
        Messages.openChat(phone);
        phone.step("type:chat_message_input=hello");
        phone.step("tap:发送");
        phone.until(() -> peer.texts().contains("hello"));
        phone.step("back");
        phone.step("tap:消息");
        // before she writes, her row has her name
        phone.until(() -> row(phone, list) != null && "hello".contentEquals(row(phone, list).messageView.getText()));
        assertEquals(woman.nickname, row(phone, list).titleView.getText().toString());

        peer.sendText(man.id, "how are you");
        peer.sendText(man.id, "are you there");
        V2ConversationAdapter.CommonViewHolder row = row(phone, list);
        phone.until(() -> row(phone, list) != null && "are you there".contentEquals(row(phone, list).messageView.getText())
                && "2".contentEquals(row(phone, list).unreadView.getText()));
        assertEquals(woman.nickname, row(phone, list).titleView.getText().toString());

        row(phone, list).itemView.performClick();
        phone.follow();
        assertEquals(woman.id, phone.activity.getIntent().getStringExtra("user_id"));
        phone.step("back");
        phone.until(() -> row(phone, list).unreadView.getVisibility() != android.view.View.VISIBLE);
    }

    static V2ConversationAdapter.CommonViewHolder row(Start.Phone phone, V2MessageFragment list) {
        phone.idle();
        return list.conversationList.getChildCount() == 0 ? null
                : (V2ConversationAdapter.CommonViewHolder) list.conversationList.getChildViewHolder(list.conversationList.getChildAt(0));
    }
}
