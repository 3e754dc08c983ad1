package com.priratra.her.trend;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import androidx.recyclerview.widget.RecyclerView;

import backend.Feed;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.trend.mvp.ui.activity.TrendDetailActivity;
import com.priratra.her.trend.mvp.ui.activity.TrendNoticeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D5: a woman liked and commented on a man's post from her phone; his notices show both and lead to the post. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class TrendNoticeTest {
    static State.Account author;
    static State.Account fan;

    @BeforeClass
    public static void earlierRun() {
        author = Trends.man();
        Feed.Post post = Trends.post(author, "周末爬山", "zh");
        fan = Trends.woman();
        Trends.fromOtherPhone(fan, "/feed/likes", "feed_id=" + post.id + "&r_user_id=" + author.id);
        Trends.fromOtherPhone(fan, "/feed/comments", "feed_id=" + post.id + "&content=拍得真好&p_id=&r_user_id=" + author.id);
        Trends.signedInOnThisPhone(author);
    }

    @Test
    public void noticesShowTheLikeAndTheComment() {
        assumeTrue(PhoneApp.objectBoxLoads());
        Start.Phone phone = Start.Phone.boot();
        Trends.openTab(phone);
        phone.step("tap:ivNotice");
        assertTrue(phone.activity instanceof TrendNoticeActivity);
        ((TrendNoticeActivity) phone.activity).refreshLayout.autoRefresh();
        RecyclerView notices = ((TrendNoticeActivity) phone.activity).findViewById(com.priratra.her.trend.R.id.recyclerView);
        phone.until(() -> Trends.shows(phone, notices, "拍得真好"));
        assertTrue(Trends.texts(Trends.row(phone, notices, "赞了你的动态")), Trends.texts(Trends.row(phone, notices, "赞了你的动态")).contains(fan.nickname));

        Trends.row(phone, notices, "拍得真好").performClick();
        phone.follow();
        assertTrue(phone.activity instanceof TrendDetailActivity);
        phone.until(() -> Trends.shows(phone, ((TrendDetailActivity) phone.activity).recyclerView, "拍得真好"));
    }
}
