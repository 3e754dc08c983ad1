package com.priratra.her.trend;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;

import com.priratra.her.trend.mvp.ui.fragment.TrendContentFragment;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D1: the trend tab's recommended list shows a woman's post to a man, who has it translated into his language. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class TrendFeedTest {
    static State.Account author;

    @BeforeClass
    public static void earlierRun() {
        author = Trends.woman();
        Trends.post(author, "今天你好吗", "zh");
        Trends.feed().glossary.put("en", Map.of("今天你好吗", "How are you today"));
        Trends.signedInOnThisPhone(Trends.man());
    }

    @Test
    public void recommendedPostIsTranslated() {
        assumeTrue(PhoneApp.objectBoxLoads());
        Start.Phone phone = Start.Phone.boot();
        TrendContentFragment recommended = Trends.page(Trends.openTab(phone));
        Trends.pullToRefresh(phone, recommended, () -> Trends.texts(recommended.getView()).contains("今天你好吗"));
        assertTrue(Trends.texts(recommended.getView()), Trends.texts(recommended.getView()).contains(author.nickname));

        Trends.tap(phone, Trends.row(phone, recommended.recyclerView, "今天你好吗"), "iv_trans");
        phone.until(() -> Trends.texts(recommended.getView()).contains("How are you today"));
    }
}
