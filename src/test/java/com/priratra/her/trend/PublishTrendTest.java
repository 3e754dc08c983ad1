package com.priratra.her.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import backend.Feed;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.mvp.ui.activity.MainActivity;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.ui.activity.PostNewsActivity;
import com.priratra.her.trend.mvp.ui.activity.TrendNoticeActivity;
import com.priratra.her.trend.mvp.ui.fragment.TrendContentFragment;
import com.priratra.her.trend.mvp.ui.fragment.TrendFragment;

import java.io.File;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * D3: a man publishes a post with a picture from the trend tab's publish button: the picture goes to object storage,
 * and the post shows on the followed list, where the tab turns after publishing. A woman then likes it and comments on
 * it, and his notices show both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class PublishTrendTest {
    static State.Account author;

    @BeforeClass
    public static void earlierRun() {
        author = Trends.man();
        Trends.signedInOnThisPhone(author);
    }

    @Test
    public void publishPictureFromTheTab() throws Exception {
        assumeTrue(PhoneApp.objectBoxLoads());
        // he let the app use the camera and his photos earlier
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Start.Phone phone = Start.Phone.boot();
        TrendFragment tab = Trends.openTab(phone);

        // the publish button opens the publish screen, which opens the gallery at once
        phone.step("tap:ivFloat");
        File photo = phone.pickPhoto();
        PostNewsActivity publish = (PostNewsActivity) phone.activity;
        assertEquals(1, publish.selectedPaths.size());

        phone.step("type:edit_content=海边的日落");
        phone.step("tap:btn_post");
        phone.until(() -> Trends.feed().posts().size() == 1);
        Feed.Post post = Trends.feed().posts().get(0);
        String storage = PhoneApp.server().url() + "/cos/";
        String picture = post.imgs.get(0).getAsJsonObject().get("url").getAsString();
        assertEquals(List.of(author.id, 1, "海边的日落"), List.of(post.userId, post.cType, post.content));
        assertEquals(photo.length(), PhoneApp.server().state().storage.get(picture.substring(storage.length())).length);

        phone.until(() -> phone.activity instanceof MainActivity);
        TrendContentFragment followed = Trends.page(tab);
        assertEquals(1, followed.pageType);
        phone.until(() -> Trends.shows(phone, followed.recyclerView, "海边的日落"));

        // a woman likes it and comments on it from her phone: his notices show both
        State.Account fan = Trends.woman();
        Trends.fromOtherPhone(fan, "/feed/likes", "feed_id=" + post.id + "&r_user_id=" + author.id);
        Trends.fromOtherPhone(fan, "/feed/comments", "feed_id=" + post.id + "&content=好美的日落&p_id=&r_user_id=" + author.id);
        phone.step("tap:ivNotice");
        TrendNoticeActivity notices = (TrendNoticeActivity) phone.activity;
        notices.refreshLayout.autoRefresh();
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        phone.until(() -> Trends.shows(phone, list, "好美的日落"));
        assertTrue(Trends.texts(Trends.row(phone, list, "赞了你的动态")).contains(fan.nickname));
        assertTrue(Trends.texts(Trends.row(phone, list, "好美的日落")).contains(fan.nickname));
    }
}
