package com.priratra.her;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.priratra.her.message.mvp.ui.activity.LogoutDialogActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import app.bridge.ImSession;
import app.router.DensityUtil;
import backend.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Issue 6: the app's IM login (what its login screens call with the id and sign from /user/login) goes through the IM
 * stand-in, and the IM session's events reach the app's listener (IMTask): a login elsewhere opens the other-phone logout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class ImLoginTest {

    @Test
    public void imSessionHoldsUntilTheAccountLogsInElsewhere() {
        State.Account me = Start.Phone.registered("13800000003", "secret1");
        PhoneApp.server().state().issueSign(me);
        Start.Phone phone = Start.Phone.boot();
        phone.step("tap:同意"); // the launcher tasks run: IMTask sets up the IM session with its listener
        phone.until(() -> ImSession.getInstance() != null);

        DensityUtil.getInstance(phone.activity).login(me.id, me.imSign, null);
        assertNull(started(phone)); // connecting opens no logout screen
        assertEquals(me.id, V2TIMManager.getInstance().getLoginUser());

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
