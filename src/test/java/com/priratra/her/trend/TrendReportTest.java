package com.priratra.her.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import backend.Feed;
import backend.State;

import com.google.gson.JsonObject;
import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.ui.activity.ReportActivity;
import com.priratra.her.trend.mvp.ui.fragment.TrendContentFragment;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D7: a man reports a woman's post from its detail screen: a reason and a description reach the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class TrendReportTest {
    static State.Account author;
    static State.Account reader;
    static Feed.Post post;

    @BeforeClass
    public static void earlierRun() {
        author = Trends.woman();
        post = Trends.post(author, "加我微信领红包", "zh");
        reader = Trends.man();
        Trends.signedInOnThisPhone(reader);
    }

    @Test
    public void reportPostWithReason() {
        assumeTrue(PhoneApp.objectBoxLoads());
        Start.Phone phone = Start.Phone.boot();
        TrendContentFragment recommended = Trends.page(Trends.openTab(phone));
        Trends.pullToRefresh(phone, recommended, () -> Trends.shows(phone, recommended.recyclerView, "加我微信领红包"));
        phone.press(Trends.row(phone, recommended.recyclerView, "加我微信领红包"));
        phone.step("wait:1000");

        phone.step("tap:ivMore");
        phone.step("wait:500");
        phone.step("tap:" + phone.activity.getString(R.string.report));
        phone.until(() -> phone.activity instanceof ReportActivity);
        phone.step("wait:500");
        phone.step("tap:" + phone.activity.getResources().getStringArray(R.array.report_type)[0]);
        phone.step("type:edit_content=发广告骗钱");
        phone.step("tap:card_submit");
        phone.until(() -> !Trends.feed().reports.isEmpty());
        JsonObject report = Trends.feed().reports.get(0).fields;
        assertEquals(reader.id, Trends.feed().reports.get(0).reporterId);
        assertEquals(List.of(author.id, post.id, "8", "1", "发广告骗钱"), List.of(report.get("user_id").getAsString(),
                report.get("feed_id").getAsString(), report.get("level").getAsString(), report.get("type").getAsString(),
                report.get("text").getAsString()));
        phone.until(() -> phone.activity.isFinishing() || !(phone.activity instanceof ReportActivity));
    }
}
