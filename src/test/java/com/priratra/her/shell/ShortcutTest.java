package com.priratra.her.shell;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.mvp.ui.activity.MainActivity;
import com.priratra.her.mvp.ui.activity.ShortcutUninstallActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** B8: the launcher's uninstall shortcut opens the retention page; taking its offer asks the backend and goes back to Main. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class ShortcutTest {

    @BeforeClass
    public static void earlierRun() {
        Shell.returningMan();
    }

    @Test
    public void uninstallShortcutKeepsTheUser() {
        Start.Phone phone = Shell.main();
        Intent shortcut = null;
        for (ShortcutInfoCompat info : ShortcutManagerCompat.getDynamicShortcuts(RuntimeEnvironment.getApplication())) {
            if (info.getId().equals("short_cut_uninstall")) {
                shortcut = info.getIntent();
            }
        }
        phone.activity = phone.launch(shortcut);
        phone.until(() -> phone.activity instanceof ShortcutUninstallActivity);

        ShortcutUninstallActivity page = (ShortcutUninstallActivity) phone.activity;
        ((ViewGroup) phone.find("custom_recharge")).getChildAt(0).performClick();
        phone.until(() -> phone.activity instanceof MainActivity); // once the backend has answered
        assertTrue(page.isFinishing());
    }
}
