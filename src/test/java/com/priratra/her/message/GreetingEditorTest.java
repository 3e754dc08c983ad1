package com.priratra.her.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import backend.HomeRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.EditGreetingActivity;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** H8: a woman's greeting editor, from her friendship settings' first row: her voice and image greetings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class GreetingEditorTest {
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() {
        woman = SessionRestoreTest.registeredWoman();
        PhoneApp.earlierRun = context -> SessionRestoreTest.restore(context, woman);
    }

    /** She records a voice and picks an image; both go to storage and the backend and show; a long press deletes the voice. */
    @Test
    public void voiceAndImageAddedThenVoiceDeleted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        String greetingRow = phone.activity.getString(com.priratra.her.login.R.string.firend_setting_title_chat);
        phone.step("tap:" + greetingRow);
        assertTrue(phone.activity instanceof EditGreetingActivity);
        HomeRoutes.Home home = HomeRoutes.of(PhoneApp.server().state());

        phone.step("tap:tv_voice_add");
        phone.step("hold:ll_long_click=4000");
        phone.step("tap:ll_submit");
        phone.until(() -> home.greetingVoices.containsKey(woman.id));
        phone.until(() -> phone.find("tv_voice_show") != null);
        assertEquals(home.greetingVoices.get(woman.id).get("time").getAsInt() + "''", ((TextView) phone.find("tv_voice_show")).getText().toString());

        phone.step("tap:tv_image");
        File photo = phone.pickPhoto();
        phone.until(() -> home.greetingImages.containsKey(woman.id));
        String url = home.greetingImages.get(woman.id).get("url").getAsString();
        String storage = PhoneApp.server().url() + "/cos/";
        assertEquals(photo.length(), PhoneApp.server().state().storage.get(url.substring(storage.length())).length);
        phone.until(() -> phone.find("iv_image_show") != null);

        // the editor shows her new voice as in review until it is opened again, when the backend has passed it
        phone.step("back");
        phone.step("tap:" + greetingRow);
        phone.step("hold:ll_voice=1000");
        phone.step("tap:" + phone.activity.getString(com.priratra.her.message.R.string.delete));
        phone.until(() -> !home.greetingVoices.containsKey(woman.id) && phone.find("tv_voice_add") != null);
        assertTrue(home.greetingImages.containsKey(woman.id));
    }
}
