package com.priratra.her.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.live.room.RoomManager;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.chat.zegoliveroomlibs.FloatWindowService;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** B5: a tap on the floating window of a voice room the user minimised opens that room once (one event, one action). */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class FloatWindowTapTest {

    @BeforeClass
    public static void earlierRun() {
        Shell.returningMan();
    }

    @Test
    public void floatTapOpensTheRoomOnce() {
        Start.Phone phone = Shell.main();
        // the session's IM login, which the app does on arrival at Main
        phone.until(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        RoomManager.getInstance().setRoomInfo("8001", "voice", "group_room", "calling", "", "8001");
        RoomManager.getInstance().floatShowing = true;
        FloatWindowService window = Robolectric.buildService(FloatWindowService.class).create().get();

        window.floatView.performClick();
        phone.idle();
        List<String> opened = new ArrayList<>();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            opened.add(next.getComponent() == null ? next.toString() : next.getComponent().getShortClassName() + " " + next.getStringExtra("id"));
        }
        assertEquals(List.of("com.priratra.live.mvp.ui.activity.VoiceLiveRoomActivity 8001"), opened);
    }

    /** A minimised one-to-one video call's floating window shows the call's time once answered, not while it waits. */
    @Test
    public void videoCallWindowShowsItsTimeOnceAnswered() {
        Shell.main();
        // what RoomManager.setFloatShowing starts the window with while the call waits, then once it is answered
        Intent minimised = new Intent(RuntimeEnvironment.getApplication(), FloatWindowService.class)
                .putExtra("roomType", "video").putExtra("roomMode", "c2c_call").putExtra("callState", "waiting");
        FloatWindowService window = Robolectric.buildService(FloatWindowService.class, minimised).create().startCommand(0, 1).get();
        assertEquals(View.GONE, window.floatView.timeText.getVisibility());

        window.onStartCommand(minimised.putExtra("callState", "calling"), 0, 2);
        assertEquals(View.VISIBLE, window.floatView.timeText.getVisibility());
    }
}
