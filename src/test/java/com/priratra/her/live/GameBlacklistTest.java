package com.priratra.her.live;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.live.mvp.ui.activity.GameRoomActivity;
import com.priratra.uikit.chat.GameChatLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** E2's blacklist: an admin of a game room blacklists a user in it, on Leo's phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class GameBlacklistTest {
    static State.Account leo;

    @BeforeClass
    public static void earlierRun() {
        leo = Live.phoneUser(1);
    }

    /**
     * Mia is in Max's room; Leo enters it and Max makes him an admin. Leo taps Mia among the room's users and blacklists
     * her from her card's menu: the room's blacklist holds her and she can no longer enter.
     */
    @Test
    public void adminBlacklistsAUser() {
        State.Account max = Live.other(1);
        State.Account mia = Live.other(2);
        String room = GameRoomTest.maxRoom(max, "Max jumps");
        String json = "{\"roomId\":\"" + room + "\"}";
        Live.api(mia, "/spring/chat-room/vgr/join_room", json);
        Start.Phone phone = Live.boot(leo);
        phone.step("tap:娱乐");
        phone.until(() -> phone.texts().contains("Max jumps"));
        phone.step("tap:Max jumps");
        phone.until(() -> phone.activity instanceof GameRoomActivity && phone.find("btnMicApply") != null);
        Live.api(max, "/spring/chat-room/vgr/add_room_admin", "{\"roomId\":\"" + room + "\",\"toUserId\":\"" + leo.id + "\"}");
        phone.until(() -> phone.find("layoutUser") != null);

        GameChatLayout chat = ((GameRoomActivity) phone.activity).binding.chatLayout;
        int guest = 0;
        while (!chat.viewerList.get(guest).getUserId().equals(mia.id)) {
            guest++;
        }
        RecyclerView users = chat.getHeaderView().getBinding().rvUserList;
        int position = chat.seatApplies.size() + (chat.seatApplies.size() < 8 ? 1 : 0) + guest;
        users.scrollToPosition(position);
        phone.step("wait:100");
        users.findViewHolderForAdapterPosition(position).itemView.performClick();
        phone.step("wait:500");
        phone.step("tap:iv_more");
        phone.step("tap:Vgr action blacklist");
        phone.step("tap:btn_cancel");
        phone.until(() -> Live.api(max, "/spring/chat-room/vgr/room_blacklist_list", json).toString().contains(mia.id));
        AssertionError refused = assertThrows(AssertionError.class, () -> Live.api(mia, "/spring/chat-room/vgr/join_room", json));
        assertTrue(refused.getMessage(), refused.getMessage().contains("400003"));
        ((GameRoomActivity) phone.activity).exitRoomAndCleanup();
    }
}
