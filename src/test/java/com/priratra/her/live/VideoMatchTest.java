package com.priratra.her.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.config.PrefsStore;
import backend.State;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.live.mvp.ui.activity.c2c.VideoMatchActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** G3: random video matching, on Leo's phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class VideoMatchTest {
    static State.Account leo;

    @BeforeClass
    public static void earlierRun() {
        leo = Live.phoneUser(1);
    }

    /**
     * Mia waits for a match; Leo starts matching and takes the rules: the backend matches him with her in a video call,
     * whose room the app then joins; joining a video call starts the beauty SDK, whose licence key this build lacks, so
     * the app refuses with the SDK's answer and stays on the match screen.
     */
    @Test
    public void matchedWithWaitingWoman() {
        State.Account mia = Live.other(2);
        Start.Phone phone = matchScreen(mia);
        phone.step("tap:btnMatch");
        phone.until(() -> phone.toast() != null);
        assertEquals("-1-errMsg:beauty license key missing", ShadowToast.getTextOfLatestToast());
        phone.until(() -> phone.activity instanceof VideoMatchActivity);
    }

    /**
     * Leo starts matching and goes back before the backend answers the first poll (a slow network): its answer, a
     * match with the waiting Mia, comes after he stopped and joins no call (no room login, whose beauty SDK would
     * refuse with a toast); then Mia gives up the call. Runs before the test above (JUnit orders by the names' hashes),
     * which needs Leo free.
     */
    @Test
    public void stoppedMatchingJoinsNoLateMatch() {
        State.Account mia = Live.other(2);
        List<JsonObject> heard = VoiceMatchTest.imOf(mia);
        Start.Phone phone = matchScreen(mia);
        int toasts = ShadowToast.shownToastCount();
        synchronized (PhoneApp.server().state()) { // the backend answers only once he has gone back
            phone.step("tap:btnMatch");
            phone.step("back");
        }
        phone.until(() -> heard.stream().anyMatch(m -> m.get("type").getAsInt() == 3101)); // the backend matched them
        phone.step("wait:2000");
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(phone.activity instanceof VideoMatchActivity);
        String room = heard.stream().filter(m -> m.get("type").getAsInt() == 3101).findFirst().get().get("custom_data").getAsString();
        room = JsonParser.parseString(room).getAsJsonObject().get("roomId").getAsString();
        Live.rtc("login", room, mia);
        Live.rtc("logout", room, mia);
        phone.step("wait:1000");
        PrefsStore.remove(phone.activity, "sp_video_match_rule"); // the test above takes the rules again
    }

    /**
     * Mia waits for a video match; Leo opens the match screen from the operator's video match card in Home's head list
     * (adverts of place 17), a jump to videoMatch.
     */
    static Start.Phone matchScreen(State.Account mia) {
        Live.api(mia, "/spring/video/videoMatch", "{\"callType\":\"video\",\"callMode\":\"c2c_match\"}");
        PhoneApp.homeHeadCard(1, "videoMatch", "https://cos.backend.invalid/advert/match.png");
        Start.Phone phone = Live.boot(leo);
        phone.until(() -> phone.find("iv") != null);
        phone.step("tap:iv");
        phone.until(() -> phone.activity instanceof VideoMatchActivity);
        return phone;
    }
}
