package com.priratra.her.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import backend.Feed;
import backend.State;

import com.google.gson.JsonObject;
import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.trend.mvp.ui.activity.AlbumBigImageActivity;
import com.priratra.her.trend.mvp.ui.activity.VideoPlayActivity;
import com.priratra.her.trend.mvp.ui.fragment.TrendContentFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D8: a post's picture opens in the big-image viewer, where a like is sent when it closes; a video post opens in the video player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class TrendMediaTest {
    static Feed.Post picture;
    static Feed.Post video;
    static State.Account reader;

    @BeforeClass
    public static void earlierRun() {
        State.Account author = Trends.woman();
        picture = Trends.post(author, "看海", "zh");
        video = Trends.post(author, "跳舞视频", "zh");
        video.cType = 2;
        video.video = new JsonObject();
        video.video.addProperty("url", "https://cos.backend.invalid/feed/dance.mp4");
        video.video.addProperty("thumb", "https://cos.backend.invalid/feed/dance.png");
        video.video.addProperty("width", "720");
        video.video.addProperty("height", "1280");
        reader = Trends.man();
        Trends.signedInOnThisPhone(reader);
    }

    @Test
    public void bigImageAndVideo() {
        assumeTrue(PhoneApp.objectBoxLoads());
        Start.Phone phone = Start.Phone.boot();
        TrendContentFragment recommended = Trends.page(Trends.openTab(phone));
        Trends.pullToRefresh(phone, recommended, () -> Trends.shows(phone, recommended.recyclerView, "看海"));

        phone.press(picture(Trends.find(Trends.row(phone, recommended.recyclerView, "看海"), "multiImg")));
        AlbumBigImageActivity viewer = (AlbumBigImageActivity) phone.activity;
        assertEquals(picture.imgs.get(0).getAsJsonObject().get("url").getAsString(), viewer.pagerAdapter.getUrl(0));
        phone.step("tap:fl_like");
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        phone.step("tap:ivReturn");
        phone.until(() -> picture.likes.contains(reader.id));

        Trends.tap(phone, Trends.row(phone, recommended.recyclerView, "跳舞视频"), "flVideo");
        assertEquals("https://cos.backend.invalid/feed/dance.mp4", VideoPlayActivity.getVideoUrl((VideoPlayActivity) phone.activity));
    }

    /** The first picture of a post's picture grid. */
    static View picture(View grid) {
        if (grid instanceof ImageView && grid.hasOnClickListeners()) return grid;
        for (int i = 0; grid instanceof ViewGroup && i < ((ViewGroup) grid).getChildCount(); i++) {
            View found = picture(((ViewGroup) grid).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
