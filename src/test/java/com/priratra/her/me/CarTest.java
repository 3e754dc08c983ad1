package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import backend.Orders;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.user.mvp.ui.activity.SelectPayActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** K7: the Me tab's car dress-up page buys a car through the pay way picker; the order stays unpaid, no car is given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class CarTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.man());
    }

    @Test
    public void carOrderStaysUnpaid() {
        Start.Phone phone = MeTab.open();
        MeTab.steps(phone, "scroll:optionAdornment;tap:optionAdornment;wait:500");
        Wallet.bridge(phone).selectPayType("{\"goodsId\":\"1\",\"goodsPrice\":\"18\",\"goodsName\":\"跑车\",\"goodsType\":\"carPay\"}", "payResult");
        phone.until(() -> phone.activity instanceof SelectPayActivity);
        MeTab.steps(phone, "tap:optionAlipay;wait:1000");
        List<Orders.Order> orders = PhoneApp.server().state().orders.of(me);
        assertEquals(1, orders.size());
        assertEquals("car", orders.get(0).kind);
        assertEquals("18", orders.get(0).price);
        assertFalse(orders.get(0).paid);
        assertEquals(List.of(), me.profile.cars);
    }
}
