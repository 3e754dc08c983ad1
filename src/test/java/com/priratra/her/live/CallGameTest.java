package com.priratra.her.live;

import app.live.room.RoomManager;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.live.mvp.ui.activity.c2c.C2CCallRoomActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** G4: a game in a call, on Leo's phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class CallGameTest {
    static State.Account leo;

    @BeforeClass
    public static void earlierRun() {
        leo = Live.phoneUser(1);
    }

    /**
     * Mia calls Leo to a voice call with games; he answers, the call screen lists the call's games, and he starts one: the
     * backend takes it and the call goes into its game.
     */
    @Test
    public void gameStartedInVoiceCall() {
        State.Account mia = Live.other(2);
        Start.Phone phone = Live.boot(leo);
        String room = Live.api(mia, "/spring/video/call", "{\"toUserId\":\"" + leo.id + "\",\"callType\":\"voice\",\"gameType\":1}")
                .getAsJsonObject().get("roomId").getAsString();
        Live.rtc("login", room, mia);
        Live.rtc("publish", room, mia);
        Live.api(mia, "/spring/video/sendCallMsg", "{\"roomId\":\"" + room + "\"}");
        phone.until(() -> phone.activity instanceof C2CCallRoomActivity && phone.find("接听") != null);
        phone.step("tap:接听");
        phone.until(() -> "calling".equals(RoomManager.getInstance().getCallStateText()) && phone.find("五子棋") != null);
        phone.step("tap:五子棋");
        phone.until(() -> RoomManager.getInstance().gamePlaying);
    }
}
