package com.priratra.her.live;

import static org.junit.Assume.assumeTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.live.room.RoomManager;
import backend.State;

import androidx.viewpager.widget.ViewPager;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.adapter.TableCallAdapte;
import com.priratra.her.message.mvp.model.entity.CallRecord;
import com.priratra.her.message.mvp.ui.fragment.CallRecordsFragment;
import com.priratra.her.user.mvp.ui.activity.UserDetailActivity;
import com.priratra.live.mvp.ui.activity.c2c.C2CCallRoomActivity;
import com.priratra.live.mvp.ui.activity.c2c.CallEndReminderDialogActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** G1: the one-to-one call. The phone is Leo's; the women he calls or who call him use their own phones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class CallTest {
    static State.Account leo;

    @BeforeClass
    public static void earlierRun() {
        leo = Live.phoneUser(1);
    }

    /**
     * G1: Mia invites Leo to a voice call; Leo accepts and the call is placed at its price; Mia answers; her avatar opens her profile; Leo hangs up,
     * the call ends with its length, and it is in his call records (the message tab's 通话 page).
     */
    @Test
    public void voiceCallPlacedAnsweredAndHungUp() {
        assumeTrue(PhoneApp.objectBoxLoads()); // the message tab's intimate lists ask ObjectBox
        State.Account mia = Live.other(2);
        Start.Phone phone = Live.boot(leo);
        Live.api(mia, "/spring/video/invite/call", "{\"toUserId\":\"" + leo.id + "\",\"callType\":\"voice\"}");
        phone.until(() -> phone.find("iv_accept") != null);
        phone.step("tap:iv_accept");
        phone.until(() -> phone.activity instanceof C2CCallRoomActivity);
        C2CCallRoomActivity call = (C2CCallRoomActivity) phone.activity;
        assertEquals(30, call.callRoomInfo.getCharge());
        assertEquals(mia.id, call.callRoomInfo.getCallUser().getUserId());

        String room = call.callRoomInfo.getRoomId();
        Live.rtc("login", room, mia);
        Live.rtc("publish", room, mia);
        phone.until(() -> "calling".equals(RoomManager.getInstance().getCallStateText()));
        assertTrue(call.connected);
        phone.step("tap:ivOtherAvatar"); // her avatar opens her profile; he comes back to the call
        assertEquals(mia.id, ((UserDetailActivity) phone.activity).getIntent().getStringExtra("user_id"));
        while (phone.activity != call) phone.step("back");
        phone.step("tap:ivClose");
        phone.until(() -> phone.activity instanceof CallEndReminderDialogActivity);
        phone.step("tap:btnConfirm");

        phone.step("tap:消息");
        phone.step("tap:我知道了"); // the message tab's anti-fraud notice
        phone.step("tap:通话");
        CallRecordsFragment all = (CallRecordsFragment) ((TableCallAdapte) ((ViewPager) phone.find("viewpager")).getAdapter()).getItem(0);
        all.refreshLayout.autoRefresh();
        phone.until(() -> all.adapter.getData().size() == 1);
        CallRecord record = all.adapter.getData().get(0);
        assertEquals(mia.id, record.getUserId());
        assertTrue(record.getText(), record.getText().startsWith("语音通话"));
    }
}
