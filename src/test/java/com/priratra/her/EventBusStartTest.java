package com.priratra.her;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.priratra.her.commonsdk.model.GuardianUserModel;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.ui.dialog.GuardianSuccessDialog;

import java.io.File;

import app.update.ApkUpdater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.simple.eventbus.EventBus;

/** What AppApplication subscribes to at start reaches it: its AndroidEventBus subscriber and its RxBus one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class EventBusStartTest {

    @Test
    public void drainageSuccessOpensGuardianScreen() {
        // as PayResultActivity posts it when a guardian purchase (type 10) closes
        EventBus.getDefault().post(new GuardianUserModel("https://cdn.example/a.png", "Lily"), "EVENT_DRAINAGE_SUCCESS");

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GuardianSuccessDialog.class.getName(), next.getComponent().getClassName());
        assertEquals("Lily", ((GuardianUserModel) next.getSerializableExtra("param_guardian")).getOtherName());
        // the screen answers a string it is asked for (as its presenter asks for an error text)
        GuardianSuccessDialog screen = Robolectric.buildActivity(GuardianSuccessDialog.class, next).setup().get();
        assertEquals(screen.getString(R.string.pay_success), screen.getStringById(R.string.pay_success));
    }

    @Test
    public void installAllowedInstallsDownloadedUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Start.Phone phone = Start.Phone.boot();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File apk = new File(app.getExternalCacheDir(), "files/yiqi.apk");
        apk.getParentFile().mkdirs();
        apk.createNewFile();
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        ApkUpdater.getInstance().requestInstallPermission();
        // the person allows installs from this app in the settings screen and comes back
        shadowOf(phone.activity).receiveResult(shadowOf(phone.activity).getNextStartedActivity(), Activity.RESULT_OK, null);

        Intent install = shadowOf(phone.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("content://com.priratra.her/cache/files/yiqi.apk", install.getData().toString());
    }
}
