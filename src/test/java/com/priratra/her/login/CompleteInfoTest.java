package com.priratra.her.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.os.Build;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.login.mvp.ui.activity.CompleteInfoActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import backend.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A7: a new user, invited from this phone model, completes the profile: the backend registers nickname, sex, birthday,
 * a stock avatar and the inviter; the app signs in to IM and goes on to its main route.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class CompleteInfoTest {

    @Test
    public void newUserRegistersByCompletingInfo() {
        assumeTrue(PhoneApp.objectBoxLoads());
        State state = PhoneApp.server().state();
        State.Account inviter = Start.Phone.registered("13700000000", "abc123");
        state.inviteOpens.put(Build.MODEL + "/" + Build.VERSION.RELEASE, inviter.id);
        Start.Phone phone = Start.Phone.boot();
        for (String step : new String[] {"tap:同意", "tap:checkbox", "tap:ll_mobile_login"}) {
            phone.step(step);
        }
        PhoneLoginTest.smsLogin(phone, "13800000000");
        phone.until(() -> phone.activity instanceof CompleteInfoActivity && phone.find(inviter.id) != null);

        phone.step("type:edt_name=月光 Moon");
        phone.step("tap:btn_confirm");

        State.Account me = state.byMobile("13800000000");
        phone.until(() -> me.complete && me.id.equals(V2TIMManager.getInstance().getLoginUser()));
        assertEquals("月光 Moon", me.nickname);
        assertEquals(1, me.sex);
        assertEquals("1985-01-01", me.birthday);
        assertTrue(state.stockAvatars.contains(me.avatar));
        assertEquals(inviter.id, me.invitedBy);
        assertTrue(LoginUserService.getInstance().isAutoLogin());
    }
}
