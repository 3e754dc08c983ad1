package com.priratra.her.shell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import app.update.ApkUpdater;
import app.update.UpdateManager;
import backend.ShellRoutes;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;

import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B3: a newer version the backend offers is shown on Main, and its package downloaded when the user agrees. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class AppUpdateTest {
    static final byte[] APK = "PK-new-release".getBytes();

    @BeforeClass
    public static void earlierRun() {
        Shell.returningMan();
        ShellRoutes.of(PhoneApp.server().state()).release = new ShellRoutes.Release("9.9.9", 999999, APK);
    }

    @Test
    public void newerVersionIsShownAndDownloaded() throws Exception {
        Start.Phone phone = Shell.main();
        phone.until(() -> phone.find("tvConfirm") != null && phone.find("sign_colose_button") != null);
        // today's sign-in, come after the update, stands in front of it: he closes it first
        if (phone.windows().indexOf(phone.find("sign_colose_button").getRootView()) < phone.windows().indexOf(phone.find("tvConfirm").getRootView())) {
            phone.closeArrivalPopups();
        }
        assertTrue(phone.texts().contains("v9.9.9"));
        phone.step("tap:tvConfirm");
        phone.until(() -> UpdateManager.state == 3);
        assertArrayEquals(APK, Files.readAllBytes(ApkUpdater.getInstance().apkFile.toPath()));
    }
}
