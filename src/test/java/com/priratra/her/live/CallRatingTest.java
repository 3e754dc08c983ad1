package com.priratra.her.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.live.room.RoomManager;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.EvaluationActivity;
import com.priratra.live.mvp.ui.activity.c2c.C2CCallRoomActivity;
import com.priratra.live.mvp.ui.activity.c2c.CallEndReminderDialogActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** G5: the rating after a call and the end reminder, on Leo's phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class CallRatingTest {
    static State.Account leo;

    @BeforeClass
    public static void earlierRun() {
        leo = Live.phoneUser(1);
    }

    /**
     * G5: Mia calls Leo, who answers on the incoming call screen; Mia hangs up: Leo's call ends, the end reminder shows
     * its length and he rates her,
     * satisfied, on the rating screen, which the backend takes (it takes ratings of calls that took place only).
     */
    @Test
    public void answeredCallEndsWithRating() {
        State.Account mia = Live.other(2);
        Start.Phone phone = Live.boot(leo);
        String room = Live.api(mia, "/spring/video/call", "{\"toUserId\":\"" + leo.id + "\",\"callType\":\"voice\"}")
                .getAsJsonObject().get("roomId").getAsString();
        Live.rtc("login", room, mia);
        Live.rtc("publish", room, mia);
        Live.api(mia, "/spring/video/sendCallMsg", "{\"roomId\":\"" + room + "\"}");
        phone.until(() -> phone.activity instanceof C2CCallRoomActivity && phone.find("接听") != null);
        phone.step("tap:接听");
        phone.until(() -> "calling".equals(RoomManager.getInstance().getCallStateText()));

        Live.rtc("logout", room, mia);
        phone.until(() -> phone.activity instanceof CallEndReminderDialogActivity);
        assertTrue(((TextView) phone.find("tvMessage")).getText().toString().startsWith("通话时长"));
        phone.step("wait:2000"); // the rating opens 2 s after the call's end
        phone.until(() -> phone.activity instanceof EvaluationActivity);
        assertEquals(mia.nickname, ((TextView) phone.find("nickname_text")).getText().toString());
        phone.step("tap:iv_stop1_eva_satisfy");
        phone.step("scroll:声音好听");
        phone.step("tap:声音好听");
        phone.step("scroll:ll_submit");
        phone.step("tap:ll_submit");
        phone.until(() -> "完成".contentEquals(((TextView) phone.find("done_text")).getText()));
    }
}
