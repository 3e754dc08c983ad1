package com.priratra.her.me;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import backend.Feed;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.user.mvp.ui.activity.MyTrendsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J5: the user's own trends, from the Me tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class MyTrendsTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.man());
    }

    /** J5: the user's trends page lists the posts he published, and not another user's. */
    @Test
    public void listsOwnPostsOnly() {
        assumeTrue(PhoneApp.objectBoxLoads()); // a trend row reads its like from ObjectBox
        Feed feed = Feed.of(PhoneApp.server().state());
        feed.addPost(me.id).content = "周末去爬山";
        feed.addPost(SessionRestoreTest.registeredWoman().id).content = "今天的咖啡";
        Start.Phone phone = MeTab.open();
        phone.step("scroll:optionMyTrend");
        phone.step("tap:optionMyTrend");
        phone.until(() -> phone.activity instanceof MyTrendsActivity);
        MeTab.pullToRefresh(phone, "refreshLayout", "周末去爬山");
        assertTrue(phone.texts(), phone.texts().contains("周末去爬山"));
        assertFalse(phone.texts(), phone.texts().contains("今天的咖啡"));
    }
}
