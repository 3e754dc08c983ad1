package com.priratra.her;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import backend.HomeRoutes;
import backend.State;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.login.R;
import com.priratra.her.login.mvp.ui.activity.FriendshipSettingsActivity;
import com.priratra.her.mvp.ui.activity.FemaleGuidanceActivity;
import com.priratra.her.mvp.ui.activity.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A9: the friendship setup lets a woman on only once she has done all three (album photo, greeting, video show); then the female guide. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class FriendshipSetupTest {
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() {
        woman = SessionRestoreTest.registeredWoman();
        PhoneApp.earlierRun = context -> SessionRestoreTest.restore(context, woman);
    }

    @Test
    public void setupDoneOpensMainThenGuide() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        Activity settings = phone.activity;
        assertTrue(settings instanceof FriendshipSettingsActivity);
        assertTrue(phone.texts(), phone.texts().contains(phone.activity.getString(R.string.firends_click_set)));

        phone.step("tap:ll_star");
        phone.until(() -> phone.activity.getString(R.string.please_complete_firend_set).equals(ShadowToast.getTextOfLatestToast()));

        // her album row opens her album, where a photo she picks sets it
        phone.step("tap:" + settings.getString(R.string.friend_setting_title_photo));
        phone.step("wait:1000");
        phone.step("tap:tv_upload");
        phone.pickPhoto();
        phone.until(() -> woman.profile.album.size() == 1);
        phone.step("back");
        phone.until(() -> phone.texts().contains(settings.getString(R.string.firends_seted)));

        // her greeting's text, voice and image and a video show, as the greeting editor and the upload screen leave them
        State state = PhoneApp.server().state();
        HomeRoutes.of(state).greetings.put(woman.id, "你好呀");
        HomeRoutes.of(state).greetingVoices.put(woman.id, new JsonObject());
        HomeRoutes.of(state).greetingImages.put(woman.id, new JsonObject());
        state.addVideoShow(woman, "https://cos.backend.invalid/video/v.mp4", "https://cos.backend.invalid/video/v.png");
        phone.step("tap:ll_star");
        phone.until(settings::isFinishing); // once the backend has taken the setup
        assertTrue(LoginUserService.getInstance().isAutoLogin() && LoginUserService.getInstance().getSetStatus());

        // no screen of the app opens the female guide (src/main/java names /app/female_guide and FemaleGuidanceActivity only in the
        // route table, injector and Home's match-popup check): by its route; three steps, the closing animation, the rules page
        ARouter.getInstance().build("/app/female_guide").navigation(phone.activity);
        phone.follow();
        phone.until(() -> phone.activity instanceof FemaleGuidanceActivity);
        for (int i = 0; i < 3; i++) {
            phone.step("tap:click_layout_id");
        }
        phone.step("wait:3800");
        phone.find("click_layout_id").performClick();
        assertTrue(phone.activity.isFinishing());
        Intent rules = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals(AppConfig.AgreementUrls.FEMALE_GUIDANCE_RULE, rules.getStringExtra("url"));
    }
}
