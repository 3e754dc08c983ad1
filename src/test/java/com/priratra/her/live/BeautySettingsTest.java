package com.priratra.her.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.live.room.RoomManager;
import backend.State;

import com.blankj.utilcode.util.SPUtils;
import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.xiangxinbeauty.activity.FaceBeautyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** G8: the video beauty settings, as settings, chat settings and the call price popup open them, on Leo's phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class BeautySettingsTest {
    static State.Account leo;

    @BeforeClass
    public static void earlierRun() {
        leo = Live.phoneUser(1);
    }

    /** The beauty screen previews the camera with the beauty on, a tap on it turns the camera round; save keeps it on and closes the screen. */
    @Test
    public void beautySwitchedOnAndSaved() {
        Start.Phone phone = Live.boot(leo);
        // Me's settings, its beauty row
        Live.fromMe(phone, "scroll:optionSetting;tap:optionSetting;wait:1000;tap:beautyLayout");
        phone.until(() -> phone.activity instanceof FaceBeautyActivity);
        // a tap on the running preview turns the camera round
        boolean front = RoomManager.getInstance().isFrontCamera();
        phone.step("tap:textureView");
        assertEquals(!front, RoomManager.getInstance().isFrontCamera());
        phone.step("tap:tvSave");
        assertTrue(phone.shown.get(phone.shown.size() - 1).isFinishing());
        assertTrue(SPUtils.getInstance().getBoolean("beauty_enabled"));
    }
}
