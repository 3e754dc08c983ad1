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

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** L2: a woman's own video shows: the default one is her video card; she makes another the card, then deletes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class OwnVideoShowsTest {
    static State.Account woman;
    static State.VideoShow first;
    static State.VideoShow second;

    @BeforeClass
    public static void earlierRun() {
        woman = VideoShows.womanWithSetupDone();
        first = PhoneApp.server().state().addVideoShow(woman, "https://cos.backend.invalid/video/1.mp4", "https://cos.backend.invalid/video/1.png");
        second = PhoneApp.server().state().addVideoShow(woman, "https://cos.backend.invalid/video/2.mp4", "https://cos.backend.invalid/video/2.png");
    }

    @Test
    public void setAnotherAsCardThenDeleteIt() {
        assumeTrue(PhoneApp.objectBoxLoads());
        Start.Phone phone = VideoShows.openFromHome();
        VideoShows.pullToRefresh(phone);
        phone.until(() -> phone.texts().contains("已设置为视频名片"));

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
