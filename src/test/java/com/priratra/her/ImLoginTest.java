package com.priratra.her;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.priratra.her.message.mvp.ui.activity.LogoutDialogActivity;
import com.priratra.her.mvp.ui.activity.MainActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import backend.State;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's IM login goes through the IM stand-in with the sign the backend issued, and the IM session's events
 * reach the app's listener (IMTask): a login elsewhere opens the other-phone logout. A returning user's session comes up
 * when he arrives on Main (its message tab logs him in as its list's refresh does), before he opens any tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class ImLoginTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = SessionRestoreTest.registeredWoman();
        me.sex = 1;
        PhoneApp.earlierRun = context -> SessionRestoreTest.restoreOffHome(context, me);
    }

    @Test
    public void imSessionHoldsUntilTheAccountLogsInElsewhere() {
        Start.Phone phone = Start.Phone.boot();
        phone.until(() -> phone.activity instanceof MainActivity);
        phone.until(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        assertEquals(me.id, V2TIMManager.getInstance().getLoginUser());
        assertNull(started(phone)); // connecting opens no logout screen

        V2TIMManager otherPhone = new V2TIMManager();
        otherPhone.initSDK(RuntimeEnvironment.getApplication(), 1, null, null);
        otherPhone.login(me.id, me.imSign, null);
        Intent logout = started(phone);
        assertEquals(LogoutDialogActivity.class.getName(), logout.getComponent().getClassName());
        assertEquals(0, logout.getIntExtra("type", -1)); // "logged in on another phone"
    }

    /** The screen the app starts within 3 seconds, or null. */
    static Intent started(Start.Phone phone) {
        for (int i = 0; i < 6; i++) {
            phone.idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }
}
