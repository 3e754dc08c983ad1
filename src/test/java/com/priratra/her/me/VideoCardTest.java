package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import backend.Orders;
import backend.State;

import com.alibaba.android.arouter.launcher.ARouter;
import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.user.mvp.ui.activity.BuyVideoCardActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * K5: the video-call card page lists the VIP packages and buys the chosen one with Alipay; the order stays unpaid.
 * Nothing in the build opens /user/buy_video_card, so the test opens it by route from the Me tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class VideoCardTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.man());
    }

    @Test
    public void videoCardOrderStaysUnpaid() {
        Start.Phone phone = MeTab.open();
        // Me's video card page: closing its card popup, its script asks for the retention dialog; pay there hands the
        // package to the server, which sells no package 99, and the page's own callback hears that it failed
        MeTab.steps(phone, "scroll:btn_video_card;tap:btn_video_card;wait:500");
        Wallet.bridge(phone).closeVideoCardDialog("{\"channel\":2,\"type\":1,\"gu4D\":\"99\",\"gu4N\":1}", "videoCardPaid", 5);
        android.webkit.WebView page = Wallet.webView(phone.activity.getWindow().getDecorView());
        phone.until(() -> phone.texts().contains("每天领价值30元视频卡"));
        MeTab.steps(phone, "tap:bt_pay;wait:1000");
        String answer = shadowOf(page).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:videoCardPaid('") && answer.contains("\"result\":\"fail\""));

        // no screen of the app opens it: /user/buy_video_card and BuyVideoCardActivity are named only by the route table (Me's video card opens a web page)
        ARouter.getInstance().build("/user/buy_video_card").navigation(phone.activity);
        phone.until(() -> phone.activity instanceof BuyVideoCardActivity && phone.texts().contains("￥30"));
        MeTab.steps(phone, "tap:fl_type_ali;tap:tv_pay;wait:1000");
        List<Orders.Order> orders = PhoneApp.server().state().orders.of(me);
        assertEquals(1, orders.size());
        assertEquals("vip", orders.get(0).kind);
        assertEquals("1", orders.get(0).itemId);
        assertFalse(orders.get(0).paid);
    }
}
