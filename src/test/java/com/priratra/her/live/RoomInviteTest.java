package com.priratra.her.live;

import static org.junit.Assert.assertEquals;

import backend.State;

import com.google.gson.JsonObject;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.live.mvp.ui.activity.LiveRoomInviteSeatDialogActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * F7: Leo is in Max's voice room (he joined it and its IM group, as the room screen does); Max invites him onto a seat.
 * The invite reaches Leo's phone through the room's IM group, the seat invite dialog names Max, Leo accepts and sits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.priratra.her.PhoneApp.class)
public class RoomInviteTest {
    static State.Account leo;

    @BeforeClass
    public static void earlierRun() {
        leo = Live.phoneUser(1);
    }

    @Test
    public void ownerInvitesAMemberWhoAcceptsAndSits() {
        State.Account max = Live.other(1);
        String room = VoiceRoomTest.maxRoom(max, "Max sings");
        Start.Phone phone = Live.boot(leo);
        Live.post("/spring/chat-room/vp/join_room", LoginUserService.getInstance().getToken(), "{\"roomId\":\"" + room + "\"}");
        V2TIMManager.getInstance().joinGroup(room, "", null);

        Live.api(max, "/spring/chat-room/vp/join_room", "{\"roomId\":\"" + room + "\"}");
        Live.api(max, "/spring/chat-room/vp/invite_seat_up", "{\"roomId\":\"" + room + "\",\"targetUserId\":\"" + leo.id + "\"}");
        phone.step("wait:2000");
        phone.until(() -> phone.activity instanceof LiveRoomInviteSeatDialogActivity && phone.texts().contains(max.nickname));
        phone.step("tap:btnAccept");
        phone.step("wait:1000");
        phone.until(() -> !(phone.activity instanceof LiveRoomInviteSeatDialogActivity));

        JsonObject seats = Live.api(max, "/spring/chat-room/vp/join_room", "{\"roomId\":\"" + room + "\"}").getAsJsonObject();
        assertEquals(leo.id, seats.getAsJsonArray("seatList").get(0).getAsJsonObject().getAsJsonObject("user").get("userId").getAsString());
    }
}
