package com.priratra.her.shell;

import static org.junit.Assume.assumeTrue;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.mvp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main screen: a returning man lands on Main, whose tabs open the pages their routes name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class MainScreenTest {

    @BeforeClass
    public static void earlierRun() {
        Shell.returningMan();
    }

    @Test
    public void tabsOpenTheirRoutedPages() {
        assumeTrue(PhoneApp.objectBoxLoads()); // the message tab's intimate lists ask ObjectBox
        Start.Phone phone = Shell.main();
        phone.closeArrivalPopups();
        MainActivity main = (MainActivity) phone.activity;
        assertArrayEquals(new String[] {"/home/main", "/trend/main", "/live/entertainment_fragment", "/message/main", "/user/main"},
                main.adapter.tabRoutes);
        String[] tabs = {"首页", "动态", "娱乐", "消息", "我的"};
        String[] pages = {"IndexFragment", "TrendFragment", "EntertainmentFragment", "MessageTopFrgment", "MineFragment"};
        for (int i = 0; i < tabs.length; i++) {
            phone.step("tap:" + tabs[i]);
            if (phone.find("我知道了") != null) phone.step("tap:我知道了"); // Me's anti-fraud notice, once Me is built beside 消息
            Fragment shown = main.adapter.primaryFragment;
            assertEquals(pages[i], shown.getClass().getSimpleName());
            assertTrue(shown.isVisible());
            for (Fragment other : main.adapter.fragments) {
                assertTrue(other == null || other == shown || other.isHidden());
            }
        }
    }
}
