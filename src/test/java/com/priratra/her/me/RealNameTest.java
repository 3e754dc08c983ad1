package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.user.mvp.ui.activity.SubmitRealNameAuthActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import router.ActivityNavigator;

/** J7: the real-name check, which Alipay's certification must start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class RealNameTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.man());
    }

    /** J7: the real-name check, which Alipay's certification (unavailable here) must start, says it is unavailable. */
    @Test
    public void realNameUnavailable() {
        assumeTrue(PhoneApp.objectBoxLoads()); // the real-name page keeps what was typed in ObjectBox
        Start.Phone phone = MeTab.open();
        // nothing in the app links to the page (/user/real_name_auth_submit is named only by the route table; the H5 real-name page would)
        ActivityNavigator.getPostcard("/user/real_name_auth_submit").navigation(phone.activity);
        phone.follow();
        phone.until(() -> phone.activity instanceof SubmitRealNameAuthActivity);
        MeTab.steps(phone, "type:et_real_name=李雷;type:et_account=13800000000;type:etIdCard=11010519491231002X;tap:btn_submit;wait:500");
        assertEquals("Alipay real-name verification is unavailable", ShadowToast.getTextOfLatestToast());
        assertEquals(0, me.realNameStatus);
    }
}
