package com.priratra.her.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.live.room.RoomManager;
import backend.State;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priratra.her.PhoneApp;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.EvaluationActivity;
import com.priratra.her.message.mvp.ui.activity.VoiceMatchActivity;
import com.priratra.her.message.mvp.ui.activity.VoiceMatchSuccessActivity;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import router.ActivityNavigator;

/** G7: voice speed-match, on Leo's phone; Mia's phone is her IM client and her requests. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class VoiceMatchTest {
    static State.Account leo;

    @BeforeClass
    public static void earlierRun() {
        leo = Live.phoneUser(1);
    }

    /**
     * Mia waits for a voice match; Leo starts matching and is matched with her: she is invited (IM) and joins, and Leo's
     * app enters the match's voice room and its screen with her, his mic open as the screen shows, and its mute button
     * mutes it; she hangs up, and his match ends with the rating screen.
     */
    @Test
    public void matchedTalkedAndHungUp() {
        State.Account mia = Live.other(2);
        List<JsonObject> heard = imOf(mia);
        Live.api(mia, "/spring/voicematch/call", "{}");
        Start.Phone phone = Live.boot(leo);
        // Leo keeps the match page's music off (its switch): the RTC stand-in's player ends a stream at once, and the page
        // would start its music again at each end.
        SPHelper.setBooleanSF(phone.activity, "play_music", false);
        // no screen of the app opens a man's voice match (searched: openVoiceMatchChecked's callers, /message/voice_match: the
        // match popup's route has no opener, the float shows after a woman's IM intro, Home's invite type 111 is never sent)
        ActivityNavigator.openVoiceMatchChecked(phone.activity);
        phone.follow();
        assertEquals(VoiceMatchActivity.class, phone.activity.getClass());
        phone.until(() -> heard.stream().anyMatch(m -> m.get("type").getAsInt() == 1467));
        String room = heard.get(0).get("custom_data").getAsString();
        room = JsonParser.parseString(room).getAsJsonObject().get("roomId").getAsString();
        Live.api(mia, "/spring/voicematch/join", "{\"roomId\":\"" + room + "\"}");
        phone.until(() -> phone.activity instanceof VoiceMatchSuccessActivity);
        assertEquals(mia.nickname, ((TextView) phone.activity.findViewById(com.priratra.her.message.R.id.include_head_other)
                .findViewById(com.priratra.her.message.R.id.tv_nickname)).getText().toString());
        VoiceMatchSuccessActivity screen = (VoiceMatchSuccessActivity) phone.activity;
        assertFalse(screen.isMuted);
        assertFalse(ReflectionHelpers.<Boolean>getField(RoomManager.getInstance().getEngine(), "microphoneMuted"));
        phone.step("tap:view_mute");
        assertTrue(screen.isMuted);
        assertTrue(ReflectionHelpers.<Boolean>getField(RoomManager.getInstance().getEngine(), "microphoneMuted"));

        Live.api(mia, "/voice-match/hangup", "{\"roomID\":\"" + room + "\"}");
        phone.until(() -> phone.activity instanceof EvaluationActivity);
    }

    /** The custom messages (type, custom_data) that the user's IM client hears. */
    static List<JsonObject> imOf(State.Account who) {
        PhoneApp.server().state().issueSign(who);
        V2TIMManager im = new V2TIMManager();
        im.initSDK(RuntimeEnvironment.getApplication(), 1, null, null);
        im.login(who.id, who.imSign, null);
        List<JsonObject> heard = new CopyOnWriteArrayList<>();
        im.messageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                if (msg.getCustomElem() != null) {
                    heard.add(JsonParser.parseString(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8)).getAsJsonObject());
                }
            }
        });
        return heard;
    }
}
