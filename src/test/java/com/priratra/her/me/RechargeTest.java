package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Orders;
import backend.State;

import com.blankj.utilcode.util.SPUtils;
import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.user.mvp.ui.activity.GoldRechargeActivity;
import com.priratra.her.user.mvp.ui.activity.SelectPayActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** K1: recharging gold from the Me tab creates an order for the chosen package, which stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class RechargeTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.man());
    }

    @Test
    public void rechargeCreatesAnUnpaidOrder() {
        Start.Phone phone = MeTab.open();
        MeTab.steps(phone, "scroll:btn_gold_pay;tap:btn_gold_pay;wait:1000");
        phone.until(() -> phone.activity instanceof GoldRechargeActivity);
        assertTrue(phone.texts(), phone.texts().contains("300 金币    ¥30"));

        MeTab.steps(phone, "tap:300 金币    ¥30;wait:500");
        phone.until(() -> phone.activity instanceof SelectPayActivity);
        MeTab.steps(phone, "tap:optionAlipay;wait:1000");
        List<Orders.Order> orders = PhoneApp.server().state().orders.of(me);
        assertEquals(1, orders.size());
        assertEquals("gold", orders.get(0).kind);
        assertEquals("2", orders.get(0).itemId);
        assertFalse(orders.get(0).paid);
        // the app keeps the order to ask after it when its user comes back from Alipay's cashier
        assertEquals(orders.get(0).num, SPUtils.getInstance().getString("key_pay_ordernum"));
    }
}
