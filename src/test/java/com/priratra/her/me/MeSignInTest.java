package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J1 (B2 from Me): with Main's sign-in popup closed, Me's sign-in button signs today, shows its gift and pays it into the wallet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class MeSignInTest {
    @BeforeClass
    public static void earlierRun() {
        MeTab.keepSession(MeTab.man());
    }

    @Test
    public void signsInFromMe() {
        Start.Phone phone = MeTab.open();
        phone.step("scroll:btSign");
        phone.step("tap:btSign");
        phone.until(() -> phone.find("tv_name") != null || phone.toast() != null); // the sign-in success popup, or an error
        TextView gift = (TextView) phone.find("tv_name");
        assertTrue(phone.texts(), gift != null && "金币x10".equals(gift.getText().toString()));
        phone.until(() -> "Mine signed".equals(((TextView) phone.find("btSign")).getText().toString()));
        assertEquals("Mine sign day 1", ((TextView) phone.find("tvSignTitleDay")).getText().toString());
        phone.step("tap:iv_close");
        int toasts = ShadowToast.shownToastCount();
        phone.step("tap:btSign"); // the button takes no more taps: nothing is asked, no answer shows
        phone.step("wait:1000");
        assertEquals(phone.texts(), toasts, ShadowToast.shownToastCount());
        MeTab.steps(phone, "tap:首页;tap:我的;wait:1000"); // Me shown again reads the wallet with the gift's golds
        assertEquals(phone.texts(), "10", ((TextView) phone.find("tv_gold_num")).getText().toString());
        assertEquals("金币余额:10", ((TextView) phone.find("tv_new_gold_num")).getText().toString());
    }
}
