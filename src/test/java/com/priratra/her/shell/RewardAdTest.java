package com.priratra.her.shell;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.expose.utils.NewAdUtil;
import com.priratra.her.mvp.ui.activity.MainActivity;
import com.priratra.her.mvp.ui.activity.WebActivity;
import com.priratra.her.user.mvp.ui.fragment.AdRewardDescFragment;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import router.ActivityNavigator;

/**
 * B9: on the rewarded-ad page (/user/ad_reward_desc, which nothing in the app opens, so opened by its route) the ad
 * network answers no fill: the loading ends, no reward is counted and the page stays with its offer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class RewardAdTest {

    @BeforeClass
    public static void earlierRun() {
        Shell.returningMan();
    }

    @Test
    public void noFillEndsTheLoading() {
        Start.Phone phone = Shell.main();
        phone.closeArrivalPopups();
        // no screen of the app opens it: src/main/java names /user/ad_reward_desc and AdRewardDescFragment only in the route table and injector
        AdRewardDescFragment page = (AdRewardDescFragment) ActivityNavigator.getPostcard("/user/ad_reward_desc").navigation(phone.activity);
        page.show(((FragmentActivity) phone.activity).getSupportFragmentManager(), "ad_reward");
        phone.idle();

        phone.step("tap:tv_see_ad");
        assertNotNull(page.progressDialog);
        assertFalse(page.progressDialog.isShowing());
        assertFalse(page.adRewarded);
        assertTrue(page.isAdded() && page.getDialog().isShowing());
        assertNotNull(phone.find("tv_see_ad"));
    }

    /** Main and a web page over it (Me's VIP centre) each load an ad with their own helper, as the web bridge makes one: each no fill ends its own screen's loading. */
    @Test
    public void eachScreensNoFillEndsItsOwnLoading() {
        Start.Phone phone = Shell.main();
        ActivityNavigator.openStoredWeb(phone.activity, false);
        phone.follow();
        YiQiBaseActivity main = (YiQiBaseActivity) phone.shown.stream().filter(a -> a instanceof MainActivity).findFirst().get();
        YiQiBaseActivity web = (YiQiBaseActivity) phone.shown.stream().filter(a -> a instanceof WebActivity).findFirst().get();
        for (YiQiBaseActivity screen : List.of(main, web)) {
            NewAdUtil ads = new NewAdUtil(screen);
            screen.getLifecycle().addObserver(ads);
            ads.loadAd();
        }
        phone.idle();
        assertFalse(main.progressDialog.isShowing());
        assertFalse(web.progressDialog.isShowing());
    }
}
