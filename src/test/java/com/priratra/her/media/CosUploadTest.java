package com.priratra.her.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import app.media.CosUploader;
import backend.State;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.login.mvp.ui.activity.CompleteInfoActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Uploads to the object storage stand-in: A7's chosen avatar, and a put whose credentials the storage did not issue.
 * The app's AppManager tracks the activities of the first Application this JVM made, so the screen test runs first.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(application = PhoneApp.class)
public class CosUploadTest {
    static State.Account newUser;

    @BeforeClass
    public static void earlierRun() {
        newUser = PhoneApp.server().state().create("13800000009", "86");
        PhoneApp.earlierRun = context -> DeviceService.setIsFirstStart(context, false);
    }

    @Test
    public void chosenAvatarIsUploadedRecordedAndFetchedBack() throws Exception {
        assumeTrue(PhoneApp.objectBoxLoads()); // the phone login screen lists the recent logins ObjectBox keeps
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        // logged in by SMS as a new user (the backend knows no profile yet), so the app opens complete-info
        for (String step : new String[] {"tap:checkbox", "tap:ll_mobile_login", "type:etPhone=" + newUser.mobile, "tap:codeTextView",
                "wait:1000", "sms:etCode=" + newUser.mobile, "tap:btnLogin"}) {
            phone.step(step);
        }
        phone.until(() -> phone.activity instanceof CompleteInfoActivity);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        phone.step("wait:1000"); // the picker takes no tap within 800 ms of the phone's start
        phone.step("tap:iv_new_head");
        phone.step("tap:btnUpload");
        Activity gallery = phone.activity;
        assertTrue(gallery instanceof PictureSelectorSupporterActivity);
        File picture = File.createTempFile("avatar", ".png");
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", picture);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(gallery, picture.getPath()));
        gallery.setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        gallery.finish();
        phone.follow();

        State state = PhoneApp.server().state();
        String storage = PhoneApp.server().url() + "/cos/";
        phone.until(() -> newUser.avatar.startsWith(storage));
        String object = newUser.avatar.substring(storage.length());
        assertTrue(object, object.startsWith("example-bucket-0000000000/image/" + newUser.id + "_"));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), state.storage.get(object));
        phone.until(() -> state.storage.served.contains(object));
    }

    @Test
    public void putWithCredentialsTheStorageDidNotIssueIsRefused() throws Exception {
        File file = File.createTempFile("voice", ".mp3");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        CompletableFuture<String> result = new CompletableFuture<>();
        CosUploader.getInstance().upload(RuntimeEnvironment.getApplication(), "YOUR_COS_BUCKET", "audio/x.mp3", file.getPath(),
                null, "id-forged", "key-forged", "session-forged", new CosUploader.IUploadCallback() {
                    @Override
                    public void callback(String url) {
                        result.complete("uploaded " + url);
                    }

                    @Override
                    public void failure(String msg) {
                        result.complete(msg);
                    }
                });
        assertTrue(result.get(10, TimeUnit.SECONDS).startsWith("InvalidAccessKeyId: "));
        assertNull(PhoneApp.server().state().storage.get("YOUR_COS_BUCKET/audio/x.mp3"));
    }
}
