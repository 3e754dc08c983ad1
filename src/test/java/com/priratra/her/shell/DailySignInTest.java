package com.priratra.her.shell;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import backend.ShellRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;

import java.time.LocalDate;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** B2: Main offers today's sign-in; confirming it signs the day and shows the gift, and Me's seven-day card marks it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class DailySignInTest {
    static State.Account man;

    @BeforeClass
    public static void earlierRun() {
        man = Shell.returningMan();
    }

    @Test
    public void signsTodayFromTheMainPopup() {
        ShellRoutes.Shell shell = ShellRoutes.of(PhoneApp.server().state());
        Start.Phone phone = Shell.main();
        phone.until(() -> phone.find("sign_confirm_button") != null);
        phone.step("tap:sign_confirm_button");
        phone.until(() -> shell.signedDays.getOrDefault(man.id, Set.of()).contains(LocalDate.now()));
        phone.until(() -> "金币x10".equals(ShadowToast.getTextOfLatestToast()));
        phone.step("tap:我的");
        phone.step("tap:我知道了");
        phone.until(() -> phone.find("tv_day#2") != null && "已签到".equals(((TextView) phone.find("tv_day")).getText().toString()));
        assertEquals("第2天", ((TextView) phone.find("tv_day#2")).getText().toString());
    }
}
