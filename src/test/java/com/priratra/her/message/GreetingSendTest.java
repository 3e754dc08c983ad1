package com.priratra.her.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import backend.HomeRoutes;
import backend.State;

import com.google.gson.JsonParser;
import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.message.mvp.ui.activity.ChatC2CActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import router.ActivityNavigator;

/** H8: her exclusive greeting, the first of her chat's quick replies, sends him her greeting's text, image and voice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class GreetingSendTest {
    static State.Account woman;
    static State.Account man;

    @BeforeClass
    public static void earlierRun() {
        woman = SessionRestoreTest.registeredWoman();
        woman.callSetting = woman.videoShowSetting = woman.albumSetting = true;
        PhoneApp.earlierRun = context -> {
            SessionRestoreTest.restoreOffHome(context, woman);
            SPHelper.setStringSF(context, "sp_user_model", "{\"isSetting\":true}"); // her finished setup, as her login stored it
        };
        man = SessionRestoreTest.registeredWoman();
        man.sex = 1;
        man.nickname = "Tom" + man.id;
        // the greeting she set earlier in the greeting editor
        HomeRoutes.Home home = HomeRoutes.of(PhoneApp.server().state());
        home.greetings.put(woman.id, "Hi, I'm Lily");
        home.greetingImages.put(woman.id, JsonParser.parseString("{\"id\":1,\"url\":\"https://cos.backend.invalid/greeting/lily.png\","
                + "\"status\":1,\"width\":720,\"height\":960,\"size\":20480}").getAsJsonObject());
        home.greetingVoices.put(woman.id, JsonParser.parseString("{\"id\":2,\"url\":\"https://cos.backend.invalid/greeting/lily.m4a\","
                + "\"status\":1,\"time\":6,\"size\":9600}").getAsJsonObject());
    }

    @Test
    public void exclusiveGreetingReachesHim() {
        assumeTrue(PhoneApp.objectBoxLoads()); // the message tab and the chat ask ObjectBox
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        Messages.openMessageTab(phone);
        Messages.Peer peer = new Messages.Peer(man);
        peer.sendText(woman.id, "hi Lily");
        phone.step("tap:Unanswer title"); // his chat, folded among those she has not answered
        phone.step("tap:" + man.nickname);
        phone.until(() -> phone.activity instanceof ChatC2CActivity);
        phone.step("tap:Exclusive greeting");
        phone.until(() -> peer.received.size() == 3);
        assertEquals("Hi, I'm Lily", peer.received.get(0).getTextElem().getText());
        // what his chat's image and voice rows show (MessageImageHolder, MessageAudioHolder)
        assertEquals("https://cos.backend.invalid/greeting/lily.png", peer.received.get(1).getImageElem().getImageList().get(0).getUrl());
        assertEquals(6, peer.received.get(2).getSoundElem().getDuration());

        // she lets the app draw over other apps (the permission page's 悬浮窗), and his chat opens again
        ShadowSettings.setCanDrawOverlays(true);
        ActivityNavigator.openC2cChatPage(phone.activity, man.id, man.nickname, "");
        phone.follow();
        assertTrue(phone.activity instanceof ChatC2CActivity && !phone.activity.isFinishing());
    }
}
