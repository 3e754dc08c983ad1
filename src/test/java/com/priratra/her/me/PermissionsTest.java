package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J10: the settings' permission page: its title and tips with their coloured words, the backend's rows; a row's button opens the phone's settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class PermissionsTest {
    @BeforeClass
    public static void earlierRun() {
        MeTab.keepSession(MeTab.man());
    }

    @Test
    public void permissionPageListsTheRowsAndOpensTheSettings() {
        Start.Phone phone = MeTab.open();
        MeTab.steps(phone, "scroll:optionSetting;tap:optionSetting;wait:1000;scroll:permissionLayout;tap:permissionLayout;wait:1000");
        String screen = phone.texts();
        assertNull(screen, phone.toast());
        assertTrue(screen, screen.contains("\"Her权限设置\"") && screen.contains("\"通知\"") && screen.contains("\"悬浮窗\""));
        Spanned tips = (Spanned) ((TextView) phone.find("tv_tips")).getText();
        ForegroundColorSpan red = tips.getSpans(0, tips.length(), ForegroundColorSpan.class)[0];
        assertEquals("随时前往系统设置开启或关闭", tips.subSequence(tips.getSpanStart(red), tips.getSpanEnd(red)).toString());

        // the first row whose permission is not yet given (the overlay's) takes him to the phone's setting for it
        View set = phone.find("Permission quick set");
        assertNull(phone.unreachable(set, set));
        set.performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
    }
}
