package com.priratra.her.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import backend.MessageRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.ChatGroupActivity;
import com.priratra.her.message.mvp.ui.activity.RedPacketDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * H6: in their group chat the man sends a red packet from the chat's red packet button, which reaches the other member; her red
 * packet shows in the chat, and he grabs a part of it and opens its details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class GroupRedPacketTest {
    static String group;
    static State.Account man;
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() throws Exception {
        man = Messages.manOnThisPhone();
        woman = SessionRestoreTest.registeredWoman();
        // she founds the group, he applies and she lets him in
        group = Messages.post(woman, "/user-group/create", "{\"Name\":\"Friends\",\"FaceUrl\":\"https://cos.backend.invalid/g.png\"}")
                .getAsJsonObject().get("GroupId").getAsString();
        Messages.post(man, "/user-group/apply-into", "{\"GroupId\":\"" + group + "\"}");
        Messages.post(woman, "/user-group/many-pass", "{\"GroupId\":\"" + group + "\",\"status\":3,\"userIDStr\":\"" + man.id + "\"}");
        MessageRoutes.current().setGold(man, 500);
        MessageRoutes.current().setGold(woman, 500);
    }

    @Test
    public void redPacketsPassBothWays() throws Exception {
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        Messages.imLoggedIn(phone);
        Messages.Peer peer = new Messages.Peer(woman);
        Messages.openOwnGroupChat(phone);
        assertEquals(ChatGroupActivity.class, phone.activity.getClass());
        ChatLayout chat = phone.activity.findViewById(R.id.chatLayout);

        // the chat's red packet button opens the gift panel's red packet sheet
        phone.step("tap:红包");
        phone.step("wait:500");
        phone.step("type:et_gold=100");
        phone.step("type:et_gold_num=2");
        phone.step("tap:btn_create_red_packet");
        phone.until(() -> peer.texts().contains("\"type\":1115"));
        assertEquals(400, MessageRoutes.current().gold(man));

        // her red packet, sent from her phone
        String token = PhoneApp.server().state().issueToken(woman);
        HttpRequest create = HttpRequest.newBuilder(URI.create(PhoneApp.server().url() + "/welfare/create"))
                .header("access-token", token).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"group_id\":\"" + group + "\",\"money\":50,\"num\":1,\"custom_name\":\"Lily's\"}"))
                .build();
        assertTrue(HttpClient.newHttpClient().send(create, HttpResponse.BodyHandlers.ofString()).body().contains("\"code\":0"));
        phone.until(() -> chat.getMessageListAdapter().getItemCount() == 2);
        phone.step("tap:chat_message_input"); // the gift panel closes
        phone.step("tap:Lily's");
        phone.step("tap:btnRedPacketGrab");
        phone.until(() -> phone.find("tvRedPacketGold") != null);
        assertEquals(450, MessageRoutes.current().gold(man));
        phone.step("tap:btnSendGift");
        assertEquals(RedPacketDetailActivity.class, phone.activity.getClass());
        // the details, opened by the packet's id, come by a pull (the opening refresh is lost under Robolectric): her note
        phone.until(() -> {
            ((SmartRefreshLayout) phone.find("refreshLayout")).autoRefresh();
            phone.step("wait:1000");
            return "Lily's".equals(((TextView) phone.find("tvRedPacketTips")).getText().toString());
        });
    }
}
