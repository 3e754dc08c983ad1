package com.priratra.her.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.trend.mvp.ui.activity.TopicListDetailsActivity;
import com.priratra.her.trend.mvp.ui.activity.TrendLoveActivity;
import com.priratra.her.trend.mvp.ui.fragment.TrendContentFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D4: from the feed, a topic opens the posts of that topic, and a post's love subject opens the subject's posts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class TrendTopicTest {

    @BeforeClass
    public static void earlierRun() {
        Trends.post(Trends.woman(), "春游去了西湖", "zh").topicId = 1;
        Trends.post(Trends.woman(), "初恋的味道", "zh").subject = 1;
        Trends.signedInOnThisPhone(Trends.man());
    }

    @Test
    public void topicAndLoveSubjectPages() {
        assumeTrue(PhoneApp.objectBoxLoads());
        Start.Phone phone = Start.Phone.boot();
        TrendContentFragment recommended = Trends.page(Trends.openTab(phone));
        Trends.pullToRefresh(phone, recommended, () -> Trends.shows(phone, recommended.recyclerView, "#周末去哪儿"));

        Trends.tapText(phone, recommended.recyclerView, "#周末去哪儿");
        TopicListDetailsActivity topic = (TopicListDetailsActivity) phone.activity;
        assertEquals("动态话题#周末去哪儿", topic.titleText.getText().toString());
        topic.refreshLayout.autoRefresh();
        phone.until(() -> Trends.shows(phone, topic.recyclerView, "春游去了西湖"));
        assertFalse(Trends.shows(phone, topic.recyclerView, "初恋的味道"));
        phone.step("back");

        Trends.tap(phone, Trends.row(phone, recommended.recyclerView, "初恋的味道"), "layoutLabelLove");
        TrendLoveActivity love = (TrendLoveActivity) phone.activity;
        love.refreshLayout.autoRefresh();
        phone.until(() -> Trends.shows(phone, love.rv, "初恋的味道"));
        assertFalse(Trends.shows(phone, love.rv, "春游去了西湖"));
        assertEquals("恋爱", love.tvTitle.getText().toString());
    }
}
