package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import backend.Orders;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** K2: the first-recharge page of the Me tab opens the quick-pay sheet; paying a package there creates an unpaid order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class QuickPayTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.man());
    }

    @Test
    public void quickPaySheetCreatesAnUnpaidOrder() {
        Start.Phone phone = MeTab.open();
        MeTab.steps(phone, "scroll:btn_video_card;tap:btn_video_card;wait:500");
        Wallet.bridge(phone).jumpToNative("firstRecharge", "{\"subTitle\":\"First recharge\"}");
        // the sheet lists the packages on sale, the first one chosen
        phone.until(() -> phone.texts().contains("\"￥6\""));

        MeTab.steps(phone, "tap:ll_wechat;wait:1000");
        List<Orders.Order> orders = PhoneApp.server().state().orders.of(me);
        assertEquals(1, orders.size());
        assertEquals("1", orders.get(0).itemId);
        assertEquals("weixin", orders.get(0).channel);
        assertFalse(orders.get(0).paid);
        assertEquals(0, me.profile.golds);
    }
}
