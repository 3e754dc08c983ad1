package com.priratra.her.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import android.view.View;

import backend.MessageRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.live.mvp.ui.activity.VoiceLiveRoomActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * F6: in Max's voice room, Max on seat 1 and Leo in the audience, Max sends a red packet into the room from his phone; Leo's
 * room shows it on its float, and Leo grabs his part of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class RoomRedPacketTest {
    static State.Account leo;

    @BeforeClass
    public static void earlierRun() {
        leo = Live.phoneUser(1);
    }

    @Test
    public void aRedPacketSentIntoTheRoomIsGrabbed() {
        assumeTrue(PhoneApp.objectBoxLoads());
        State.Account max = Live.other(1);
        String room = VoiceRoomTest.maxRoom(max, "Max gives");
        Live.api(max, "/spring/chat-room/vp/join_room", "{\"roomId\":\"" + room + "\"}");
        Live.api(max, "/spring/chat-room/vp/seat_up_check", "{\"roomId\":\"" + room + "\"}");
        MessageRoutes.current().setGold(max, 500);
        Start.Phone phone = VoiceRoomTest.square(Live.boot(leo));
        phone.until(() -> phone.texts().contains("Max gives"));
        phone.step("tap:Max gives");
        phone.until(() -> phone.activity instanceof VoiceLiveRoomActivity && phone.texts().contains(max.nickname));
        View float_ = ((VoiceLiveRoomActivity) phone.activity).chatLayout.getRedPaketFloatView();

        Live.api(max, "/welfare/create", "{\"group_id\":\"" + room + "\",\"money\":50,\"num\":2,\"custom_name\":\"Max's\"}");
        phone.until(() -> float_.getVisibility() == View.VISIBLE);
        float_.performClick();
        phone.step("tap:btnRedPacketGrab");
        phone.until(() -> phone.find("tvRedPacketGold") != null);
        assertEquals(25, MessageRoutes.current().gold(leo));
        assertEquals(View.GONE, float_.getVisibility());
    }
}
