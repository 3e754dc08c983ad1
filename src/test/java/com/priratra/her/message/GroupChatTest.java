package com.priratra.her.message;

import static org.junit.Assert.assertEquals;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.ChatGroupActivity;
import com.priratra.her.message.mvp.ui.fragment.V2MessageFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** H12: his group's message shows in the message tab, whose row opens the group chat, where texts pass both ways. */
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
        Messages.post(woman, "/user-group/many-pass", "{\"GroupId\":\"" + group + "\",\"status\":1,\"userIDStr\":\"" + man.id + "\"}");
    }

    @Test
    public void textsPassInTheGroup() {
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        V2MessageFragment list = Messages.openMessageTab(phone);
        Messages.Peer peer = new Messages.Peer(woman);

        phone.step("wait:2000");
        phone.print("list");
        peer.sendGroupText(group, "hello all");
        phone.step("wait:2000");
        phone.print("list2");
        for (int i = 0; i < list.conversationList.getAdapter().getItemCount(); i++) System.out.println("ROW " + ((V2ConversationAdapter) list.conversationList.getAdapter()).getItem(i).getId() + " " + ((V2ConversationAdapter) list.conversationList.getAdapter()).getItem(i).getType());
        phone.until(() -> row(phone, list) != null && "hello all".contentEquals(row(phone, list).messageView.getText()));
        row(phone, list).itemView.performClick();
        phone.follow();
        assertEquals(ChatGroupActivity.class, phone.activity.getClass());
        assertEquals(group, ((ChatGroupActivity) phone.activity).groupInfo.getGroupId());

        ChatLayout chat = phone.activity.findViewById(R.id.chatLayout);
        chat.getInputLayout().inputText.setText("hi Lily");
        phone.step("tap:发送");
        phone.until(() -> peer.texts().contains("hi Lily"));
        assertEquals(group, peer.received.get(0).getGroupID());
        peer.sendGroupText(group, "welcome Tom");
        phone.until(() -> phone.texts().contains("welcome Tom"));
    }

    /** The group's row in the conversation list, or null. */
    static V2ConversationAdapter.CommonViewHolder row(Start.Phone phone, V2MessageFragment list) {
        phone.idle();
        for (int i = 0; i < list.conversationList.getChildCount(); i++) {
            Object holder = list.conversationList.getChildViewHolder(list.conversationList.getChildAt(i));
            if (holder instanceof V2ConversationAdapter.CommonViewHolder
                    && group.equals(((V2ConversationAdapter) list.conversationList.getAdapter()).getItem(
                    ((V2ConversationAdapter.CommonViewHolder) holder).getBindingAdapterPosition()).getId())) {
                return (V2ConversationAdapter.CommonViewHolder) holder;
            }
        }
        return null;
    }
}
