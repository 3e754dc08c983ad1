package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Orders;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.ui.activity.PayResultActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * K3: back from Alipay's cashier, the app asks after the order: an unpaid one opens the result page saying so; one
 * the payment service has marked paid (here the test does) opens it saying paid, and its golds are credited.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class PayResultTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.man());
    }

    /** Buys the package with Alipay on the recharge page and comes back to the app; answers the order. */
    static Orders.Order payAndComeBack(Start.Phone phone, String pack, boolean paidMeanwhile) {
        MeTab.steps(phone, "tap:" + pack + ";wait:500;tap:optionAlipay;wait:1000");
        java.util.List<Orders.Order> orders = PhoneApp.server().state().orders.of(me);
        Orders.Order order = orders.get(orders.size() - 1);
        order.paid = paidMeanwhile;
        MeTab.backToApp(phone);
        phone.until(() -> phone.activity instanceof PayResultActivity);
        return order;
    }

    @Test
    public void unpaidThenPaid() {
        Start.Phone phone = MeTab.open();
        MeTab.steps(phone, "scroll:btn_gold_pay;tap:btn_gold_pay;wait:1000");
        payAndComeBack(phone, "300 金币    ¥30", false);
        assertTrue(phone.texts(), phone.texts().contains(phone.activity.getString(R.string.pay_failure_hint)));
        assertEquals(0, me.profile.golds);

        // the result page and the pay way picker close: the recharge page again
        MeTab.steps(phone, "tap:btn_complete;back");
        payAndComeBack(phone, "60 金币    ¥6", true);
        assertTrue(phone.texts(), phone.texts().contains("\"" + phone.activity.getString(R.string.pay_success_hint) + "\""));
        assertEquals(60, me.profile.golds);
    }
}
