package com.priratra.her.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.media.MediaMetadataRetriever;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.live.room.RoomManager;
import app.voice.AutoRecorder;
import app.voice.ExpressRecorder;

import backend.Feed;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.ui.activity.PhonographDetailActivity;
import com.priratra.her.trend.mvp.ui.activity.PhonographPublishActivity;
import com.priratra.her.trend.mvp.ui.activity.TrendNoticeActivity;
import com.priratra.her.trend.mvp.ui.fragment.PhonographFragment;
import com.priratra.her.trend.mvp.ui.fragment.TrendFragment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * D6: the voice page plays the server's music; its publish button opens the voice publish screen with the interview
 * topics, where he records and publishes a voice post; a woman's comment on a man's voice post reaches his notices, from where he opens it, replies and likes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class TrendPhonographTest {
    static State.Account author;
    static State.Account fan;
    static Feed.Phonograph voice;

    @BeforeClass
    public static void earlierRun() {
        author = Trends.man();
        voice = Trends.feed().addPhonograph(author.id, "https://cos.backend.invalid/voice/1.m4a", 12000, "自我介绍");
        Trends.feed().music.add("https://cos.backend.invalid/phonograph/music/1.mp3");
        fan = Trends.woman();
        Trends.fromOtherPhone(fan, "/spring/phonograph/reply", "phonographId=" + voice.id + "&replyUserId=&comment=声音好听&replyId=");
        Trends.signedInOnThisPhone(author);
    }

    @Test
    public void voicePageTopicsCommentReplyAndLike() throws Exception {
        assumeTrue(PhoneApp.objectBoxLoads());
        // what the phone's media player (and the engine's, through the metadata) finds at the music and voice addresses
        for (String url : List.of(Trends.feed().music.get(0), voice.voiceUrl)) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(30_000, 0));
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(url), MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        }
        Start.Phone phone = Start.Phone.boot();
        TrendFragment tab = Trends.openTab(phone);
        phone.step("tap:" + phone.activity.getString(R.string.phonograph));
        PhonographFragment voices = (PhonographFragment) tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PhonographFragment).findFirst().orElseThrow();
        phone.until(() -> !voices.audioPaths.isEmpty());
        assertEquals(Trends.feed().music, voices.audioPaths);

        phone.step("tap:ivFloat");
        PhonographPublishActivity publish = (PhonographPublishActivity) phone.activity;
        phone.until(() -> Trends.feed().phonographDesc.equals(publish.phonographDescView.getText().toString()));
        phone.step("tap:btnUseInterview");
        assertEquals("介绍一下你自己", publish.interviewTextView.getText().toString());

        // he holds the record button and speaks for 8 seconds (the test plays the microphone: what the recorder writes)
        View record = publish.audioRecordView.recordIcon;
        assertNull(phone.unreachable(record, record));
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // (the engine's recorder when the voice engine is up, else the phone's)
        String recorded = RoomManager.getInstance().isEngineCreated() ? ExpressRecorder.getInstance().filePath : AutoRecorder.getInstance().filePath;
        Files.write(Paths.get(recorded), new byte[2048]);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(recorded),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        record.dispatchTouchEvent(MotionEvent.obtain(0, 8000, MotionEvent.ACTION_UP, 0, 0, 0));
        phone.until(() -> publish.audioRecordView.audioDuration == 8000);
        phone.step("tap:iconRight");
        phone.until(() -> Trends.feed().phonographs(author.id).size() == 2);
        Feed.Phonograph sent = Trends.feed().phonographs(author.id).get(1);
        assertEquals(List.of(8000, "自我介绍"), List.of(sent.voiceTime, sent.title));
        String storage = PhoneApp.server().url() + "/cos/";
        assertEquals(2048, PhoneApp.server().state().storage.get(sent.voiceUrl.substring(storage.length())).length);
        phone.step("wait:1500");
        assertTrue(publish.isFinishing());

        phone.step("tap:ivNotice");
        ((TrendNoticeActivity) phone.activity).refreshLayout.autoRefresh();
        RecyclerView notices = ((TrendNoticeActivity) phone.activity).findViewById(R.id.recyclerView);
        phone.until(() -> Trends.shows(phone, notices, "声音好听"));
        phone.press(Trends.row(phone, notices, "声音好听"));
        PhonographDetailActivity detail = (PhonographDetailActivity) phone.activity;
        phone.until(() -> Trends.shows(phone, detail.recyclerView, "声音好听"));

        Trends.tapText(phone, detail.recyclerView, "声音好听");
        phone.step("type:etComment=谢谢你");
        phone.step("tap:btnComment");
        phone.until(() -> Trends.feed().comments(voice.id).size() == 2);
        Feed.Comment reply = Trends.feed().comments(voice.id).get(0);
        assertEquals(List.of(author.id, "谢谢你", fan.id), List.of(reply.userId, reply.content, reply.replyUserId));

        Trends.tap(phone, detail.recyclerView.getChildAt(0), "tvLike");
        phone.until(() -> voice.likes.contains(author.id));
        assertTrue(Trends.feed().notices(author.id).stream().allMatch(n -> n.fromUserId.equals(fan.id)));
    }
}
