package com.priratra.her.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.message.mvp.ui.activity.ChatC2CActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** B6: a message that comes while the app is in the background is notified; tapping it starts the app on that chat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class OfflinePushTest {
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() {
        Shell.returningMan();
        woman = SessionRestoreTest.registeredWoman();
        PhoneApp.server().state().issueSign(woman);
    }

    @Test
    public void notifiedMessageOpensItsChat() {
        Start.Phone phone = Shell.main();
        phone.until(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        // the user leaves the app (the finished splash is stopped too, as the system does)
        for (android.app.Activity shown : phone.shown) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(shown);
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(shown);
        }
        phone.idle();

        V2TIMManager her = new V2TIMManager();
        her.initSDK(RuntimeEnvironment.getApplication(), 1, null, null);
        her.login(woman.id, woman.imSign, null);
        her.messageManager().sendMessage(her.messageManager().createTextMessage("在吗"), LoginUserService.getInstance().getId(), null, 0, false, null, null);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        phone.until(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals("在吗", shadowOf(shown.get(0)).getContentText().toString());

        android.app.Activity splash = phone.launch(shadowOf(shown.get(0).contentIntent).getSavedIntent());
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatC2CActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(woman.id, chat.getStringExtra("user_id"));
        assertTrue(splash.isFinishing());
    }
}
