package com.priratra.her.videoshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import backend.State;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.priratra.her.PhoneApp;
import com.priratra.her.Start;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * L2: a woman's own video shows: the default one is her video card, with the likes, passes and greetings she has had;
 * she makes another the card, then deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class OwnVideoShowsTest {
    static State.Account woman;
    static State.VideoShow first;
    static State.VideoShow second;

    @BeforeClass
    public static void earlierRun() throws Exception {
        woman = VideoShows.womanWithSetupDone();
        first = PhoneApp.server().state().addVideoShow(woman, "https://cos.backend.invalid/video/1.mp4", "https://cos.backend.invalid/video/1.png");
        second = PhoneApp.server().state().addVideoShow(woman, "https://cos.backend.invalid/video/2.mp4", "https://cos.backend.invalid/video/2.png");
        // a man likes her first show, as his video show's like sends it
        String token = PhoneApp.server().state().issueToken(Start.Phone.registered("13900000001", "abc123"));
        HttpRequest like = HttpRequest.newBuilder(URI.create(PhoneApp.server().url() + "/spring/chatup/likeOrDisLike"))
                .header("access-token", token).header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(
                        "{\"toUserId\":\"" + woman.id + "\",\"status\":1,\"type\":2,\"videoShowId\":\"" + first.id + "\"}")).build();
        HttpClient.newHttpClient().send(like, HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void setAnotherAsCardThenDeleteIt() {
        assumeTrue(PhoneApp.objectBoxLoads());
        Start.Phone phone = VideoShows.openFromHome();
        VideoShows.pullToRefresh(phone);
        phone.until(() -> phone.texts().contains("已设置为视频名片"));
        String texts = phone.texts();
        assertTrue(texts, texts.contains("\"喜欢(1)\"") && texts.contains("\"不喜欢(0)\"") && texts.contains("\"搭讪(0)\""));

        // she swipes to her other show and makes it her card
        ViewPager2 pager = (ViewPager2) phone.find("viewpager2");
        pager.setCurrentItem(1);
        phone.step("wait:1000");
        RecyclerView.Adapter<?> before = pager.getAdapter();
        phone.step("tap:设为视频名片");
        phone.until(() -> pager.getAdapter() != before);
        assertTrue(second.isDefault && !first.isDefault);
        assertTrue(phone.texts(), pager.getCurrentItem() == 0 && phone.texts().contains("已设置为视频名片"));

        // a long press on the video (her card, now first) offers to delete it
        phone.step("wait:1000");
        ((PlayerView) phone.find("video_view")).getVideoSurfaceView().performLongClick();
        phone.step("tap:tv_delete");
        phone.until(() -> pager.getAdapter().getItemCount() == 1);
        assertEquals(List.of(first), PhoneApp.server().state().videoShows(woman));
        assertTrue(first.isDefault);
        assertTrue(phone.texts(), phone.texts().contains("已设置为视频名片"));
    }
}
